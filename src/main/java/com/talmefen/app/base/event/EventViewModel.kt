/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.talmefen.app.base.event

import com.milarix.basemvvm.base.viewmodel.BaseViewModel

class EventViewModel : BaseViewModel(){
    
}
