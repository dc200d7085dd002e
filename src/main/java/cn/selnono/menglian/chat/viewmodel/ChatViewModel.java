/*
 * An empty final subclass of BaseViewModel marked with @ViewModelMarker, adding no state or
 * behaviour.
 */
package cn.selnono.menglian.chat.viewmodel;

import com.milarix.basemvvm.base.viewmodel.BaseViewModel;

import annotation.ViewModelMarker;

@ViewModelMarker
public final class ChatViewModel extends BaseViewModel {

}
