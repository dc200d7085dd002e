/*
 * Adds no members, so all state and behavior come from BaseViewModel.
 */
package cn.selnono.menglian.personal.viewmodel;

import com.milarix.basemvvm.base.viewmodel.BaseViewModel;

import i9.d;

@d
public final class ChangePackageSuccessViewModel extends BaseViewModel {
}
