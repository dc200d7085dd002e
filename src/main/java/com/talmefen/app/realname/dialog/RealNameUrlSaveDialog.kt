/*
 * Shows a QR code built from the url argument, with a prompt, a button label and the ICCID from
 * AppData, and saves that code to the album. Arguments are read in onCreateView, initData asks
 * RealNameVm for the code and createObserver keeps the bitmap once it arrives. Both save buttons
 * go through requestPermission and saveToAlbumImp. The flag they set decides whether a successful
 * save only shows a toast or also closes the dialog and opens the WeChat scanner.
 */
package com.talmefen.app.realname.dialog

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseCenterDialogFragment
import com.talmefen.app.common.WxManager
import com.talmefen.app.databinding.DialogRealNameSaveUrlBinding
import com.talmefen.app.image.bean.AddAlbumResult
import com.talmefen.app.realname.vm.RealNameVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.uistate.PageState

/**
本类作用:显示实名认证二维码
 */
class RealNameUrlSaveDialog :
    MviBaseCenterDialogFragment<RealNameVm, DialogRealNameSaveUrlBinding>() {
    /**
     * 实名认证需要的链接
     */
    private var mUrl: String? = null

    /**
     * Last QR bitmap delivered by the view model, kept so a save uses the code on screen; it stays
     * null if generation fails.
     */
    private var mQrCodeBitmap: Bitmap? = null

    /**
     * 提示内容
     */
    private var mContent: String? = null

    /**
     * 确认按钮的文字
     */
    private var mConfirmText: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        //设置UI
        mDatabind.click = ProxyClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //从arguments中获取数据
        getDataFromBundle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 获取从上个页面传过来的参数
     */
    private fun getDataFromBundle() {
        // If arguments is null the three fields stay null, and a missing key gives an empty
        // string; either way an empty url makes generateQrCode post EMPTY and the failure toast
        // shows.
        arguments?.let {
            mUrl = it.getString("url", "")
            mContent = it.getString("content", "")
            mConfirmText = it.getString("confirmText", "")
        }
    }

    /**
     * Requests a 150 x 150 dp code converted to pixels; the bitmap comes back through
     * qrcodeBitmapUiState, not as a return value.
     */
    override fun initData() {
        super.initData()
        //设置显示的文字
        mDatabind.tvContent.text = mContent
        mDatabind.saveImgButton.setText(mConfirmText)
        mDatabind.iccid.text = AppData.getInstance().realNameIccid
        //生成二维码
        mViewModel.generateQrCode(
            mUrl,
            DisplayUtil.dpToPx(150),
            DisplayUtil.dpToPx(150)
        )

    }

    override fun createObserver() {
        super.createObserver()
        //检测获取二维码的状态
        mViewModel.qrcodeBitmapUiState.observe(viewLifecycleOwner) {
            // LOADING and other states are ignored here; EMPTY and a SUCCESS with a null bitmap
            // show the same failure toast.
            when (it.pageState) {
                PageState.SUCCESS -> {
                    //QRCodeBitmap是否为空
                    if (it.bean == null) {
                        ToastUtil.showInMid("二维码生成失败")
                    } else {
                        mDatabind.qrCode.setImageBitmap(it.bean)
                        mQrCodeBitmap = it.bean
                    }
                }

                PageState.EMPTY -> {
                    ToastUtil.showInMid("二维码生成失败")
                }

                else -> {
                }
            }
        }
        mViewModel.addAlbumUiState.observe(viewLifecycleOwner) {
            // LOADING opens the loading dialog and every other state closes it, including EMPTY,
            // which arrives when no bitmap was kept and so ends without a toast.
            when (it.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val res = it.bean
                    if (res == null) {
                        ToastUtil.showInMid("保存失败，结果为空")
                    } else {
                        if (res.res == AddAlbumResult.SUCCESS) {
                            // Compared with true because the flag is nullable, so null counts as a
                            // plain save.
                            if (mJumpToWechat==true) {
                                dismiss()
                                ToastUtil.showInMid("正在打开微信，请使用微信扫描生成的二维码")
                                WxManager.openScanner(requireContext())
                            } else {
                                ToastUtil.showInMid("保存成功")
                            }
                        } else {
                            ToastUtil.showInMid(res.msg)
                        }
                    }
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }
    }

    /**
     * WRITE_EXTERNAL_STORAGE is checked only below Android 10 (API 29); from Android 10 on, the
     * save goes ahead without a request. If the permission is missing, the launcher asks and its
     * callback continues the save.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val ctx = context
            if (ctx == null) {
                ToastUtil.showInMid("上下文对象为空，无法申请权限")
                return
            }
            if (ContextCompat.checkSelfPermission(
                    ctx,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mRequestPositionPermission.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                saveToAlbumImp()
            }
        } else {
            saveToAlbumImp()
        }
    }

    /**
     * 申请存储权限，授予后保存到相册
     */
    private val mRequestPositionPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Registered as a property initializer because the launcher must exist before the
            // fragment starts; the callback receives whether the permission was granted.
            if (it) {
                saveToAlbumImp()
            } else {
                ToastUtil.showInMid("您未授予存储权限，无法保存图片")
            }
        }

    /**
     * Stops with a toast if the fragment has no context; otherwise passes the kept bitmap, which
     * may be null, and the result returns through addAlbumUiState.
     */
    private fun saveToAlbumImp() {
        val ctx = context
        if (ctx == null) {
            ToastUtil.showInMid("上下文对象为空")
            return
        }
        mViewModel.generateAndSaveToAlbum(
            ctx,
            mQrCodeBitmap,
        )
    }

    /**
     * Set by the button that started the save and read when its result arrives: true opens WeChat
     * afterwards, false only confirms.
     */
    private var mJumpToWechat: Boolean? = null
    inner class ProxyClick {
        fun closeDialog() {
            dismiss()
        }

        fun copyIccid() {
            Utils.copyTextToSystemPro(context, "iccid", AppData.getInstance().realNameIccid)
        }

        fun saveQrCode() {
            mJumpToWechat=false
            requestPermission()
        }

        /**
         * The ICCID is copied before the save starts and does not wait for its result.
         */
        fun save() {
            mJumpToWechat=true
            Utils.copyTextToSystem(context, "iccid", AppData.getInstance().realNameIccid)
            requestPermission()
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_real_name_save_url
    }
}
