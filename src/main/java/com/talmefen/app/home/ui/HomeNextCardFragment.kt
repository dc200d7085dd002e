/*
 * Shows the next billing period's data card inside a parent fragment, using a HomeViewModel shared
 * with that parent. refreshData asks the view model for the next bill using the stored real-name
 * ICCID, or shows the empty panel at once when there is no ICCID. createObserver turns each page
 * state into a status-layout state and fills either the unlimited-data view or the
 * ring-and-numbers view. The status layout is built lazily from the binding, so refreshData and
 * the observer must run while the fragment's view exists.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentHomeNextCardBinding
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch
import com.talmefen.app.base.ext.ViewBound

/**
 * 功能：下次卡片
 */
class HomeNextCardFragment : MviBaseFragment<HomeViewModel, FragmentHomeNextCardBinding>() {

    companion object {
        fun getInstance(): HomeNextCardFragment {
            return HomeNextCardFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home_next_card
    }

    /**
     * Built when the observer or refreshData first needs the status layout, after the binding
     * exists, and built again whenever the binding's view has been recreated.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.homeNextCardLl }) {
        // Empty and error child clicks both retry through refreshData; the custom child click does
        // nothing.
        StatusLayoutManager.Builder(mDatabind.homeNextCardLl)
            .setViewHeight(DisplayUtil.dpToPx(290))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    refreshData()
                }

                override fun onErrorChildClick(view: View) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View) {
                }
            })
            .build()
    }
    override fun initData() {
        super.initData()
        // Loads on first setup; further loads come from refreshData calls such as the retry
        // clicks.
        refreshData()
    }

    override fun createViewModel(): HomeViewModel {
        // Scoped to the parent fragment, so this fragment reads the same nextBillMsgUiState the
        // parent sees; requireParentFragment throws if this fragment is not nested.
        return ViewModelProvider(requireParentFragment()).get(HomeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }


    override fun createObserver() {
        super.createObserver()

        mViewModel.nextBillMsgUiState.observe(viewLifecycleOwner) {
            when(it.pageState){
                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // Success hides the empty panel that the EMPTY branch or refreshData may have
                    // shown earlier.
                    mDatabind.homeNextCardEmptyFlowLl.visibility = View.GONE
                    val nextBillMsg = it.nextBillMsg
                    if (nextBillMsg == null){
                        setInvalidFlowUi()
                    }else{
                        setFlowUi(nextBillMsg)
                    }
                }
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }
                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }
                PageState.EMPTY -> {
                    mLayoutManager.showSuccessLayout()
                    mDatabind.homeNextCardEmptyFlowLl.visibility = View.VISIBLE
                    // The tip is chosen from AppData flags read when the state arrives: billType 5
                    // gets its own tip, otherwise auto_tips needs both autoRecharge and
                    // IsRealStatus, else not_auto_tips.
                    if (AppData.getInstance().billType == 5) {
                        mDatabind.homeNextCardEmptyFlowText.text =
                            ResourceUtil.getString(R.string.app_main_no_accounting_period_tips)
                    } else{
                        if (AppData.getInstance().autoRecharge && AppData.getInstance().IsRealStatus){
                            mDatabind.homeNextCardEmptyFlowText.text =
                                ResourceUtil.getString(R.string.auto_tips)
                        }else{
                            mDatabind.homeNextCardEmptyFlowText.text =
                                ResourceUtil.getString(R.string.not_auto_tips)
                        }
                    }
                }
            }
        }
    }


    private fun setInvalidFlowUi(){
        mDatabind.nextCardInfiniteGroup.visibility = View.GONE
        mDatabind.nextCardFiniteGroup.visibility = View.VISIBLE
        mDatabind.cpResidualflow.setGradientColors(true)
        // The date text is not touched here, so it keeps whatever an earlier bill set.
        mDatabind.cpResidualflow.setValue(0f)

        mDatabind.unusedFlow.text = "0"

        mDatabind.usedFlow.text = "0"

        mDatabind.totalFlow.text = "0"
    }

    private fun setFlowUi(cardMessageBean: CardMessageBean){
        mDatabind.homeNextCardDate.text = "生效日期：${cardMessageBean.billStartDate}"
        // Only an explicit true selects the unlimited view; anything else falls to the finite one.
        if (cardMessageBean.boundlessFlag == true){
            //无限流量
            setInfiniteFlowUi()
        }else{
            //有限流量
            setFiniteFlowUi(cardMessageBean)
        }
    }



    private fun setInfiniteFlowUi(){
        mDatabind.nextCardInfiniteGroup.visibility = View.VISIBLE
        mDatabind.nextCardFiniteGroup.visibility = View.GONE

        GlideUtils.loadGift(mActivity, R.mipmap.infinite_img_mode_one, mDatabind.nextCardInfiniteImg)
    }

    private fun setFiniteFlowUi(cardMessageBean: CardMessageBean){
        mDatabind.nextCardInfiniteGroup.visibility = View.GONE
        mDatabind.nextCardFiniteGroup.visibility = View.VISIBLE

        // Max and gradient are set only for a positive total; when used plus remaining is zero or
        // less, both keep their previous values. Example: used 950 and remaining 50 give total
        // 1000 and ratio 0.95, above 0.9, so setGradientColors(false); used 900 and remaining 100
        // give exactly 0.9, which keeps setGradientColors(true).
        if (cardMessageBean.flowUsed + cardMessageBean.flowLeave > 0){
            //设置最大值
            mDatabind.cpResidualflow.setMaxValue((cardMessageBean.flowUsed + cardMessageBean.flowLeave).toFloat())
            //剩余流量<10%
            if (cardMessageBean.flowUsed.toFloat() / (cardMessageBean.flowUsed + cardMessageBean.flowLeave) > 0.9){
                //设置圆环渐变颜色
                mDatabind.cpResidualflow.setGradientColors(false)
            }else{
                mDatabind.cpResidualflow.setGradientColors(true)
            }
        }
        //设置进度值
        mDatabind.cpResidualflow.setValue(cardMessageBean.flowLeave.toFloat())

        //套餐内可用流量
        if (cardMessageBean.flowLeave < 0){
            // A negative remaining amount is shown as "0", but the used and total texts below
            // still use the raw values.
            mDatabind.unusedFlow.text = "0"
        }else{
            // Dividing by 1024 as a Double keeps the fraction; remaining goes through the HalfDown
            // helper while used goes through the HalfUp one.
            mDatabind.unusedFlow.text = Utils.getNoMoreThanOneDigitsHalfDown(cardMessageBean.flowLeave / 1024.toDouble())
        }

        //套餐内已用流量
        mDatabind.usedFlow.text = Utils.getNoMoreThanOneDigitsHalfUp(cardMessageBean.flowUsed / 1024.toDouble())


        //总流量
        mDatabind.totalFlow.text = Utils.getTotalFlowNoMoreThanOneDigits(cardMessageBean.flowUsed / 1024.toDouble(), cardMessageBean.flowLeave / 1024.toDouble())
    }

    fun refreshData() {
        val realNameICCID = AppData.getInstance().realNameIccid
        // Without an ICCID no request is made, and the empty panel shows not_auto_tips regardless
        // of the AppData flags used in the EMPTY branch.
        if (TextUtils.isEmpty(realNameICCID)){
            mLayoutManager.showSuccessLayout()
            mDatabind.homeNextCardEmptyFlowLl.visibility = View.VISIBLE
            mDatabind.homeNextCardEmptyFlowText.text =
                ResourceUtil.getString(R.string.not_auto_tips)
        }else{
            // Runs in the view lifecycle scope, so the request is cancelled when the view is
            // destroyed; viewLifecycleOwner throws if no view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.getCardNextBill(realNameICCID)
            }
        }
    }
}
