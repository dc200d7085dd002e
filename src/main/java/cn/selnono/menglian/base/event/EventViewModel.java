package cn.selnono.menglian.base.event;

import com.milarix.basemvvm.base.viewmodel.BaseViewModel;

import annotation.Keep;

/**
 * App全局的ViewModel，可以在这里定义一些Activity、Fragment都需要响应的事件信息
 */
@Keep
public final class EventViewModel extends BaseViewModel {

}
