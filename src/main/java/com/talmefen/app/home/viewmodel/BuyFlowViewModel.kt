/*
 * Declares a view model that adds nothing beyond what BaseViewModel supplies.
 */
package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class BuyFlowViewModel : BaseViewModel()
