/*
 * Empty market tab. The fragment supplies only its layout id and a view cache, and create returns
 * a fresh instance.
 */
package cn.selnono.menglian.market

import android.os.Bundle
import android.view.View
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentMarketBinding
import cn.selnono.menglian.market.viewmodel.MarketViewModel

class MarketFragment : BaseFragment<MarketViewModel, FragmentMarketBinding>() {
    val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    override fun getLayoutId(): Int {
        return 2131427454
    }
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying viewCache here keeps views of the destroyed hierarchy from outliving it.
        clearCachedViews()
    }

    override fun clearCachedViews() {
        viewCache.clear()
    }

    companion object {
        fun create(): MarketFragment {
            return MarketFragment()
        }
    }
}
