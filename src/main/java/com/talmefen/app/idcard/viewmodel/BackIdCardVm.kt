/*
 * Declares a ViewModel that holds no state and defines no methods.
 */
package com.talmefen.app.idcard.viewmodel

import androidx.lifecycle.ViewModel

class BackIdCardVm : ViewModel() {



}
