package com.talmefen.app.widget.statuslayout;

/**
 * The layout StatusLayoutManager shows at the moment.
 */
public enum StatusLayoutEnum {
  Success, Loading, Empty, Error
}
