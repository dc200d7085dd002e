/*
 * Adds nothing of its own; all behaviour comes from BaseViewModel.
 */
package cn.selnono.menglian.home.viewmodel;

import com.milarix.basemvvm.base.viewmodel.BaseViewModel;

public final class PaymentViewModel extends BaseViewModel {
}
