/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class OrderPackageNewViewModel : BaseViewModel() {
}
