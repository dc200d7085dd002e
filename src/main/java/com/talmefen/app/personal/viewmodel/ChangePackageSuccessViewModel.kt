/*
 * Empty view model that adds nothing to BaseViewModel's inherited behaviour.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class ChangePackageSuccessViewModel:BaseViewModel()
