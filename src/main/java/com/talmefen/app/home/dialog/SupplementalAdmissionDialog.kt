/*
 * Shows a centred dialog with a message and a QR code built from the "url" and "content"
 * arguments, and lets the user submit a supplemental admission for the current realNameIccid.
 * Arguments are read in onCreateView, and initData then asks the view model for a 185dp-square QR
 * bitmap. The two view-model states are observed in createObserver: the QR state fills the image
 * or shows a toast, and the submit state drives the loading dialog. Submitting is allowed only
 * after the first button has stored a per-ICCID flag. When the submit succeeds, "refresh" is
 * posted on the "home" bus and the dialog closes.
 */
package com.talmefen.app.home.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseCenterDialogFragment2
import com.talmefen.app.common.WxManager
import com.talmefen.app.databinding.DialogSupplementalAdmissionBinding
import com.talmefen.app.home.viewmodel.SupplementalAdmissionVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class SupplementalAdmissionDialog : MviBaseCenterDialogFragment2<
        SupplementalAdmissionVm,
        DialogSupplementalAdmissionBinding>() {

    /**
     * Bound to the layout as its click handler in initView, so the layout's buttons call these
     * methods.
     */
    inner class ProxyClick{
        fun toSupplementalAdmission(){
            // 保存补录按钮已点击标记
            saveSupplementalAdmissionRecord()
            // The flag is written before the scanner opens, so a later tap on the second button
            // passes the check even if the user never returns through this method.
            WxManager.openScanner(requireContext())
        }

        fun supplementalAdmissionAlready(){
            // 如果点击标记存在，允许上传补录信息
            if (getSupplementalAdmissionRecord()){
                // The result comes back through supplementalAdmissionUiState, which createObserver
                // handles.
                mViewModel.supplementalAdmission(AppData.getInstance().realNameIccid)
            }else {
                ToastUtil.showInMid("请先进行补录")
            }
        }
    }

    /**
     * Both fields become "" when the key is missing from the arguments, and stay null when there
     * are no arguments at all.
     */
    private var mUrl:String?=null
    private var mContent:String?=null
    /**
     * These are optional hooks that callers set before the dialog is shown; they run when the view
     * is created and when it is destroyed.
     */
    private var mOnCreateViewListener:(()->Unit)?=null
    private var mOnDestroyViewListener:(()->Unit)?=null

    fun setOnCreateViewListener(listener: () -> Unit){
        this.mOnCreateViewListener=listener
    }

    fun setOnDestroyViewListener(listener: () -> Unit){
        this.mOnDestroyViewListener=listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("devtrace", "onCreateView")
        // 从Bundle中获取传递的数据
        getDataFromBundle()
        // The create hook runs before the base class inflates the view.
        mOnCreateViewListener?.invoke()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("devtrace", "onDestroyView")
        mOnDestroyViewListener?.invoke()
    }

    private fun getDataFromBundle() {
        arguments?.let { bundle ->
            mUrl = bundle.getString("url", "")
            mContent = bundle.getString("content","")
        }
    }

    /**
     * 初始化视图操作
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click=ProxyClick()
    }

    override fun initData() {
        super.initData()
        mDatabind.tvContent.text=mContent
        // The same 185dp value is converted for width and height, so the QR bitmap is square.
        mViewModel.generateQrCode(mUrl,DisplayUtil.dpToPx(185),DisplayUtil.dpToPx(185))
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.qrcodeBitmapUiState.observe(viewLifecycleOwner) {
            when(it.pageState){
                PageState.SUCCESS-> {
                    // A successful result with a null bitmap is reported with the same toast as
                    // EMPTY.
                    if (it.bean==null){
                        ToastUtil.showInMid("二维码生成失败")
                    }else{
                        mDatabind.qrCode.setImageBitmap(it.bean)
                    }
                }
                PageState.EMPTY-> ToastUtil.showInMid("二维码生成失败")
                else-> {}
            }
        }

        mViewModel.supplementalAdmissionUiState.observe(viewLifecycleOwner){
            when(it){
                PageState.LOADING -> showLoadingDialog()
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.errorInfo.msg)
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // The "refresh" value is posted before dismiss, so the home page reloads after
                    // a successful submission.
                    LiveDataBus.get().with("home").setValue("refresh")
                    this.dismiss()
                }
                else -> closeLoadingDialog()
            }
        }

    }

    /**
     * The key is the ICCID with "SupplementalAdmission" appended, so each card has its own flag;
     * for example, ICCID "X" gives the key "XSupplementalAdmission".
     */
    private fun saveSupplementalAdmissionRecord(){
        MmkvUtil.encode(
            AppData.getInstance().realNameIccid+"SupplementalAdmission",
            true
        )
    }

    /**
     * This reads the same per-ICCID key that saveSupplementalAdmissionRecord writes.
     */
    private fun getSupplementalAdmissionRecord():Boolean{
        return MmkvUtil.decodeBoolean(AppData.getInstance().realNameIccid+"SupplementalAdmission")
    }

    override fun layoutId(): Int {
        return R.layout.dialog_supplemental_admission
    }

}
