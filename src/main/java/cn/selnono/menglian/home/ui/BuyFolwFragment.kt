/*
 * Shows two OrderPackageFragment pages in a ViewPager2 under a two-tab indicator and opens on the
 * second page when AppData reports the current period as disabled. The "type" argument decides
 * which page keys the child fragments receive.
 */
package cn.selnono.menglian.home.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.bindViewPager2
import cn.selnono.menglian.base.ext.setupFragmentPager
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentBuyFlowBinding
import cn.selnono.menglian.home.viewmodel.BuyFlowViewModel

import net.lucode.hackware.magicindicator.MagicIndicator

class BuyFolwFragment :BaseFragment<BuyFlowViewModel,FragmentBuyFlowBinding>(){
    private var selectedIndex: Int = 0
    var type:String = ""
    private var tabTitles = arrayListOf("本期流量", "下期流量")
    private var pages = ArrayList<Fragment>()
    //选择的tab
    fun setSelectedIndex(date: Int) {
        selectedIndex = date
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needs the "type" argument set by newInstance; without it, casting null to String throws.
        type=arguments?.get("type") as String
        // Example: "fragment" gives fragment_now and fragment_next; any other value, such as
        // "activity" from BuyOrderPackageActivity, gives now and next.
        if(type.equals("fragment")){
            pages.add(OrderPackageFragment.newInstance("fragment_now"))
            pages.add(OrderPackageFragment.newInstance("fragment_next"))
        }else{
            pages.add(OrderPackageFragment.newInstance("now"))
            pages.add(OrderPackageFragment.newInstance("next"))
        }

        // Setting offscreenPageLimit to the page count, here 2, keeps both pages created, so
        // switching tabs does not rebuild them.
        requireView().findViewById<ViewPager2>(R.id.order_package)
            .setupFragmentPager(
                childFragmentManager,
            viewLifecycleOwner.lifecycle,
            pages
        ).offscreenPageLimit = pages.size
        // Each tab selection is stored in selectedIndex through setSelectedIndex.
        requireView().findViewById<MagicIndicator>(R.id.date_magic_indicator)
            .bindViewPager2(
                requireView().findViewById( R.id.order_package ),
                tabTitles
            ,onPageSelectedNext = { setSelectedIndex(it) }
            )

        if(!AppData.getInstance().currentPeriodEnabled){
            requireView().findViewById<ViewPager2>(R.id.order_package).setCurrentItem(1);
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_buy_flow
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(type:String): BuyFolwFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = BuyFolwFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
