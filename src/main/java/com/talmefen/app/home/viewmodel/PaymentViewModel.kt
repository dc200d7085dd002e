/*
 * Declares an empty view model that only inherits BaseViewModel's behaviour.
 */
package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class PaymentViewModel : BaseViewModel() {
}
