/*
 * An empty subclass that relies entirely on BaseViewModel for its behaviour.
 */
package cn.selnono.menglian.login.viewmodel;

import com.milarix.basemvvm.base.viewmodel.BaseViewModel;

public final class BindPhoneViewModel extends BaseViewModel {

}
