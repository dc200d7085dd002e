/*
 * Shows the data packages that can be bought for the current card. These are either the packages
 * tied to a promotional activity, or current-month and next-month lists switched by a two-tab
 * layout. initData chooses the first request from a UI type read from the "source" argument.
 * View-model observers then drive one shared status layout and call setUiByData, which builds the
 * package RecyclerView on the first non-empty data and fills either a flat list or a category
 * strip with a list. Each tab's result is cached so switching tabs can skip a new request. A tap
 * either stores the package in AppData and opens the coupon activity, or passes it to
 * DataBuyHelper for the order page.
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentNewBindCarPackageBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.helper.DataBuyHelper
import com.talmefen.app.promotion.adapter.BaseDataPackageAdapter
import com.talmefen.app.promotion.adapter.DataClassificationAdapter
import com.talmefen.app.promotion.adapter.DataPackageAdapter
import com.talmefen.app.promotion.adapter.DataPackageGridAdapter
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.promotion.helper.PackageListTipHelper
import com.talmefen.app.promotion.viewmodel.NewBindCarPackageFragmentViewModel
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class NewBindCarPackageFragment :
    MviBaseFragment<NewBindCarPackageFragmentViewModel, FragmentNewBindCarPackageBinding>() {

    companion object {

        /**
         * Stores both values under the keys that initView reads back. A source string that
         * initView does not match, or a missing one, falls back to the current-month mode with
         * tabs shown.
         */
        fun getInstance(source: String, actId: String): NewBindCarPackageFragment {
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("activityId", actId)
            val fragment = NewBindCarPackageFragment()
            fragment.arguments = bundle
            return fragment
        }

        /** The add-card flow's name for [getInstance]. */
        fun newInstance(source: String, actId: String): NewBindCarPackageFragment =
            getInstance(source, actId)
    }

    // 当前UI类型
    private var mUiType = DataListUiType.PACKAGE_BOTH_INIT_CURRENT

    /**
     * Converted to pixels once, when the fragment is constructed. It is the item spacing for both
     * the category strip and the two-column grid.
     */
    private val fiveDp = DisplayUtil.dpToPx(5)

    // 状态布局管理
    private val mLayoutManager by lazy {
        // Built on first access, which is the first LOADING or result state from one of the
        // package observers. The empty and error retry clicks both call refreshData, which repeats
        // the request that fits the current mode and tab.
        StatusLayoutManager.Builder((mDatabind.bindCardPackageScrollview))
            .setDefaultEmptyClickViewVisible(true)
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
    /**
     * Stays null until initPackageRv runs for the first non-empty bean. Before that, package taps
     * cannot happen and the jump methods show their toast.
     */
    private var mDataBasePackageAdapter: BaseDataPackageAdapter? = null
    /**
     * Last successful current-month result, with mNextPackageBean holding the next-month one. The
     * tab listener shows a cached bean directly and requests only while its field is null. Each
     * field is replaced only by a later SUCCESS state.
     */
    private var mCurrentPackageBean: PromotionBillPackageListBean? = null
    private var mNextPackageBean: PromotionBillPackageListBean? = null
    /**
     * Public so the host can set it; this class only reads it. It is passed to both the order
     * detail page and the coupon activity.
     */
    var noticeText: String = ""

    /**
     * mActivityId comes from the arguments and is sent when requesting activity packages.
     * mRequestActId is taken from each loaded bean's activityId and is what the coupon activity
     * receives.
     */
    private var mActivityId = ""
    private var mRequestActId = ""

    private val mDataClassificationAdapter by lazy { DataClassificationAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val source = arguments?.getString("source") ?: ""
        mActivityId = arguments?.getString("activityId") ?: ""
        // Examples: "act" gives ACT, "packageOnlyCurrent" gives the single current-month list
        // without tabs, and null or any other string gives both tabs starting on the current
        // month.
        mUiType = when (source) {
            "packageInitNext" -> DataListUiType.PACKAGE_BOTH_INIT_NEXT
            "act" -> DataListUiType.ACT
            "packageOnlyCurrent" -> DataListUiType.PACKAGE_ONLY_CURRENT
            else -> DataListUiType.PACKAGE_BOTH_INIT_CURRENT
        }
        mDatabind.packageDataClassification.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mDatabind.packageDataClassification.addItemDecoration(CommonItemDecoration(fiveDp, 0, fiveDp, 0))
        mDatabind.packageDataClassification.adapter = mDataClassificationAdapter
        // Keeps exactly one category checked. Tapping position 2 of 4 clears the other three flags
        // and redraws the whole strip. It then shows that category's packages, which also
        // refreshes the tip banner.
        mDataClassificationAdapter.setOnItemClickListener { adapter, view, position ->
            mDataClassificationAdapter.data.forEachIndexed { index, packageBean -> packageBean.checked = index == position }
            adapter.notifyDataSetChanged()
            val packageList = mDataClassificationAdapter.data[position].packageList
            setPackageListUi(packageList)
        }
        // Index 0 is the current month and any other index is next month. A fresh result arrives
        // through the matching observer, which caches it and re-checks the same tab.
        mDatabind.packageDataTabLayout.setTabClickListener { tabView, index ->
            if (index == 0) {
                if (mCurrentPackageBean == null) {
                    mViewModel.getCurrentPackageList(AppData.instance.realNameIccid)
                } else {
                    setUiByData(mCurrentPackageBean!!)
                }
            } else {
                if (mNextPackageBean == null) {
                    mViewModel.getNextPackageList(AppData.instance.realNameIccid)
                } else {
                    setUiByData(mNextPackageBean!!)
                }
            }
        }
    }

    /**
     * payMode is "1" when the first tab is checked or the tabs are hidden, otherwise "2". The
     * price is discountPrice when discountFlag() is true, otherwise salePrice, and "0" if the
     * chosen one is null. The host activity finishes only when goToPackageDetailPage reports that
     * it navigated.
     */
    private fun jumpToOrderDetailPage(position: Int) {
        if (mDataBasePackageAdapter == null) {
            ToastUtil.showInMid("adapter为空")
            return
        }
        // Rejects a position that no longer fits the list, for example one index past the end
        // after the list was replaced with a shorter one.
        if (position >= mDataBasePackageAdapter!!.data.size) {
            ToastUtil.showInMid("数据出错")
            return
        }
        val isFirstData = isFirstTabChecked()
        var payMode = if (isFirstData) "1" else "2"
        val bean = mDataBasePackageAdapter!!.data[position]
        val discount = bean.discountFlag()
        val billType = mDataBasePackageAdapter!!.data[position].billType ?: ""
        val packageType = DataBuyHelper.getNameByBillType(billType)
        val agentPackageId = "${mDataBasePackageAdapter!!.data[position].agentPackageId}"
        val packageId = "${mDataBasePackageAdapter!!.data[position].packageId}"
        val packageName = "${mDataBasePackageAdapter!!.data[position].agentPackageName}"
        val packagePrice = if (discount) bean.discountPrice else bean.salePrice
        val pkgPrice = packagePrice ?: "0"

        val params = mapOf("norranex_id" to packageId)
        UmengClickManager.event(mActivity, "norranex_package_list_order", params)
        val goSuccess = DataBuyHelper.goToPackageDetailPage(
            mActivity,
            payMode,
            agentPackageId,
            packageId,
            packageName,
            pkgPrice,
            packageType,
            noticeText,
            false,
            billType,
            discount
        )
        if (goSuccess) {
            mActivity.finish()
        }
    }

    /**
     * Copies the tapped package into fields of the global AppData instance before opening
     * PromotionWithCouponActivity. A billType of "3" selects one package-type label; any other
     * value, null included, selects the other. The activity id sent is the one from the loaded
     * bean, not the argument.
     */
    private fun jumpToAct(position: Int) {
        if (mDataBasePackageAdapter == null) {
            ToastUtil.showInMid("adapter为空")
            return
        }
        if (position >= mDataBasePackageAdapter!!.data.size) {
            ToastUtil.showInMid("数据出错")
            return
        }
        val data = mDataBasePackageAdapter!!.data[position]
        AppData.instance.effectType = "1"
        AppData.instance.agentPackageId = data.agentPackageId.toString()
        AppData.instance.packageId = data.packageId.toString()
        AppData.instance.packageName = data.agentPackageName.toString()
        AppData.instance.packageMoney = data.salePrice + "元"

        AppData.instance.packageType = if (data.billType.equals("3")) "加餐包" else "基础包"

        if (TextUtils.isEmpty(mRequestActId)) {
            ToastUtil.showInMid("活动id为空，无法跳转")
            return
        }

        val params = mapOf("norranex_id" to mRequestActId)
        UmengClickManager.event(mActivity, "norranex_act_two_package_list_order", params)

        val bundle = Bundle()
        bundle.putBoolean("isreal", false)
        bundle.putString("activityId", mRequestActId)
        bundle.putString("noticeText", noticeText)
        launchActivity(
            mActivity,
            bundle,
            PromotionWithCouponActivity::class.java
        )
        // In ACT mode the host stays open under the coupon page; in the other modes it is closed
        // after the launch.
        if (!isActList()) {
            mActivity.finish()
        }
    }

    private fun isActList() = mUiType == DataListUiType.ACT

    /**
     * Hidden tabs count as the first tab. So ACT and PACKAGE_ONLY_CURRENT behave like the current
     * month for payMode and for retries.
     */
    private fun isFirstTabChecked(): Boolean {
        //是第一个或者不显示tab
        return mDatabind.packageDataTabLayout.let { it.visibility != View.VISIBLE || it.isFirstChecked }
    }

    //重试操作
    internal fun refreshData() {
        // The activity branch covers both a fragment opened with "act" and one switched to ACT
        // later by requestActPackageList.
        if (mUiType == DataListUiType.ACT) {//活动
            requestActPackageList()
        } else {
            if (isFirstTabChecked()) {
                mViewModel.getCurrentPackageList(AppData.instance.realNameIccid)
            } else {
                mViewModel.getNextPackageList(AppData.instance.realNameIccid)
            }
        }
    }

    override fun initData() {
        super.initData()
        //检查活动
        if (mUiType == DataListUiType.ACT) {
            requestActPackageList()
        } else if (AppData.instance.deviceCardOrBPreCard()) {
            mViewModel.checkActivity(AppData.instance.realNameIccid)
        } else {
            requestPackageList()
        }
    }

    private fun setTipText(text: String?) {
        // Null, empty or whitespace-only text hides the whole hint area instead of showing an
        // empty banner.
        if (!text.isNullOrBlank()) {
            mDatabind.hintWrapper.visibility = View.VISIBLE
            mDatabind.packageInfo.text = text
        } else {
            mDatabind.hintWrapper.visibility = View.GONE
        }
    }

    override fun createObserver() {
        super.createObserver()
        //监听仅保留必选包事件
        LiveDataBus.get().with("mustJoin").observe(this) {
            if (it == true) {
                mActivity.finish()
            }
        }

        // 监听提示数据
        mViewModel.tipContent.observe(viewLifecycleOwner) { uiState ->
            if (uiState.pageState == PageState.SUCCESS) {
                setTipText(uiState.bean)
            }
        }

        //活动
        mViewModel.actUiState.observe(viewLifecycleOwner) {
            // Success picks the activity list or the normal list, and EMPTY falls back to the
            // normal list. An error only shows a toast and leaves the status layout unchanged, so
            // no retry view appears from this path.
            when (it.pageState) {
                PageState.LOADING -> showLoadingDialog()

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    if (it.isActPackageList()) {
                        requestActPackageList()
                    } else {
                        requestPackageList()
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    //兜底
                    requestPackageList()
                }

                else -> {}
            }
        }

        //活动关联的套餐
        mViewModel.actPackageUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // The tabs are already hidden by requestActPackageList, so only the list and
                    // category strip are filled here.
                    setUiByData(it.bean)
                }

                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                }

                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                else -> {}
            }
        }
        //当前资费
        mViewModel.currentPackageUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // Re-checking the tab on success keeps the highlight in line with the data
                    // shown, including when the request came from refreshData or initData rather
                    // than a tab tap.
                    mDatabind.packageDataTabLayout.setTabChecked(0)
                    mCurrentPackageBean = it.bean
                    setUiByData(it.bean)
                }

                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                }

                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                else -> {}
            }
        }
        //次月资费
        mViewModel.nextPackageUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    mDatabind.packageDataTabLayout.setTabChecked(1)
                    mNextPackageBean = it.bean
                    setUiByData(it.bean)
                }

                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                }

                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                else -> {}
            }
        }
    }

    private fun requestActPackageList() {
        // Switching mUiType to ACT makes later taps go through jumpToAct and retries repeat this
        // request. This also happens when the activity check led here for a fragment not opened
        // with "act".
        mUiType = DataListUiType.ACT
        mDatabind.packageDataTabLayout.visibility = View.GONE
        mViewModel.getActPackageList(AppData.instance.realNameIccid, mActivityId)
    }

    private fun requestPackageList() {
        // ACT has no branch here because its request goes through requestActPackageList.
        when (mUiType) {
            DataListUiType.PACKAGE_ONLY_CURRENT -> {
                mDatabind.packageDataTabLayout.visibility = View.GONE
                mViewModel.getCurrentPackageList(AppData.instance.realNameIccid)
            }

            DataListUiType.PACKAGE_BOTH_INIT_CURRENT -> {
                mDatabind.packageDataTabLayout.visibility = View.VISIBLE
                mDatabind.packageDataTabLayout.setTabChecked(0)
                mViewModel.getCurrentPackageList(AppData.instance.realNameIccid)
            }

            DataListUiType.PACKAGE_BOTH_INIT_NEXT -> {
                mDatabind.packageDataTabLayout.visibility = View.VISIBLE
                mDatabind.packageDataTabLayout.setTabChecked(1)
                mViewModel.getNextPackageList(AppData.instance.realNameIccid)
            }

            else -> {}
        }
    }

    /**
     * The activity id is recorded before any early return. With no adapter yet, an empty bean
     * returns and leaves the views untouched. Once the adapter exists, an empty bean still runs
     * through and clears the list. showType 0 shows a flat list, 1 shows categories with the first
     * one selected, and any other value clears the list.
     */
    private fun setUiByData(bean: PromotionBillPackageListBean) {
        mRequestActId = bean.activityId ?: ""
        //如果之前的adapter没有，并且没有数据就返回
        if (mDataBasePackageAdapter == null) {
            if (bean.emptyPackageData()) {
                return
            }
        }
        //初始化rv
        initPackageRv(bean.showGrid())
        // Applied on every call, because beans from different tabs or requests can carry different
        // name display types.
        mDataBasePackageAdapter?.setPackageNameShowType(bean.packageNameShowType)
        //处理UI
        when (bean.showType) {
            //单列表
            0 -> {
                mDatabind.packageDataClassification.visibility = View.GONE
                setPackageListUi(bean.packageDateList)
            }

            //分类列表
            1 -> {
                mDatabind.packageDataClassification.visibility = View.VISIBLE
                val headGroupPackageDataList = bean.headGroupPackageDataList
                // Preselects the first category so the strip's highlight matches the list set just
                // below from index 0.
                headGroupPackageDataList?.forEachIndexed { index, packageBean -> packageBean.checked = index == 0 }
                mDataClassificationAdapter.setList(headGroupPackageDataList)
                if (!headGroupPackageDataList.isNullOrEmpty()) {
                    mDatabind.packageDataClassification.smoothScrollToPosition(0)
                    setPackageListUi(headGroupPackageDataList[0].packageList)
                } else {
                    setPackageListUi(null)
                }
            }

            else -> {
                mDatabind.packageDataClassification.visibility = View.GONE
                setPackageListUi(null)
            }
        }
    }

    private fun initPackageRv(grid: Boolean) {
        // Runs only while the list has no layout manager. The grid-or-list choice is therefore
        // fixed by the first non-empty bean, and the item decoration is added only once instead of
        // stacking.
        if (mDatabind.packageList.layoutManager == null) {
            val ten = DisplayUtil.dpToPx(10)
            if (grid) {
                mDatabind.packageList.layoutManager = GridLayoutManager(mActivity, 2)
                mDatabind.packageList.addItemDecoration(
                    CommonItemDecoration(
                        fiveDp,
                        fiveDp,
                        fiveDp,
                        fiveDp
                    )
                )
                mDataBasePackageAdapter = DataPackageGridAdapter()
                mDatabind.packageList.adapter = mDataBasePackageAdapter
            } else {
                mDatabind.packageList.layoutManager = LinearLayoutManager(mActivity)
                mDatabind.packageList.addItemDecoration(
                    CommonItemDecoration(
                        0,
                        0,
                        0,
                        ten
                    )
                )
                mDataBasePackageAdapter = DataPackageAdapter()
                mDatabind.packageList.adapter = mDataBasePackageAdapter
            }

            // The target page is chosen from mUiType when the tap happens, not when the listener
            // is set. A later switch to ACT therefore changes where taps go.
            mDataBasePackageAdapter?.setOnItemClickListener { adapter, view, position ->
                if (isActList()) {
                    jumpToAct(position)
                } else {
                    jumpToOrderDetailPage(position)
                }
            }
        }
    }

    private fun setPackageListUi(list: List<PromotionPackageBean>?) {
        mDataBasePackageAdapter?.setList(list)
        setTipContent(list)
    }

    /**
     * Device cards never show the tip. Otherwise, null and blank package ids are dropped, so ids
     * "a", null and " " give ["a"]. The key is built from preCard and the remaining ids. A stored
     * value is shown at once; otherwise the view model is asked, and the tipContent observer shows
     * its SUCCESS text. A null or empty list hides the banner.
     */
    private fun setTipContent(list: List<PromotionPackageBean>?) {
        //设备卡直接隐藏提示
        if (AppData.instance.deviceCard()) {
            mDatabind.hintWrapper.visibility = View.GONE
            return
        }

        if (!list.isNullOrEmpty()) {
            // 使用 mapNotNull 过滤掉 packageId 为 null 的项并转换为非空的 packageId 列表
            val packageIdList = list.mapNotNull { it.packageId }
                .filter { !it.isBlank() }
            val key = PackageListTipHelper.generateKey(AppData.instance.preCard, packageIdList)
            val storageStr = PackageListTipHelper.getValue(key)
            if (!storageStr.isNullOrBlank()) {
                setTipText(storageStr)
            } else {
                mViewModel.getTipContent(AppData.instance.preCard, packageIdList)
            }
        } else {
            mDatabind.hintWrapper.visibility = View.GONE
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_new_bind_car_package
    }

}
