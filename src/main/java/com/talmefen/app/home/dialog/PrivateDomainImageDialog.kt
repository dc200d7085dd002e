/*
 * Shows an image, whose URL comes from the fragment arguments, in a centered dialog. Save stores
 * the image to the album, calls WxManager.openScanner and dismisses the dialog. newInstance packs
 * the URL and a statistics flag into the arguments, and onCreateView unpacks them before the view
 * is built. Counting goes through the MainViewModel shared with the host Activity: exposure is
 * counted in initData, and either a save or a close is counted in onDestroyView, depending on
 * mSaveSuccess. The host can hook view creation and destruction through two optional listeners.
 */
package com.talmefen.app.home.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseCenterDialogFragment2
import com.talmefen.app.common.WxManager
import com.talmefen.app.databinding.DialogPrivateDomainImageBinding
import com.talmefen.app.image.ImageManager
import com.talmefen.app.image.ImageManagerListener
import com.talmefen.app.main.viewmodel.MainViewModel
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ToastUtil

class PrivateDomainImageDialog :
    MviBaseCenterDialogFragment2<MainViewModel, DialogPrivateDomainImageBinding>() {

    private var mUrl = ""

    private var mStatistics: Boolean = false

    /**
     * Set to true only by a successful save, just before dismiss, so that onDestroyView counts a
     * save instead of a close.
     */
    private var mSaveSuccess = false

    private var mOnCreateViewListener: (() -> Unit)? = null

    private var mOnDestroyViewListener: (() -> Unit)? = null

    fun setOnCreateViewListener(listener: (() -> Unit)) {
        mOnCreateViewListener = listener
    }

    fun setOnDestroyViewListener(listener: (() -> Unit)) {
        mOnDestroyViewListener = listener
    }

    private fun getDataFromBundle() {
        val arguments = arguments
        if (arguments != null) {
            // Bundle.getString returns the default when the stored value is null, so
            // newInstance(null, …) gives an empty URL and showUi loads nothing.
            mUrl = arguments.getString("url", "")
            mStatistics = arguments.getBoolean("statistics", false)
        }
    }

    // 与所在Activity共享同一个ViewModel
    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments are read ahead of super.onCreateView, so mUrl and mStatistics are filled
        // before view setup and showUi use them.
        getDataFromBundle()
        mOnCreateViewListener?.invoke()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Every dismissal reaches this method, whether from the close button or a save, and each
        // view destruction counts exactly one of save or close.
        super.onDestroyView()
        //关闭弹窗，计数
        if (mSaveSuccess) {
            mViewModel.popupSave(mStatistics)
        } else {
            mViewModel.popupClose(mStatistics)
        }
        mOnDestroyViewListener?.invoke()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        showUi()
    }

    override fun initData() {
        super.initData()
        //弹窗曝光计数
        mViewModel.popupExposure(mStatistics)
    }

    //保存图片
    private fun saveImageAndOpenWxScan() {
        // On Android 11 (R) and above, the image is saved with no storage-permission request.
        // Below that, a prompt dialog is shown first, and WRITE_EXTERNAL_STORAGE is requested only
        // when the user confirms it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveOnlineImageToAlbumAndOpenWechat()
        } else {
            PromptProDialog(
                mActivity,
                contentTextStr = "我们需要将图片保存到您的相册，请您同意文件存储权限"
            ) {
                XXPermissions.with(mActivity)
                    // 申请外部存储读写权限
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // On a partial grant, the user is shown a toast and the save is not
                            // attempted.
                            if (!allGranted) {
                                ToastUtil.showInMid("请同意文件存储权限")
                                return
                            }
                            saveOnlineImageToAlbumAndOpenWechat()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // When the denial is permanent, the system dialog will not appear
                            // again, so the user is sent to the app settings page instead.
                            if (doNotAskAgain) {
                                // 被永久拒绝了
                                ToastUtil.showInMid("您已拒绝了存储权限，请去设置里开启权限")
                                // 跳转到应用设置界面，可以引导用户授权
                                XXPermissions.startPermissionActivity(mActivity, permissions)
                            } else {
                                ToastUtil.showInMid("请同意文件存储权限")
                            }
                        }
                    })

            }.show()
        }
    }

     fun saveOnlineImageToAlbumAndOpenWechat() {
        ImageManager.saveOnlineImageToAlbum(mActivity, mUrl, object : ImageManagerListener {
            override fun onSuccess() {
                //私域新增相册保存计数
                mViewModel.privateDomainSave()
                ToastUtil.showInMid("图片已下载至相册，正在尝试打开微信扫一扫...")
                // Inside apply, this is the Activity, so the qualified
                // this@PrivateDomainImageDialog is needed to dismiss the dialog.
                mActivity.apply {
                    //打开第三方APP的扫一扫界面
                    WxManager.openScanner(this)
                    // This must come before dismiss, because onDestroyView reads the flag to
                    // choose popupSave over popupClose.
                    mSaveSuccess = true
                    this@PrivateDomainImageDialog.dismiss()
                }
            }

            // On failure, the dialog stays open and mSaveSuccess stays false, so the user can tap
            // Save again.
            override fun onFail(msg: String) {
                ToastUtil.showInMid(msg)
            }
        })
    }

    private fun showUi() {
        // A blank URL leaves the image view empty. A null context, when the fragment is detached,
        // also skips the load.
        if (mUrl.isNotBlank()) {
            context?.apply {
                GlideUtils.loadImage(this, mUrl, mDatabind.contentImage)
            }
        }
    }

    inner class ProxyClick {
        fun clickSave() {
            saveImageAndOpenWxScan()
        }

        fun clickClose() {
            dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.dialog_private_domain_image

    companion object {

        /**
         * isAutoRedirect is stored under "statistics" and passed to every popup counter as
         * mStatistics.
         */
        fun newInstance(imageUrl: String?, isAutoRedirect: Boolean): PrivateDomainImageDialog {
            val dialog = PrivateDomainImageDialog()
            val bundle = Bundle()
            bundle.putString("url", imageUrl)
            bundle.putBoolean("statistics", isAutoRedirect)
            dialog.arguments = bundle
            return dialog
        }
    }
}
