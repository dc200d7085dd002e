package com.talmefen.app.widget.statuslayout;

import android.view.View;

/**
 * Clicks on the retry views of the status layouts that StatusLayoutManager shows.
 */
public interface OnStatusChildClickListener {

  void onEmptyChildClick(View view);

  void onErrorChildClick(View view);

  void onCustomerChildClick(View view);
}
