/*
 * Declares an empty view model that only inherits BaseViewModel's behaviour.
 */
package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class PromotionRechargeSuccessViewModel : BaseViewModel() {
}
