/*
 * Lets the user set a province, filled in from the view model's located province or chosen in a
 * one-level picker, then binds the stored realNameIccid to it. The bind state drives a loading
 * dialog or an error toast, or on success opens the power-on page and closes this one. A manual or
 * located choice is kept in one field, and a manual one takes priority over a later located one.
 */
package com.talmefen.app.card.ui

import android.os.Bundle
import android.text.TextUtils
import com.talmefen.app.R
import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.card.vm.ACWLocationAcquisitionVm
import com.talmefen.app.databinding.PageAcwLocationAcquisitionBinding
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker

class ACWLocationAcquisitionPage :
    MviBaseActivity<ACWLocationAcquisitionVm, PageAcwLocationAcquisitionBinding>(),
    OptionPicker.OnOptionSelectListener {

    /**
     * Null until a province is chosen or located; once set, later located provinces no longer
     * overwrite it.
     */
    private var mSelectedProvince: String? = null

    /**
     * Fixed list of 34 names; a located province that does not match an entry exactly is ignored.
     */
    private val provinceList = listOf(
        "北京市", "天津市", "上海市", "重庆市",
        "河北省", "山西省", "辽宁省", "吉林省",
        "黑龙江省", "江苏省", "浙江省", "安徽省",
        "福建省", "江西省", "山东省", "河南省",
        "湖北省", "湖南省", "广东省", "海南省",
        "四川省", "贵州省", "云南省", "陕西省",
        "甘肃省", "青海省", "台湾省", "内蒙古自治区",
        "广西壮族自治区", "西藏自治区", "宁夏回族自治区",
        "新疆维吾尔自治区", "香港特别行政区", "澳门特别行政区"
    )

    private val mAreaPicker: OptionPicker by lazy {
        // Built on first use in initData, with this page as the selection listener.
        OptionPicker.Builder(this, 1, this)
            .create()
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        // 初始化省份选择器
        mAreaPicker.setData(provinceList.map { AreaBean("", it, null) })
        // 尝试自动获取位置
        mViewModel.requestProvince(this)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.bindUiState.observe(this) { ps ->
            when (ps) {
                PageState.LOADING -> {
                    showLoadingDialog("正在处理中，请耐心等待...")
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // Finishing after the launch keeps back navigation from returning to this
                    // page.
                    launchActivity(ACWPowerOnPage().javaClass)
                    finish()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(ps.errorInfo.msg)
                }

                else -> {
                    // Any other state only closes the dialog.
                    closeLoadingDialog()
                }
            }
        }
        mViewModel.locationProvince.observe(this) {
            // Fills the field only while nothing is chosen and the value is in the list, so a
            // located 广东省 shows on an empty field but is dropped after a manual pick.
            if (mSelectedProvince == null && provinceList.contains(it)) {
                mSelectedProvince = it
                mDatabind.location.text = mSelectedProvince
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.page_acw_location_acquisition
    }

    // 省份选择回调
    override fun onOptionSelect(
        picker: OptionPicker,
        selectedPosition: IntArray,
        selectedOptions: Array<out OptionDataSet>
    ) {
        if (selectedOptions.isNotEmpty()) {
            // Only the first option is read, matching the one-level data; a null result clears
            // mSelectedProvince, and nextStep then asks for a province again.
            val selectedProvince = selectedOptions[0] as AreaBean?
            mSelectedProvince = selectedProvince?.label
            mDatabind.location.text = mSelectedProvince
        }
    }

    inner class ProxyClick {

        fun nextStep() {
            // isEmpty covers both null and an empty label, so the !! below is reached only with a
            // non-empty value.
            if (TextUtils.isEmpty(mSelectedProvince)) {
                ToastUtil.showInMid("请选择省份")
                return
            }

            mViewModel.bind(
                AppData.getInstance().realNameIccid,
                mSelectedProvince!!
            )
        }

        // 打开省份选择器
        fun selectArea() {
            mAreaPicker.show()
        }
    }

    override fun loadingInterceptBack(): Boolean {
        return true
    }
}
