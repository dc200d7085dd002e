/*
 * Shows a prepaid card's details: a toolbar with an info dialog, four tabbed CouponListFragment
 * pages, and balance and thaw figures filled from the view model. initView builds the toolbar, the
 * pages and the indicator. observeData subscribes to the detail LiveData, and loadData asks the
 * view model to fetch details for the card id held in AppData. Each result that arrives is written
 * into the text views by bindDetail. RechargeActionHandler is set as the layout's handler so
 * binding expressions can open the recharge screen or show the tips dialog.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.bindViewPager2
import cn.selnono.menglian.base.ext.setupFragmentPager
import cn.selnono.menglian.base.ext.setupToolbar
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPreCardDetailBinding
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.personal.bean.PreCardDetailBean
import cn.selnono.menglian.personal.dialog.ToastDialog
import cn.selnono.menglian.personal.viewmodel.PreCardDetailViewModel
import cn.selnono.menglian.promotion.ui.PreCardRechargeActivity

import net.lucode.hackware.magicindicator.MagicIndicator

import navigation.ActivityNavigator

class PreCardDetailActivity :
    BaseActivity<PreCardDetailViewModel, ActivityPreCardDetailBinding>() {

    /**
     * Tab labels read available, pending, used and expired. Their order must match, index for
     * index, the type codes given to the fragments in initView.
     */
    private val tabTitles = listOf("可使用", "待使用", "已使用", "已过期")
    private val fragments = ArrayList<Fragment>()

    /**
     * Built on first show, so the strings are read only once the activity has its resources. The
     * same instance is reused for every click on the toolbar's right-hand text.
     */
    private val tipsDialog: TipsDialog by lazy {
        TipsDialog(
            this,
            getString(R.string.statement_of_pricard),
            getString(R.string.statement_of_pricard_content)
        )
    }
    private val toastDialog: ToastDialog by lazy {
        ToastDialog(
            this,
            getString(R.string.pricard_tips)
        )
    }

    override fun getLayoutId() = R.layout.activity_pre_card_detail

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = RechargeActionHandler()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupToolbar(
            "预充值卡",
            "关于预充值卡",
            "#ffffff",
            "#ffffff",
            R.drawable.back_black,
            2131034146,
            { tipsDialog.show() },
            { finish() },
        )

        // Type codes "1" to "4" line up with tabTitles by position, so the first tab shows type
        // "1" and the fourth shows type "4".
        fragments.apply {
            add(CouponListFragment.newInstance("1"))
            add(CouponListFragment.newInstance("2"))
            add(CouponListFragment.newInstance("3"))
            add(CouponListFragment.newInstance("4"))
        }

        val viewPager = findViewById<ViewPager2>(R.id.view_pager)

        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        // An offscreen limit equal to the page count keeps all four fragments created, so
        // switching tabs does not rebuild a list.
        viewPager.setupFragmentPager(supportFragmentManager, lifecycle, fragments)
            .setOffscreenPageLimit(fragments.size)
        magicIndicator.bindViewPager2(
            viewPager = viewPager,
            titles = tabTitles,
            selectColor = 2131034146,
        ) {}

    }

    override fun observeData() {
        super.observeData()
        // The !! requires the binding's lifecycleOwner to be set before this runs, otherwise it
        // throws.
        viewModel.getPreCardDetail().observe(binding.lifecycleOwner!!) { bindDetail(it) }
    }

    override fun loadData() {
        super.loadData()
        viewModel.fetchPreCardDetail(AppData.lazyInstance.cardId)
    }

    private fun bindDetail(bean: PreCardDetailBean) {
        // The ICCID comes from AppData, not the bean, so it shows whatever AppData holds when each
        // result arrives.
        findViewById<TextView>(R.id.tv_iccid).text = AppData.lazyInstance.iccid
        findViewById<TextView>(R.id.tv_available_balance).text = bean.availableBalance
        findViewById<TextView>(R.id.freeze_principal).text = bean.freezePrincipal
        // A null or empty next thaw amount clears the field, so a value from an earlier result
        // does not linger.
        if (TextUtils.isEmpty(bean.nextPeriodThawPrincipal)) {
            (findViewById(R.id.next_money) as TextView).text = ""
        } else {
            (findViewById(R.id.next_money) as TextView).text =
                bean.nextPeriodThawPrincipal ?: "元"
        }
        (findViewById(R.id.residue_period) as TextView).text = if (bean.residuePeriod != null)
            bean.residuePeriod.toString() else ""
        (findViewById(R.id.next_time) as TextView).text =
            bean.nextPeriodThawPrincipalTime?.substring(0, 10)
        (findViewById(R.id.next_order_time) as TextView).text =
            bean.systemAutoOrderNextPackageTime?.substring(0, 10)
    }

    /**
     * Set as the layout's handler so binding expressions can call these methods.
     */
    inner class RechargeActionHandler {

        fun openRecharge() {
            ActivityNavigator.start(this@PreCardDetailActivity, PreCardRechargeActivity()::class.java)
        }

        fun showToastDialog() {
            toastDialog.show()
        }
    }
}
