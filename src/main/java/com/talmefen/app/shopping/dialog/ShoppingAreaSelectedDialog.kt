/*
 * Runs a bottom-sheet dialog that lists saved shipping addresses or shows a form to create or edit
 * one, with setUiByType swapping the visible panel and recording the mode in mType. initData asks
 * the view model for the address list and the area tree. Each observer in createObserver then
 * toggles a loading dialog, updates the adapter or form, and forwards results to the registered
 * ShoppingAreaSelectedListener. The three-level area chosen in the OptionPicker fills
 * mSelectProvince, mSelectCity and mSelectCountry, and both save paths need all three before they
 * call the view model. A 60-second CountDownTimer drives the resend label after a verification
 * code is sent, and onDestroy cancels it and drops the listener.
 */
package com.talmefen.app.shopping.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talmefen.app.R
import com.talmefen.app.area.bean.AreaProBean
import com.talmefen.app.base.ui.mvi.MviBaseBottomDialogFragment
import com.talmefen.app.databinding.DialogShoppingAreaSelectedBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.shopping.adapter.ShoppingAreaAdapter
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.bean.ShoppingSelectedAreaBean
import com.talmefen.app.shopping.listener.ShoppingAreaSelectedListener
import com.talmefen.app.shopping.viewmodel.ShoppingAreaSelectedVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.uistate.PageState

import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker

/**
 * Implements OnOptionSelectListener so the picker built in mAreaPicker reports its three chosen
 * columns back to onOptionSelect.
 */
class ShoppingAreaSelectedDialog() :
    MviBaseBottomDialogFragment<ShoppingAreaSelectedVm, DialogShoppingAreaSelectedBinding>(),
    OptionPicker.OnOptionSelectListener {

    /**
     * Filled from the fragment arguments in getDataFromBundle and passed to both getArea calls; it
     * stays empty when the argument is absent.
     */
    private var mProductCode: String = ""
    /**
     * Written only by setUiByType; ProxyClick reads it to choose between update and add on save,
     * and between returning to the list and dismissing on close.
     */
    private var mType = ShoppingAreaSelectedType.BUILD
    /**
     * Captured by goToEdit and passed to updateAddressImp when saving in EDIT mode.
     */
    private var mEditAddressId = ""
    private var mEditDefaultFlag: Boolean? = null
    private var mAddressListener: ShoppingAreaSelectedListener? = null
    /**
     * Shared by goToEdit and setAreaText to join area names; each clears it before appending.
     */
    private val mStringBuilder: StringBuilder = StringBuilder()
    private var countDownTimer: CountDownTimer? = null

    //选择的地址
    private var mSelectProvince: ShoppingSelectedAreaBean? = null
    /**
     * Each holds an id and a name, set either from an edited address in goToEdit or from the
     * picker in onOptionSelect; a null level blocks saving.
     */
    private var mSelectCity: ShoppingSelectedAreaBean? = null
    private var mSelectCountry: ShoppingSelectedAreaBean? = null

    private val mAdapter: ShoppingAreaAdapter by lazy {
        ShoppingAreaAdapter(mActivity)
    }

    /**
     * Three linked columns; built lazily on first use, which is either setAreaUi with data or the
     * selectArea click.
     */
    private val mAreaPicker by lazy {
        OptionPicker.Builder(mActivity, 3, this)
            .create()
    }

    /**
     * A single instance is reused; every delete click installs a new click listener bound to that
     * row's position.
     */
    private val mTextDialog: TextDialog by lazy {
        TextDialog(mActivity)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_shopping_area_selected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before delegating, so mProductCode is already set when initData later
        // requests the area data.
        getDataFromBundle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getDataFromBundle() {
        // A missing key or null arguments both give an empty string.
        mProductCode = arguments?.getString("productCode","") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        initCountDownTime()
        initRv()
        // The dialog opens on the new-address form and switches to the list only when
        // addressListUiState later delivers a non-empty list.
        setUiByType(ShoppingAreaSelectedType.BUILD)
    }

    override fun initData() {
        super.initData()
        mViewModel.getInfo()
        // Passing false marks this as a background load, so the areaListUiState observer neither
        // shows nor closes the loading dialog for it.
        mViewModel.getArea(mProductCode,false)
    }

    private fun initCountDownTime() {
        // Runs for 60 seconds with a tick every second.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

            override fun onFinish() {
                // Clearing the flag lets the next successful send start the timer again, and the
                // label goes back to its idle text.
                mViewModel.countdown.set(false)
                mViewModel.countdownString.set("60秒后重发")
            }

            override fun onTick(millisUntilFinished: Long) {
                if (isDetached) return
                // One second is subtracted before converting, then single digits are zero-padded;
                // for example 59,980 ms gives 58 and "58秒后重发", while 9,500 ms gives 8 and
                // "08秒后重发".
                val result = ((millisUntilFinished - 1000) / 1000).toString()
                mViewModel.countdownString.set((if (result.length < 2) "0$result" else result) + "秒后重发")
            }
        }
    }

    private fun initRv() {
        // Child clicks are routed by view id, and the adapter position is used to look up the
        // row's address.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_shopping_area_delete_iv,
                R.id.item_shopping_area_delete_text -> {
                    //删除
                    mTextDialog
                        .setSureText("删除")
                        .setContentCenter(true)
                        .setContent("确定要删除本条地址吗?")
                        .setClickListener {
                            // Runs only after the user confirms, reading the row at the position
                            // captured when the dialog was opened.
                            deleteAddress(mAdapter.data[position])
                        }
                        .show()
                }

                R.id.item_shopping_area_edit_iv,
                R.id.item_shopping_area_edit_text -> {
                    //编辑地址
                    goToEdit(mAdapter.data[position])
                }

                R.id.item_shopping_area_selected_desc,
                R.id.item_shopping_area_selected_iv -> {
                    val item = mAdapter.data[position]
                    // A row that is already the default is ignored, so no request is sent.
                    if (item.isDefaultAddress()) return@setOnItemChildClickListener
                    // The result arrives on defaultAddressUiState, which moves the default marker
                    // in the adapter.
                    mViewModel.setDefaultAddress(item.id)
                }
            }
        }
        // Tapping a row closes the dialog and reports that address through the listener's
        // selectAddress.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            sendAddressDataToPage(mAdapter.data[position])
        }
        mDatabind.shoppingAreaSelectedRv.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // 15 dp converted to pixels is passed as the first three spacing arguments of
            // CommonItemDecoration, and 0 as the fourth.
            val spec = DisplayUtil.dpToPx(15)
            addItemDecoration(
                CommonItemDecoration(
                    spec,
                    spec,
                    spec,
                    0
                )
            )
            adapter = mAdapter
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A non-empty list shows the list panel; null, empty, error and EMPTY states all fall back
        // to the new-address form.
        mViewModel.addressListUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    //判断是否有地址列表
                    val bean = it.bean
                    if (!bean.isNullOrEmpty()) {
                        //配置ui
                        setUiByType(ShoppingAreaSelectedType.SELECT)
                        mAdapter.setList(bean)
                    } else {
                        setUiByType(ShoppingAreaSelectedType.BUILD)
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    setUiByType(ShoppingAreaSelectedType.BUILD)
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    setUiByType(ShoppingAreaSelectedType.BUILD)
                }
            }
        }
        // The param flag is true only for the user-triggered retry, so only that request shows the
        // loading dialog. Any non-empty result hides the retry button and feeds the picker, while
        // every other outcome shows the button.
        mViewModel.areaListUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    val param = it.param
                    if (param == true) {
                        showLoadingDialog()
                    }
                }

                PageState.SUCCESS -> {
                    val param = it.param
                    if (param == true) {
                        closeLoadingDialog()
                    }
                    val bean = it.bean
                    setAreaUi(bean)
                }

                PageState.ERROR -> {
                    val param = it.param
                    if (param == true) {
                        closeLoadingDialog()
                    }
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    setAreaUi(null)
                }

                PageState.EMPTY -> {
                    val param = it.param
                    if (param == true) {
                        closeLoadingDialog()
                    }
                    setAreaUi(null)
                }
            }
        }
        // This state is a bare PageState rather than a wrapper with a bean.
        mViewModel.sendMsgUiState.observe(viewLifecycleOwner) {
            when (it) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("验证码发送成功")
                    // The timer starts only when no countdown is running, so a second success
                    // during a countdown does not restart it.
                    if (!mViewModel.countdown.get()) {
                        //60s倒计时
                        mViewModel.countdown.set(true)
                        countDownTimer?.start()
                    }
                }

                PageState.ERROR -> {
                    ToastUtil.showInMid(it.errorInfo.msg)
                    closeLoadingDialog()
                }

                PageState.LOADING -> {
                    showLoadingDialog("正在发送验证码...")
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }
        // On success the dialog closes and the new address is reported as the selection; EMPTY
        // reports null without dismissing.
        mViewModel.addAddressUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    dismiss()
                    val bean = it.bean
                    sendAddressDataToPage(bean)

                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    sendAddressDataToPage(null)
                }
            }
        }
        mViewModel.defaultAddressUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // The bean is the id of the new default address, which the adapter uses to
                    // update its rows.
                    mAdapter.setDefaultId(it.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                }
            }
        }
        mViewModel.updateAddressUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                // Returns to the list, replaces the matching row when a bean is present, and still
                // notifies updateAddress even when the bean is null.
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    setUiByType(ShoppingAreaSelectedType.SELECT)
                    val modifyBean: ShoppingAddressBean? = it.bean
                    if (modifyBean != null) mAdapter.updateItemData(modifyBean)
                    updateAddressDataToPage(it.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }
        mViewModel.deleteAddressUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                // The bean is the deleted id; null becomes an empty string, which is still passed
                // to the adapter and the listener.
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val id = it.bean ?: ""
                    mAdapter.deleteItemData(id)
                    sendDeletedAddressDataToPage(id)
                    // Once the last address is removed, the new-address form is shown instead of
                    // an empty list.
                    if (mAdapter.data.isEmpty()) {
                        setUiByType(ShoppingAreaSelectedType.BUILD)
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                }
            }
        }
    }

    /**
     * Fills the form from the chosen address. Each area level is set only when its name is
     * non-empty, and a missing code becomes "". For example, province "A", city "B" and an empty
     * county give the text "A，B" and a null mSelectCountry, so saving will ask for the third
     * level.
     */
    private fun goToEdit(item: ShoppingAddressBean) {
        //1. 配置ui
        setUiByType(ShoppingAreaSelectedType.EDIT)
        //2. 数据
        mEditAddressId = item.id ?: ""
        mEditDefaultFlag = item.defaultFlag
        mDatabind.shoppingAreaSelectedNewOrEditAddressNameEt.setText(item.receiverName)
        mDatabind.shoppingAreaSelectedNewOrEditAddressPhoneNumEt.setText(item.receiverMobile)
        //拼接文字
        mStringBuilder.clear()
        //设置3个地区
        mSelectProvince = null
        mSelectCity = null
        mSelectCountry = null
        val province = item.province
        if (!TextUtils.isEmpty(province)) {
            mSelectProvince = ShoppingSelectedAreaBean(
                item.provinceCode ?: "",
                province!!
            )
            mStringBuilder.append(province).append("，")
        }
        val city = item.city
        if (!TextUtils.isEmpty(city)) {
            mSelectCity = ShoppingSelectedAreaBean(
                item.cityCode ?: "",
                city!!
            )
            mStringBuilder.append(city).append("，")
        }
        val county = item.county
        if (!TextUtils.isEmpty(county)) {
            mSelectCountry = ShoppingSelectedAreaBean(
                item.countyCode ?: "",
                county!!
            )
            mStringBuilder.append(county).append("，")
        }
        // Drops the trailing full-width comma; if nothing was appended, the placeholder string
        // resource is shown instead.
        if (mStringBuilder.isNotEmpty()) mStringBuilder.deleteCharAt(mStringBuilder.length - 1)
        mDatabind.shoppingAreaSelectedNewOrEditAddressSelectArea.setText(if (mStringBuilder.isNotEmpty()) mStringBuilder.toString() else getString(R.string.app_main_select_area))
        // The verification-code field is not filled here, and updateAddressImp requires it to be
        // non-empty before it saves.
        mDatabind.shoppingAreaSelectedNewOrEditAddressFullAddressEt.setText(item.address)
    }

    /**
     * A null or empty list shows the button that re-requests area data; otherwise the button is
     * hidden and the list becomes the picker's data.
     */
    private fun setAreaUi(beans: List<AreaProBean>?) {
        if (beans.isNullOrEmpty()) {
            //没有地区数据
            mDatabind.shoppingAreaSelectedNewOrEditAddressGetAreaBtn.visibility = View.VISIBLE
        } else {
            // 选择器
            mDatabind.shoppingAreaSelectedNewOrEditAddressGetAreaBtn.visibility = View.GONE
            // The same AreaProBean objects come back in onOptionSelect, which casts them back.
            mAreaPicker.setData(beans)
        }
    }

    /**
     * 注册地址状态监听器
     */
    fun registerAddressListener(listener: ShoppingAreaSelectedListener) {
        this.mAddressListener = listener
    }

    /**
     * Each of these forwarding helpers does nothing when no listener is registered.
     */
    private fun updateAddressDataToPage(bean: ShoppingAddressBean?) {
        mAddressListener?.updateAddress(bean)
    }

    private fun sendDeletedAddressDataToPage(id: String) {
        mAddressListener?.deletedAddress(id)
    }

    private fun sendAddressDataToPage(bean: ShoppingAddressBean?) {
        mAddressListener?.selectAddress(bean)
    }

    /**
     * SELECT only swaps the panels, leaving the form's title and buttons as last set. BUILD and
     * BUILD_FROM_SELECT look the same and differ only in the mType value that
     * closeDialogWhenBuildPage reads.
     */
    private fun setUiByType(type: ShoppingAreaSelectedType) {
        mType = type
        when (type) {
            ShoppingAreaSelectedType.SELECT -> {
                //变成列表
                mDatabind.shoppingAreaSelectedListWrapper.visibility = View.VISIBLE
                mDatabind.shoppingAreaNewAddressWrapper.visibility = View.GONE
            }

            ShoppingAreaSelectedType.EDIT -> {
                //变成编辑
                mDatabind.shoppingAreaSelectedListWrapper.visibility = View.GONE
                mDatabind.shoppingAreaNewAddressWrapper.visibility = View.VISIBLE
                mDatabind.shoppingAreaNewAddressTopText.setText("编辑地址")
                mDatabind.shoppingAreaSelectedNewOrEditAddressClose.visibility = View.GONE
                mDatabind.shoppingAreaSelectedNewOrEditAddressBack.visibility = View.VISIBLE
                mDatabind.shoppingAreaSelectedNewOrEditAddressSave.setText("保存地址")
            }

            ShoppingAreaSelectedType.BUILD, ShoppingAreaSelectedType.BUILD_FROM_SELECT -> {
                //变成新建
                mDatabind.shoppingAreaSelectedListWrapper.visibility = View.GONE
                mDatabind.shoppingAreaNewAddressWrapper.visibility = View.VISIBLE
                mDatabind.shoppingAreaNewAddressTopText.setText("新建地址")
                mDatabind.shoppingAreaSelectedNewOrEditAddressClose.visibility = View.VISIBLE
                mDatabind.shoppingAreaSelectedNewOrEditAddressBack.visibility = View.GONE
                mDatabind.shoppingAreaSelectedNewOrEditAddressSave.setText("保存并使用")
            }
        }
    }

    /**
     * Rebuilds the area label from the current selections, using the same joining and placeholder
     * rule as goToEdit.
     */
    private fun setAreaText() {
        val province = mSelectProvince?.name
        val city = mSelectCity?.name
        val country = mSelectCountry?.name
        mStringBuilder.clear()
        //拼接文字
        if (!TextUtils.isEmpty(province)) {
            mStringBuilder.append(province).append("，")
        }
        if (!TextUtils.isEmpty(city)) {
            mStringBuilder.append(city).append("，")
        }
        if (!TextUtils.isEmpty(country)) {
            mStringBuilder.append(country).append("，")
        }
        if (mStringBuilder.isNotEmpty()) mStringBuilder.deleteCharAt(mStringBuilder.length - 1)
        mDatabind.shoppingAreaSelectedNewOrEditAddressSelectArea.setText(if (mStringBuilder.isNotEmpty()) mStringBuilder.toString() else getString(R.string.app_main_select_area))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("areadlg", "dialog onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("areadlg", "dialog onDestroy")
        // Cancelling stops onTick and onFinish from writing to the view model after destruction;
        // clearing the listener stops any later callbacks to the hosting page.
        countDownTimer?.cancel()
        countDownTimer = null
        mAddressListener = null
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("areadlg", "dialog onDetach")
    }

    /**
     * Checks name, phone, code, the three area levels and the detailed address in that order; the
     * first failure shows a toast and returns. The result arrives on addAddressUiState.
     */
    private fun addAddressImp() {
        val name = mDatabind.shoppingAreaSelectedNewOrEditAddressNameEt.text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_please_input_recipient))
            return
        }
        val phone = mDatabind.shoppingAreaSelectedNewOrEditAddressPhoneNumEt.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_please_write_phone_num))
            return
        }
        val yzm = mDatabind.shoppingAreaSelectedNewOrEditAddressYzmEt.text.toString()
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.login_hint_num))
            return
        }
        val province = mSelectProvince
        if (province == null) {
            ToastUtil.showInMid("请选择地区第一级")
            return
        }
        val city = mSelectCity
        if (city == null) {
            ToastUtil.showInMid("请选择地区第二级")
            return
        }
        val country = mSelectCountry
        if (country == null) {
            ToastUtil.showInMid("请选择地区第三级")
            return
        }
        val fullAddress =
            mDatabind.shoppingAreaSelectedNewOrEditAddressFullAddressEt.text.toString()
        if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.showInMid("请输入详细地址")
            return
        }
        // Unlike updateAddress, this call also receives the activity as its first argument.
        mViewModel.addAddress(
            mActivity,
            province.name,
            province.id,
            city.name,
            city.id,
            country.name,
            country.id,
            fullAddress,
            phone,
            name,
            yzm
        )
    }

    /**
     * Runs the same checks in the same order as addAddressImp. A null id is sent as "", and
     * defaultFlag is forwarded as goToEdit captured it; the result arrives on
     * updateAddressUiState.
     */
    private fun updateAddressImp(id: String?, defaultFlag: Boolean?) {
        val name = mDatabind.shoppingAreaSelectedNewOrEditAddressNameEt.text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_please_input_recipient))
            return
        }
        val phone = mDatabind.shoppingAreaSelectedNewOrEditAddressPhoneNumEt.text.toString()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_please_write_phone_num))
            return
        }
        val yzm = mDatabind.shoppingAreaSelectedNewOrEditAddressYzmEt.text.toString()
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showInMid(ResourceUtil.getString(R.string.login_hint_num))
            return
        }
        val province = mSelectProvince
        if (province == null) {
            ToastUtil.showInMid("请选择地区第一级")
            return
        }
        val city = mSelectCity
        if (city == null) {
            ToastUtil.showInMid("请选择地区第二级")
            return
        }
        val country = mSelectCountry
        if (country == null) {
            ToastUtil.showInMid("请选择地区第三级")
            return
        }
        val fullAddress =
            mDatabind.shoppingAreaSelectedNewOrEditAddressFullAddressEt.text.toString()
        if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.showInMid("请输入详细地址")
            return
        }
        mViewModel.updateAddress(
            province.name,
            province.id,
            city.name,
            city.id,
            country.name,
            country.id,
            fullAddress,
            phone,
            name,
            yzm,
            id ?: "",
            defaultFlag
        )
    }

    /**
     * A null or empty id shows a toast and sends nothing; otherwise the result arrives on
     * deleteAddressUiState.
     */
    private fun deleteAddress(bean: ShoppingAddressBean) {
        val id = bean.id
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showInMid("地址id为空")
            return
        }
        mViewModel.deleteAddress(id!!)
    }

    /**
     * Bound to the layout as the click variable in initView; its methods are the handlers invoked
     * from the layout.
     */
    inner class ProxyClick {
        //发送验证码
        fun sendVerificationCode() {
            // Only checks that the phone field is non-empty before asking the view model to send a
            // code.
            val phone = mDatabind.shoppingAreaSelectedNewOrEditAddressPhoneNumEt.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showInMid("请输入手机号")
                return
            }
            mViewModel.sendVerificationCode(phone)
        }

        //选择区域
        fun selectArea() {
            // The picker's columns come from the most recent setAreaUi call that received a
            // non-empty list.
            mAreaPicker.show()
        }

        //请求区域
        fun requestAreaData() {
            // Passing true makes the areaListUiState observer show and close the loading dialog
            // for this request.
            mViewModel.getArea(mProductCode,true)
        }

        //编辑或者保存地址
        fun addOrUpdateAddress() {
            // EDIT mode saves through updateAddressImp with the captured id; BUILD,
            // BUILD_FROM_SELECT and SELECT all add a new address.
            if (mType == ShoppingAreaSelectedType.EDIT) {
                updateAddressImp(mEditAddressId, mEditDefaultFlag)
            } else {
                addAddressImp()
            }
        }

        //关闭dialog
        fun closeDialog() {
            this@ShoppingAreaSelectedDialog.dismiss()
        }

        //增加地址界面关闭
        fun closeDialogWhenBuildPage() {
            // A form opened from the list returns to the list; the form shown at start or after an
            // empty list closes the whole dialog.
            if (mType == ShoppingAreaSelectedType.BUILD_FROM_SELECT) {
                //回到列表
                setUiByType(ShoppingAreaSelectedType.SELECT)
            } else {
                //关闭
                this@ShoppingAreaSelectedDialog.dismiss()
            }
        }

        //编辑地址界面回退
        fun clickBack() {
            setUiByType(ShoppingAreaSelectedType.SELECT)
        }

        //从列表进入新建地址
        fun buildAddressFromSelect() {
            // Only changes mode; the form fields and area selections keep whatever they last held.
            setUiByType(ShoppingAreaSelectedType.BUILD_FROM_SELECT)
        }
    }

    /**
     * Ignores callbacks with fewer than three options. Each of the three options is cast to
     * AreaProBean, areaId becomes the id string, a null name becomes "", and a null option clears
     * that level. For example, options with ids 1, 2 and 3 store the ids "1", "2" and "3", and
     * setAreaText then shows their names joined with "，".
     */
    override fun onOptionSelect(
        picker: OptionPicker,
        selectedPosition: IntArray,
        selectedOptions: Array<out OptionDataSet>
    ) {
        if (selectedOptions.size >= 3) {
            val province = selectedOptions[0] as AreaProBean?
            mSelectProvince = if (province == null) null else ShoppingSelectedAreaBean(
                province.areaId.toString(), province.areaName ?: ""
            )
            val city = selectedOptions[1] as AreaProBean?
            mSelectCity =
                if (city == null) null else ShoppingSelectedAreaBean(
                    city.areaId.toString(),
                    city.areaName ?: ""
                )
            val country = selectedOptions[2] as AreaProBean?
            mSelectCountry =
                if (country == null) null else ShoppingSelectedAreaBean(
                    country.areaId.toString(),
                    country.areaName ?: ""
                )
            setAreaText()
        }
    }
}
