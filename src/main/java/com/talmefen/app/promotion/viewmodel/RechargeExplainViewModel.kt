/*
 * Serves as the view model type for RechargeExplainActivity and adds no members to BaseViewModel.
 */
package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class RechargeExplainViewModel : BaseViewModel() {
}
