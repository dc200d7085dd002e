/*
 * Empty BaseViewModel subclass serving as MarketFragment's view model type.
 */
package com.talmefen.app.market.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class MarketViewModel: BaseViewModel() {
}
