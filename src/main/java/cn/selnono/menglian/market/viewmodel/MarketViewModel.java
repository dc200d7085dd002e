/*
 * Adds no fields or methods; all behaviour comes from BaseViewModel.
 */
package cn.selnono.menglian.market.viewmodel;

import com.milarix.basemvvm.base.viewmodel.BaseViewModel;

public final class MarketViewModel extends BaseViewModel {

}
