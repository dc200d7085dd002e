/*
 * Loads one recharge promotion and its coupons, lets the user pick one of its amount options, then
 * places and pays for the recharge order. initData either runs an identity check first or loads
 * the detail and pay ways directly. The observers in createObserver then chain the flow: check
 * result, detail, the chosen option written into the selection fields, then order creation through
 * activityRecharge. The order is either paid through PayManager or skipped, its status is
 * confirmed, and proceedNextStep leaves the page. setActUi, the pay-dialog listener and ProxyClick
 * all share the selection fields, and payment callbacks re-enter through the order number kept in
 * AppData.
 */
package com.talmefen.app.promotion.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPromotionWithCouponBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayDialog
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.personal.ui.IdInfoActivity
import com.talmefen.app.promotion.adapter.ActWithCouponAdapter
import com.talmefen.app.promotion.adapter.CouponItemAdapter
import com.talmefen.app.promotion.bean.CommonPromotionItemBean
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.promotion.viewmodel.PromotionWithCouponVm
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.norranex.richtext.RichText
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

class PromotionWithCouponActivity :
    MviBaseActivity<PromotionWithCouponVm, ActivityPromotionWithCouponBinding>() {

    /**
     * Defaults to true, so when the intent carries no "needCheck" extra the identity check runs
     * before the detail is loaded.
     */
    private var mNeedCheck = true
    private var mIsReal = false
    private var mNoticeText = ""

    private var mActivityId = ""
    private var mGroupPackageId = ""
    /**
     * Decides whether proceedNextStep just finishes or opens SureOrderActivity. It also picks
     * which analytics event ids the buy and pay actions send.
     */
    private var mClosePageAfaterPay = false

    private val mCouponAdapter: CouponItemAdapter by lazy {
        CouponItemAdapter()
    }

    /**
     * Created on first use in setClickListener. queryPayConfig fills its pay-way list and setActUi
     * sets its amount each time an option is applied.
     */
    private val mPayDialog by lazy {
        PayDialog(this)
    }

    /**
     * Stays null until the first successful detail result. setActAdapter builds it once, and the
     * layout chosen from that first result's type is kept for later results.
     */
    private var mActAdapter: ActWithCouponAdapter? = null

    /**
     * Stays empty until setActUi applies an option. The pay-dialog listener refuses to create an
     * order while it is empty.
     */
    private var mActMoneyConfigId = ""
    private var mCertificate = ""
    private var mRechargeMoney = ""

    /**
     * Alipay, WeChat and cloud quick pay success all confirm payment with the server by querying
     * the order number that payInfoUiState SUCCESS stored in AppData. Cloud quick pay failure and
     * cancel only show a toast.
     */
    private val mPayManager by lazy {
        PayManager(activity = this, aliPayListener = {
            //支付宝支付成功
            mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
        }, wxPayListener = {
            //微信支付成功
            mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
        }, cloudQuickPayListener = { cloudQuickPayResult ->
            when (cloudQuickPayResult) {
                CloudQuickPayResult.SUCCESS -> {
                    mViewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                }

                CloudQuickPayResult.FAIL -> {
                    ToastUtil.showInMid("支付失败")
                }
                //取消支付
                CloudQuickPayResult.CANCEL -> {
                    ToastUtil.showInMid("您取消了支付")
                }

                else -> {

                }
            }
        })
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_promotion_with_coupon
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        // Missing string extras become "", and an empty activityId makes initData show a toast and
        // load nothing.
        mNeedCheck = intent.getBooleanExtra("needCheck", true)
        mActivityId = intent.getStringExtra("activityId") ?: ""
        mGroupPackageId = intent.getStringExtra("groupPackageId") ?: ""
        mIsReal = intent.getBooleanExtra("isreal", false)
        mNoticeText = intent.getStringExtra("noticeText") ?: ""
        mCertificate = intent.getStringExtra("certificate") ?: ""
        //支付完成需要关闭页面
        mClosePageAfaterPay = intent.getBooleanExtra("closePageAfterPay", false)
        initRv()
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume. The first call also creates the lazy PayManager.
        mPayManager.onResume()
    }

    /**
     * Only the first call builds and configures the adapter; later calls return at once. Type 1
     * gives a two-column grid with half spacing on every side. Any other type, null included,
     * gives a horizontal row with spacing on the right. Clicking an item marks only that item
     * checked, clears all others, refreshes the list and applies that option to the page.
     */
    private fun setActAdapter(type: Int?) {
        if (mActAdapter == null) {
            mActAdapter = ActWithCouponAdapter(type)
            mActAdapter?.setOnItemClickListener { _, _, position ->
                mActAdapter?.data?.forEachIndexed { index, any ->
                    (any as CommonPromotionListBean).checked =
                        index == position
                }
                mActAdapter?.notifyDataSetChanged()
                setActUi(mActAdapter!!.data[position])
            }

            val spacingPx = DisplayUtil.dpToPx(10)
            // Integer division, so an odd pixel count loses one, for example 25 px gives 12. In
            // the grid two neighbours' halves add up to roughly the full gap between cells.
            val halfSpace = spacingPx / 2

            if (type == 1) {
                mDatabind.promotionWithCouponActRv.layoutManager =
                    GridLayoutManager(this, 2)
                mDatabind.promotionWithCouponActRv.addItemDecoration(
                    CommonItemDecoration(
                        halfSpace, halfSpace, halfSpace, halfSpace
                    )
                )
            } else {
                mDatabind.promotionWithCouponActRv.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                mDatabind.promotionWithCouponActRv.addItemDecoration(
                    CommonItemDecoration(
                        0, 0, spacingPx, 0
                    )
                )
            }

            mDatabind.promotionWithCouponActRv.adapter = mActAdapter
        }
    }

    /**
     * The listener checks that an option is selected and that the chosen pay way has a channel
     * code. It then sends an analytics event and asks the view model to create the order from the
     * selected option fields, realNameIccid, package id, certificate and the pay-for-another flag.
     * The result arrives in payInfoUiState.
     */
    private fun setClickListener() {
        //点击支付
        mPayDialog.setOnPayClickListener { payWay ->
            if (mActMoneyConfigId.isEmpty()) {
                ToastUtil.showInMid("请选择充值活动")
                return@setOnPayClickListener
            }
            //渠道code
            val relationCode = payWay.relationCode
            // This rejects null and empty codes, and the relationCode!! passed to activityRecharge
            // below relies on it.
            if (TextUtils.isEmpty(relationCode)) {
                ToastUtil.showInMid("relationCode为空")
                return@setOnPayClickListener
            }
            // The event id depends on whether the page closes after paying, matching the split in
            // proceedNextStep.
            val umengId =
                if (mClosePageAfaterPay) "norranex_act_three_pay" else "norranex_act_two_pay"
            UmengClickManager.event(this, umengId, mapOf("norranex_id" to mActivityId))
            // 开始支付
            mViewModel.activityRecharge(
                mActMoneyConfigId,
                mActivityId,
                mRechargeMoney,
                relationCode!!,
                AppData.getInstance().realNameIccid,
                mGroupPackageId,
                mCertificate,
                payWay.payForAnother()
            )
        }
    }

    /**
     * Coupons scroll horizontally with 10dp of right-hand spacing after each item.
     */
    private fun initRv() {
        //优惠券列表横向排列
        val spacingPx = DisplayUtil.dpToPx(10)
        mDatabind.promotionWithCouponDetailList.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            )
        mDatabind.promotionWithCouponDetailList.addItemDecoration(
            CommonItemDecoration(
                0, 0, spacingPx, 0
            )
        )
        mDatabind.promotionWithCouponDetailList.adapter = mCouponAdapter
    }

    override fun initData() {
        super.initData()
        if (TextUtils.isEmpty(mActivityId)) {
            ToastUtil.showInMid("活动id为空")
        } else {
            // When the check is needed, loading the detail and pay ways waits until checkActResult
            // reports that no check is required.
            if (mNeedCheck) {
                mViewModel.checkIdentity(
                    AppData.getInstance().realNameIccid,
                    mActivityId
                )
            } else {
                mViewModel.getActivityDetail(
                    AppData.getInstance().realNameIccid,
                    mActivityId
                )
                queryPayConfig()
            }
        }
    }

    /**
     * Runs on the view model's scope, so the request stops if the view model is cleared. It then
     * hands the fetched pay ways to the dialog.
     */
    private fun queryPayConfig() {
        mViewModel.viewModelScope.launch {
            val list = PayConfig.getPayWayListV2("1")
            mPayDialog.setPayWays(list)
        }
    }

    override fun createObserver() {
        super.createObserver()

        //检测回复
        mViewModel.checkActResult.observe(this) {
            // A SUCCESS that still needs identity info hands activityId, type "2" and the close
            // flag to IdInfoActivity and finishes this page. Otherwise it loads the detail and pay
            // ways. EMPTY and ERROR both close the page after a toast.
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog("检测中...")
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    if (it.needCheck) {
                        //需要去实名
                        val param = Bundle()
                        param.putString("activityId", mActivityId)
                        param.putString("type", "2")
                        param.putBoolean("closePageAfterPay", mClosePageAfaterPay)
                        launchActivity(param, IdInfoActivity::class.java)
                        finish()
                    } else {
                        mViewModel.getActivityDetail(
                            AppData.getInstance().realNameIccid,
                            mActivityId
                        )
                        queryPayConfig()
                    }
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    CustomToast(
                        this,
                        ResourceUtil.getString(R.string.app_main_empty_data)
                    ).show()
                    finish()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    CustomToast(this, it.pageState.errorInfo.msg).show()
                    finish()
                }

                else -> {

                }
            }
        }

        //详情
        mViewModel.actDetailUiState.observe(this) {
            // SUCCESS configures the adapter first, then fills it and shows the first option. An
            // empty list leaves the selection fields untouched, so mActMoneyConfigId stays "" and
            // payment is refused.
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("数据为空")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val actList = it.actList
                    setActAdapter(it.type)

                    if (actList.isNotEmpty()) {
                        // Cannot be null here because the list was just checked to be non-empty.
                        val actBean = actList.getOrNull(0)!!
                        mActAdapter?.setList(actList)
                        setActUi(actBean)
                    }
                }

                else -> {

                }
            }
        }
        //创建订单结果
        mViewModel.payInfoUiState.observe(this) {
            // This is the order-creation result. SUCCESS stores the order number in AppData for
            // later status queries. EMPTY queries the status of any order number already stored in
            // AppData, and with none it moves straight on.
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    if (!TextUtils.isEmpty(AppData.getInstance().orderNo)) {
                        mViewModel.queryOrderPayStatus(
                            AppData.getInstance().orderNo
                        )
                    } else {
                        proceedNextStep()
                    }
                }

                // An error leaves the page open so the user can try again.
                PageState.ERROR -> {
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    closeLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    AppData.getInstance().orderNo = it.bean.orderNo

                    //如果需要支付
                    if (it.bean.needPay == false) {
                        proceedNextStep()
                    } else {
                        mPayManager.pay(this, it.bean)
                    }
                }

                else -> {

                }
            }

        }
        //支付结果
        mViewModel.orderPayStatusUiState.observe(this) {
            // This is the payment status of the stored order. Only status code 2 leads to
            // proceedNextStep; any other code just shows statusDesc and keeps the page open.
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("获取的数据为空")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                PageState.SUCCESS -> {
                    val payResult = it.orderPayStatus
                    closeLoadingDialog()
                    if (payResult.statusCode == 2) {
                        proceedNextStep()
                    } else {
                        ToastUtil.showInMid(payResult.statusDesc)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Applies one option to the page and to the fields that buy and the pay listener read. For
     * example, rechargeAmount "30" sets the title to "充值30元", the dialog amount, and
     * mRechargeMoney to "30". A null moneyConfigId leaves the selection empty, and a null coupon
     * type is passed on as -1.
     */
    private fun setActUi(actBean: CommonPromotionListBean) {

        actBean.activityMainImageId?.let {
            GlideUtils.loadImage(
                this,
                it,
                mDatabind.promotionWithCouponTopIv
            )
        }

        setMoney(actBean)

        val couponType = actBean.activityCouponType

        setCouponListData(couponType ?: -1, actBean.couponInfoList)
        mActMoneyConfigId = actBean.moneyConfigId ?: ""
        mPayDialog.setMoney(actBean.rechargeAmount)
        mRechargeMoney = actBean.rechargeAmount ?: ""

    }

    private fun setMoney(bean: CommonPromotionListBean) {
        val setMoney = bean.rechargeAmount
        mDatabind.promotionWithCouponTitle.text =
            "充值" + setMoney + "元"
        // The intro is rendered as rich text only when present, so an option without one keeps the
        // previous intro on screen.
        bean.activityIntro?.let {
            RichText.from(it)
                .into(mDatabind.promotionWithCouponContent)
        }
    }

    /**
     * A null or empty list shows the no-coupon placeholder and hides the list. The adapter still
     * receives the list, so coupons from a previous option are replaced.
     */
    private fun setCouponListData(
        type: Int,
        list: List<CommonPromotionItemBean>?
    ) {

        if (list.isNullOrEmpty()) {
            mDatabind.promotionWithCouponNoCouponContainer.visibility = View.VISIBLE
            mDatabind.promotionWithCouponDetailList.visibility = View.GONE
        } else {
            mDatabind.promotionWithCouponNoCouponContainer.visibility = View.GONE
            mDatabind.promotionWithCouponDetailList.visibility = View.VISIBLE
        }

        mCouponAdapter.setType(type)
        mCouponAdapter.setList(list)

    }

    /**
     * Always posts "refresh" on the "home" channel. After that it either finishes, or posts true
     * on "orderPackageActivityFinish", opens SureOrderActivity with the isreal and noticeText
     * extras it was given, and finishes.
     */
    private fun proceedNextStep() {
        LiveDataBus.get()
            .with("home").setValue("refresh")

        if (mClosePageAfaterPay) {
            //直接关闭自己
            finish()
        } else {
            LiveDataBus.get()
                .with("orderPackageActivityFinish")
                .setValue(true)
            val param = Bundle()
            param.putBoolean("isreal", mIsReal)
            param.putString("noticeText", mNoticeText)
            launchActivity(param, SureOrderActivity::class.java)
            finish()
        }
    }

    //这里可以拿到支付结果
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result's data is passed to PayManager, whatever the requestCode.
        mPayManager.onCloudQuickPayResult(data)
    }

    /**
     * Bound to the layout through mDatabind.click in initView.
     */
    inner class ProxyClick {
        fun buy() {
            val umengId =
                if (mClosePageAfaterPay) "norranex_act_three_order" else "norranex_act_two_order"
            UmengClickManager.event(
                this@PromotionWithCouponActivity,
                umengId,
                mapOf("norranex_id" to mActivityId)
            )
            //判断是否是0元购
            if (Utils.moneyIsZeroOrLess(mRechargeMoney)) {
                mViewModel.activityRecharge(
                    mActMoneyConfigId,
                    mActivityId,
                    mRechargeMoney,
                    "0",
                    AppData.getInstance().realNameIccid,
                    mGroupPackageId,
                    mCertificate,
                    false
                )
            } else {
                mPayDialog.show()
            }
        }
    }
}
