/*
 * Shows one card's current and next package lists and routes a tapped package to a payment or
 * order screen, while also reacting to promotion activities. initView binds two RecyclerView
 * adapters, sets the tab and switch-row state from the shared AppData singleton, and may request
 * the package list. onResume asks the view model for bill info, and for next packages when payType
 * is "2". The initLiveData observers fill the lists, balance, notice and entrance views, and
 * either pop the promotion dialog or open a promotion screen. Item clicks copy the tapped package
 * into AppData before navigating, and the "type" argument changes both the layout and the exit
 * path.
 */
package cn.selnono.menglian.promotion.ui

import eventbus.EventBus
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentNewBindCarPackageBinding
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.home.ui.PaymentActivity
import cn.selnono.menglian.home.ui.PreCardPayActivity
import cn.selnono.menglian.personal.ui.MyWalletActivity
import cn.selnono.menglian.promotion.adapter.NewPackageListAdapter
import cn.selnono.menglian.promotion.bean.ActivityBean
import cn.selnono.menglian.promotion.ui.dialog.PromotionDialog
import cn.selnono.menglian.promotion.viewmodel.NewBindCarPackageFragmentViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import navigation.ActivityNavigator

class NewBindCarPackageFragment : BaseFragment<NewBindCarPackageFragmentViewModel, FragmentNewBindCarPackageBinding>() {

    /**
     * Read from the "type" argument in initView. The value "bind" hides the switch row, sends
     * "isreal" as true and, on non-pre cards, posts an event instead of opening PaymentActivity.
     */
    private var type : String = ""
    /**
     * Copied from bill info, with null becoming "". Only openWallet reads it, and only when
     * cardActivityType is "2": "0" opens the wallet, "1" opens the recharge screen, and any other
     * value does nothing.
     */
    var balanceType = ""
    /**
     * Set only in the non-pre click branches, falling back to "" when the tapped package has no
     * id.
     */
    private var packageId = ""
    private var agentPackageId = ""

    /**
     * Defaults to "0" and is replaced by cardActivityTypeEnum from each bill info, with null
     * mapping back to "0".
     */
    var cardActivityType = "0"
    /**
     * Built on first use with the host activity, so every activity popup and the select callback
     * registered in initView share this one dialog.
     */
    val promotionDialog : PromotionDialog by lazy {
        PromotionDialog(mActivity)
    }
    /**
     * Holds the latest non-null activity from activityLiveData. The dialog's select callback reads
     * it at tap time, so the callback acts on whichever activity arrived last.
     */
    var activityBean : ActivityBean? = null
    /**
     * Updated only when bill info carries a non-empty notice, so an empty notice later keeps the
     * previous text. It is shown by the tips dialog and passed to SureOrderActivity.
     */
    var noticeText = ""

    /**
     * Starts true and is overwritten per activity, where a null mustAttend counts as false.
     */
    var mustAttend = true

    val tipsDialog: TipsDialog by lazy { TipsDialog(mActivity, "余额说明", "") }

    /**
     * Feeds package_list (current packages) from billInfoLiveData.
     */
    val packageListAdapter: NewPackageListAdapter by lazy {
        NewPackageListAdapter()
    }

    /**
     * Feeds next_package_list from switchLiveData. Each list has its own adapter, so the two click
     * handlers read different data.
     */
    val packageListAdapterNext: NewPackageListAdapter by lazy {
        NewPackageListAdapter()
    }

    /**
     * Handed to the data binding in initView. Its tab methods repeat the toggle that initView
     * applies once at startup, so changing one means changing both.
     */
    inner class NavigationHandler{
        /**
         * The active tab gets the darker text colour and a visible underline. The inactive
         * underline is INVISIBLE, so it keeps its space, while the hidden list is GONE and takes
         * no space.
         */
        fun showNextPackageTab() {
            requireView().findViewById<TextView>(R.id.now_package).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<View>(R.id.now_package_bottom).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.next_package).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<View>(R.id.next_package_bottom).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.next_package_list).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.package_list).visibility = View.GONE
        }

        fun showNowPackageTab() {
            requireView().findViewById<TextView>(R.id.next_package).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<View>(R.id.next_package_bottom).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.now_package).setTextColor(Color.parseColor("#333333"))
            requireView().findViewById<View>(R.id.now_package_bottom).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.next_package_list).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.package_list).visibility = View.VISIBLE
        }

        fun openPromotionList() {
            ActivityNavigator.navigate(mActivity,PromotionListActivity::class.java)
        }
        /**
         * The dialog is shown first and then given the latest notice text. That text is "" if no
         * bill info with a notice has arrived yet.
         */
        fun showTipsDialog() {
            tipsDialog.show()
            tipsDialog.setContent(noticeText)
        }

        /**
         * Values "0" and "1" both open the wallet; any unlisted cardActivityType does nothing.
         */
        fun openWallet() {
            when(cardActivityType){
                "0" ->ActivityNavigator.navigate(mActivity,MyWalletActivity::class.java)
                "1" ->ActivityNavigator.navigate(mActivity,MyWalletActivity::class.java)
                "2" ->{
                    if (balanceType  == "0") {
                        ActivityNavigator.navigate(mActivity,MyWalletActivity::class.java)
                    }else if (balanceType == "1") {
                        ActivityNavigator.navigate(mActivity,PreCardRechargeActivity::class.java)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_bind_car_package
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navigationHandler = NavigationHandler()
        // The cast throws if the argument is missing, so the fragment must be created through
        // newInstance.
        type = arguments?.get("type") as String

        // Bind mode always treats the current list as the selected one and hides the tab switch.
        if (type == "bind") {
            AppData.instance.selectedListType = "1"
            requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.GONE
        }

        val appData = AppData.instance

        val packageInfo = requireView().findViewById<TextView>(R.id.package_info)
        // The label text depends on whether AppData reports a pre card.
        packageInfo.text = if (appData.isPre()) getString(R.string.pre_package_info) else getString(R.string.real_package_info)


        requireView().findViewById<TextView>(R.id.tv_iccid).text = "设备卡号：" + appData.iccid

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        requireView().findViewById<RecyclerView>(R.id.package_list).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.package_list).adapter = packageListAdapter

        requireView().findViewById<RecyclerView>(R.id.next_package_list).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.next_package_list).adapter = packageListAdapterNext

        packageListAdapter.setOnItemClickListener { adapter, view, position ->
            onPackageItemClick(adapter, view, position)
        }

        packageListAdapterNext.setOnItemClickListener { adapter, view, position ->
            onNextPackageItemClick(adapter, view, position)
        }
        // popupImagesPlace "1" opens SalePromotionOneActivity and "2" opens
        // CommonPromotionActivity, passing the activity id and the must flag (null becomes false).
        // Any other place only dismisses the dialog.
        promotionDialog.setSelectItemCallback {
            if (activityBean?.popupImagesPlace == "1") {
                val bundle = Bundle()
                bundle.putString("activityId", activityBean?.cardActivityId)
                bundle.putBoolean("must", activityBean?.mustAttend ?:false)
                ActivityNavigator.navigateWithBundle(mActivity,bundle,SalePromotionOneActivity::class.java)
            }else if (activityBean?.popupImagesPlace == "2") {
                val bundle = Bundle()
                bundle.putString("activityId", activityBean?.cardActivityId)
                bundle.putBoolean("must", activityBean?.mustAttend ?:false)
                ActivityNavigator.navigateWithBundle(mActivity,bundle,CommonPromotionActivity::class.java)
            }
            promotionDialog.dismiss()
        }

        // Outside bind mode, the starting tab follows showCurrentPackage: true shows the current
        // list, false shows the next list.
        if (type != "bind") {
            if (appData.showCurrentPackage) {
                appData.showCurrentPackage = true
                requireView().findViewById<TextView>(R.id.next_package).setTextColor(Color.parseColor("#666666"))
                requireView().findViewById<View>(R.id.next_package_bottom).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.now_package).setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.now_package_bottom).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.next_package_list).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.package_list).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.now_package).setTextColor(Color.parseColor("#666666"))
                requireView().findViewById<View>(R.id.now_package_bottom).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.next_package).setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.next_package_bottom).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.next_package_list).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.package_list).visibility = View.GONE
            }
        }

        // This sets the switch row's first state only. The switchLiveData and typeListLiveData
        // observers may hide or show it again once their data arrives.
        if (appData.hideSwitch || type == "bind") {
            requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.GONE
        }else{
            requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.VISIBLE
            viewModel.loadPackages(appData.cardId)
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun initLiveData() {
        super.initLiveData()
        // A true value on "mustJoin" closes the host activity. This observer uses the fragment as
        // owner, while the others use binding.lifecycleOwner!!, which throws if the binding has no
        // lifecycle owner.
        EventBus.getDefault().with("mustJoin").observe(this){
            if (it == true) {
                mActivity.finish()
            }
        }
        // Each bill info replaces the current list, shows the balance ("0.0" when null) and
        // toggles the notice and charge rows together.
        viewModel.billInfoLiveData.observe(binding.lifecycleOwner!!){
            packageListAdapter.setPackageDateList(it.packageDateList)
            requireView().findViewById<TextView>(R.id.tv_money).text = it.balance ?: "0.0"
            if (it.noticeText.isNullOrEmpty()){
                requireView().findViewById<LinearLayout>(R.id.ll_notice_text).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rl_charge).visibility = View.GONE
            }else{
                requireView().findViewById<LinearLayout>(R.id.ll_notice_text).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rl_charge).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.notice_text).text = it.noticeText
                noticeText = it.noticeText ?: ""
            }
            balanceType = it.balanceType ?:""
            cardActivityType = it.cardActivityTypeEnum ?:"0"

            // A null showActivityEntrance is treated like false and hides the promotion entrance.
            if (it.showActivityEntrance == true) {
                requireView().findViewById<LinearLayout>(R.id.promotion_ll).visibility = View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.promotion_ll).visibility = View.GONE
            }

        }

        // A null result hides the switch row; otherwise the row is shown and the next list is
        // replaced.
        viewModel.switchLiveData.observe(binding.lifecycleOwner!!){
            if (it == null) {
                requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.GONE
            }else{
                requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.VISIBLE
                packageListAdapterNext.setPackageDateList(it.packageDateList)
            }
        }

        // If the type list contains "3", packages are reloaded and the switch row shown, but only
        // outside bind mode. If it lacks "3", the row is hidden. A null list changes nothing.
        viewModel.typeListLiveData.observe(binding.lifecycleOwner!!){
            if (it != null) {
                if (it.contains("3")) {
                    if (type != "bind") {
                        viewModel.loadPackages(AppData.instance.cardId)
                        requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.VISIBLE
                    }
                }else{
                    requireView().findViewById<LinearLayout>(R.id.switch_ll).visibility = View.GONE
                }
            }
        }
        // Only places "1" and "2" act; any other place returns before the dialog is touched. An
        // activity whose mustAttend is exactly false is handled once per id, because its id is
        // recorded in AppData.stringList. A true or null mustAttend goes to the else branch, which
        // records the id but acts every time. If popupActivityImages is true the dialog shows the
        // image; otherwise the promotion screen opens directly. Example: place "2", mustAttend
        // false, id "A", images true. The first emission records "A" and shows the dialog; a
        // second emission of "A" returns at the contains check.
        viewModel.activityLiveData.observe(binding.lifecycleOwner!!){
            if (it != null) {
                activityBean = it
                // Only an explicit true keeps mustAttend true; null becomes false.
                mustAttend = it.mustAttend == true
                var img = ""
                // Place "1" makes the dialog non-cancelable before branching, so a must-attend
                // popup cannot be dismissed by back or an outside tap.
                if (it.popupImagesPlace == "1") {
                    promotionDialog.setCancelable(false)
                    promotionDialog.setCanceledOnTouchOutside(false)
                    val bundle = Bundle()
                    bundle.putString("activityId", it.cardActivityId)
                    bundle.putBoolean("must", it.mustAttend ?:false)
                    if (it.mustAttend == false) {
                        // an optional activity is shown only once
                        if (AppData.instance.stringList.contains(it.cardActivityId)) {
                            return@observe
                        }
                        it.cardActivityId?.let { id -> AppData.instance.stringList.add(id) }
                        if (it.popupActivityImages == true) {
                            promotionDialog.setCancelable(false)
                            promotionDialog.setCanceledOnTouchOutside(false)
                            promotionDialog.show()
                            img = it.popupActivityImagesUrl ?: ""
                        }else{
                            ActivityNavigator.navigateWithBundle(mActivity,bundle,SalePromotionOneActivity::class.java)
                            return@observe
                        }
                    }else{
                        if (!AppData.instance.stringList.contains(it.cardActivityId)) {
                            it.cardActivityId?.let { id -> AppData.instance.stringList.add(id) }
                        }
                        if (it.popupActivityImages == true) {
                            promotionDialog.show()
                            img = it.popupActivityImagesUrl ?: ""
                        }else{
                            ActivityNavigator.navigateWithBundle(mActivity,bundle,SalePromotionOneActivity::class.java)
                            return@observe
                        }
                    }
                }else if (it.popupImagesPlace == "2") {
                    promotionDialog.setCancelable(false)
                    promotionDialog.setCanceledOnTouchOutside(false)
                    val bundle = Bundle()
                    bundle.putString("activityId", it.cardActivityId)
                    bundle.putBoolean("must", it.mustAttend ?:false)
                    if (it.mustAttend == false) {
                        // an optional activity is shown only once
                        if (AppData.instance.stringList.contains(it.cardActivityId)) {
                            return@observe
                        }
                        it.cardActivityId?.let { id -> AppData.instance.stringList.add(id) }
                        if (it.popupActivityImages == true) {
                            promotionDialog.show()
                            img = it.popupActivityImagesUrl ?: ""
                        }else{
                            ActivityNavigator.navigateWithBundle(mActivity,bundle,CommonPromotionActivity::class.java)
                            return@observe
                        }
                    }else{
                        if (!AppData.instance.stringList.contains(it.cardActivityId)) {
                            it.cardActivityId?.let { id -> AppData.instance.stringList.add(id) }
                        }
                        if (it.popupActivityImages == true) {
                            promotionDialog.show()
                            img = it.popupActivityImagesUrl ?: ""
                        }else{
                            ActivityNavigator.navigateWithBundle(mActivity,bundle,CommonPromotionActivity::class.java)
                            return@observe
                        }
                    }
                }else{
                    return@observe
                }
                // This is reached only after promotionDialog.show() in one of the four image
                // branches; every other path has already returned. A null image URL arrives here
                // as "".
                promotionDialog.showImage(img, true)
            }

        }
    }

    /**
     * Reloads on every resume, so coming back from a payment or order screen refreshes the balance
     * and notice. Next packages are requested only when payType is "2".
     */
    override fun onResume() {
        super.onResume()
        val appData = AppData.instance

        if (appData.payType == "2") {
            viewModel.loadNextPackages(appData.cardId)
        }
        viewModel.loadBillInfo(appData.cardId)
    }

    /**
     * The tapped item is looked up by position in the current adapter's data. Its fields are
     * copied into AppData with selectedListType "1". Nullable fields pass through toString, so a
     * missing id is stored as the text "null", while the bundle keeps the raw null.
     */
    private fun onPackageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val appData = AppData.instance
        if (appData.isPre()){
            appData.selectedListType = "1"
            appData.agentPackageId = packageListAdapter.data[position].agentPackageId.toString()
            appData.packageId = packageListAdapter.data[position].packageId.toString()
            appData.agentId = packageListAdapter.data[position].agentId.toString()
            appData.agentPackageName = packageListAdapter.data[position].agentPackageName.toString()
            // The sale price is stored as text with a unit suffix appended.
            appData.salePriceText = packageListAdapter.data[position].salePrice.toString() + "元"
            // billType "3" selects one type name; any other value, including null, selects the
            // other.
            if (packageListAdapter.data[position].billType == "3") {
                appData.packageTypeName = "加餐包"
            }else{
                appData.packageTypeName = "基础包"
            }
            // For pre cards, payType "1" opens PreCardPayActivity and "2" opens SureOrderActivity
            // with the notice text. Any other payType returns with AppData already updated and
            // nothing opened.
            if (appData.payType == "1") {
                val bundle = Bundle()
                bundle.putString("agentPackageId",packageListAdapter.data[position].agentPackageId)
                bundle.putString("packageId",packageListAdapter.data[position].packageId)
                if (type == "bind") {
                    bundle.putBoolean("isreal",true)
                }else{
                    bundle.putBoolean("isreal",false)
                }
                ActivityNavigator.navigateWithBundle(mActivity,bundle , PreCardPayActivity::class.java)
                // In bind mode the host activity stays open beneath the pay screen; otherwise
                // control falls through to finish.
                if (type == "bind") {
                    return
                }
            }else if (appData.payType == "2") {
                val bundle = Bundle()
                bundle.putString("agentPackageId",packageListAdapter.data[position].agentPackageId)
                bundle.putString("packageId",packageListAdapter.data[position].packageId)
                if (type == "bind") {
                    bundle.putBoolean("isreal",true)
                }else{
                    bundle.putBoolean("isreal",false)
                }
                bundle.putString("noticeText", noticeText)
                ActivityNavigator.navigateWithBundle(mActivity,bundle , SureOrderActivity::class.java)
                if (type == "bind") {
                    return
                }
            }else{
                return
            }
        }else{
            appData.selectedListType = "1"
            appData.agentPackageId = packageListAdapter.data[position].agentPackageId.toString()
            appData.packageId = packageListAdapter.data[position].packageId.toString()
            appData.agentId = packageListAdapter.data[position].agentId.toString()
            appData.agentPackageName = packageListAdapter.data[position].agentPackageName.toString()
            appData.salePriceText = packageListAdapter.data[position].salePrice.toString() + "元"
            if (packageListAdapter.data[position].billType == "3") {
                appData.packageTypeName = "加餐包"
            }else{
                appData.packageTypeName = "基础包"
            }
            agentPackageId =  packageListAdapter.data[position].agentPackageId ?: ""
            packageId = packageListAdapter.data[position].packageId?:""
            // On a non-pre card, bind mode posts "2" on "go_navigation_data" and stays put;
            // otherwise PaymentActivity opens and the host finishes.
            if (type == "bind") {
                EventBus.getDefault().with("go_navigation_data").value = "2"
                return
            }else{
                ActivityNavigator.navigate(mActivity, PaymentActivity::class.java)
            }
        }
        // Reached only after a navigation outside bind mode, so the host closes once the next
        // screen has been started.
        mActivity.finish()
    }

    /**
     * Mirrors onPackageItemClick but reads the next-package adapter and stores selectedListType
     * "2". Later screens can therefore tell from AppData which list the choice came from.
     */
    private fun onNextPackageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val appData = AppData.instance
        if (appData.isPre()){
            appData.selectedListType = "2"
            appData.agentPackageId = packageListAdapterNext.data[position].agentPackageId.toString()
            appData.packageId = packageListAdapterNext.data[position].packageId.toString()
            appData.agentId = packageListAdapterNext.data[position].agentId.toString()
            appData.agentPackageName = packageListAdapterNext.data[position].agentPackageName.toString()
            appData.salePriceText = packageListAdapterNext.data[position].salePrice.toString() + "元"
            if (packageListAdapterNext.data[position].billType == "3") {
                appData.packageTypeName = "加餐包"
            }else{
                appData.packageTypeName = "基础包"
            }
            if (appData.payType == "1") {
                val bundle = Bundle()
                bundle.putString("agentPackageId",packageListAdapterNext.data[position].agentPackageId)
                bundle.putString("packageId",packageListAdapterNext.data[position].packageId)
                if (type == "bind") {
                    bundle.putBoolean("isreal",true)
                }else{
                    bundle.putBoolean("isreal",false)
                }
                ActivityNavigator.navigateWithBundle(mActivity, bundle,PreCardPayActivity::class.java)
                if (type == "bind") {
                    return
                }
            }else if (appData.payType == "2") {
                val bundle = Bundle()
                bundle.putString("agentPackageId",packageListAdapterNext.data[position].agentPackageId)
                bundle.putString("packageId",packageListAdapterNext.data[position].packageId)
                if (type == "bind") {
                    bundle.putBoolean("isreal",true)
                }else{
                    bundle.putBoolean("isreal",false)
                }
                bundle.putString("noticeText", noticeText)
                ActivityNavigator.navigateWithBundle(mActivity, bundle,SureOrderActivity::class.java)
                if (type == "bind") {
                    return
                }
            }else{
                return
            }
        }else{
            appData.selectedListType = "2"
            appData.agentPackageId = packageListAdapterNext.data[position].agentPackageId.toString()
            appData.packageId = packageListAdapterNext.data[position].packageId.toString()
            appData.agentPackageName = packageListAdapterNext.data[position].agentPackageName.toString()
            appData.agentId = packageListAdapterNext.data[position].agentId.toString()
            appData.salePriceText = packageListAdapterNext.data[position].salePrice.toString() + "元"
            if (packageListAdapterNext.data[position].billType == "3") {
                appData.packageTypeName = "加餐包"
            }else{
                appData.packageTypeName = "基础包"
            }
            agentPackageId =  packageListAdapterNext.data[position].agentPackageId ?: ""
            packageId = packageListAdapterNext.data[position].packageId?:""
            if (type == "bind") {
                EventBus.getDefault().with("go_navigation_data").value = "2"
                return
            }else{
                ActivityNavigator.navigate(mActivity, PaymentActivity::class.java)
            }
        }
        mActivity.finish()
    }

    /**
     * Only delegates to the base class; no view references are cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * This is the only shown way to set the "type" argument, which initView reads with a
         * non-null cast.
         */
        fun newInstance(type: String) : NewBindCarPackageFragment{
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = NewBindCarPackageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
