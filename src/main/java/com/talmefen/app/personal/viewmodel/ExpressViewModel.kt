/*
 * Declares an empty view model that adds nothing to its base class.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class ExpressViewModel : BaseViewModel() {

}
