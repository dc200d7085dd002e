/*
 * Collects photos of the front and back of an ID card and uploads each one separately, then lets
 * the user submit once both have succeeded. Each side's click asks for camera permissions and
 * opens the camera with its own request code: 10002 for the front and 10003 for the back.
 * onActivityResult resolves the photo's file path, passes it to a chain that targets that side's
 * preview, shows a loader and calls the matching upload. The frontUploadState and backUploadState
 * observers close the loader and switch that side's status icon, text, colour and re-upload row.
 * onSubmitClick reads both states' current values before it posts to the event bus. Views are
 * reached through a per-view-hierarchy cache that is cleared in onDestroyView.
 */
package cn.selnono.menglian.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import bus.EventBus
import cn.selnono.menglian.R
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentUploadIdcardBinding
import cn.selnono.menglian.home.viewmodel.UploadIdCardViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import i2.g_2
import java.io.File
import logging.LogUtils
import r2.e_2
import toast.ToastHelper
import util.MimeTypeUtils
import util.NetworkListenerHub
import util.NetworkUtils
import util.RoundCornerTransform
import x1.c

class UploadIdCardFragment : BaseFragment<UploadIdCardViewModel,FragmentUploadIdcardBinding>() {


    companion object {
        fun newInstance() = UploadIdCardFragment()
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_upload_idcard
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The binding's lifecycleOwner must already be set when this runs; otherwise the !!
        // throws.
        viewModel.frontUploadState.observe(binding.lifecycleOwner!!) {
            dismissLoading()
            // On success the check icon is shown and the re-upload row is hidden. On failure the
            // cross icon, the failure text and colour, and the re-upload row are shown, so the
            // user can take the same side again.
            if (it)
            {
                (findViewCached(R.id.head_upload_state) as ImageView).visibility = View.VISIBLE
                (findViewCached(R.id.head_upload_state) as ImageView).setImageResource(R.mipmap.tijiao_dagou)
                (findViewCached(R.id.head_wait) as TextView).text = "上传成功"
                (findViewCached(R.id.head_wait) as TextView).setTextColor(android.graphics.Color.parseColor("#3CD868"))
                (findViewCached(R.id.head_reupload) as LinearLayout).visibility = View.GONE
            }
            else{
                (findViewCached(R.id.head_upload_state) as ImageView).setImageResource(R.mipmap.tijiao_xiaocha)
                (findViewCached(R.id.head_upload_state) as ImageView).visibility = View.VISIBLE
                (findViewCached(R.id.head_wait) as TextView).text = "上传失败"
                (findViewCached(R.id.head_reupload) as LinearLayout).visibility = View.VISIBLE
                (findViewCached(R.id.head_wait) as TextView).setTextColor(android.graphics.Color.parseColor("#FF0000"))

            }
        }
        // Mirrors the front observer using the back_* views.
        viewModel.backUploadState.observe(binding.lifecycleOwner!!) {
            dismissLoading()
            if (it)
            {
                (findViewCached(R.id.back_upload_state) as ImageView).setImageResource(R.mipmap.tijiao_dagou)
                (findViewCached(R.id.back_upload_state) as ImageView).visibility = View.VISIBLE
                (findViewCached(R.id.back_wait) as TextView).text = "上传成功"
                (findViewCached(R.id.back_wait) as TextView).setTextColor(android.graphics.Color.parseColor("#3CD868"))
                (findViewCached(R.id.back_reupload) as LinearLayout).visibility = View.GONE
            }
            else{
                (findViewCached(R.id.back_upload_state) as ImageView).setImageResource(R.mipmap.tijiao_xiaocha)
                (findViewCached(R.id.back_upload_state) as ImageView).visibility = View.VISIBLE
                (findViewCached(R.id.back_wait) as TextView).text = "上传失败"
                (findViewCached(R.id.back_reupload) as LinearLayout).visibility = View.VISIBLE
                (findViewCached(R.id.back_wait) as TextView).setTextColor(android.graphics.Color.parseColor("#FF0000"))

            }
        }
    }


    override fun bindClickHandler(savedState: Bundle?) {
        binding.handler = ClickHandler()
    }

    inner class ClickHandler {
        fun onHeadClick() {
            // 10002 is what onActivityResult matches to route the photo to the front preview and
            // uploadFrontPhoto.
            requestPermissionAndPick(10002)

        }

        fun onBackClick() {
            // 10003 routes the result to the back preview and uploadBackPhoto.
            requestPermissionAndPick(10003)
        }

        fun onSubmitClick()  {
            // Nothing happens while offline. Online, both states must hold true; a state that was
            // never set reads as null and counts as not uploaded.
            if (NetworkUtils.isConnected()) {
                if (viewModel.frontUploadState.value == true && viewModel.backUploadState.value == true) {
                    // Posts the string "2" on the "real_name_auth" channel for whatever observes
                    // it.
                    EventBus.getInstance().with<String>("real_name_auth").value = "2"
                } else {
                    ToastHelper(mActivity, "请上传照片").show()
                }
            }
        }
    }

    fun requestPermissionAndPick(requestCode :Int){
        // As with the other permission requests here, the camera opens only when all permissions
        // are granted; otherwise the denied ones are listed in a toast.
        NetworkListenerHub.requestCameraPermissions(mActivity)
            .b( { allGranted,grantedList,deniedList ->
            if (allGranted){

                openCamera3(requestCode)
            }else{
                Toast.makeText(mActivity, "These permissions are denied: " + deniedList, Toast.LENGTH_SHORT).show(); } })
    }

    fun openCamera3(requestCode :Int)
    {
        // Takes a single photo with the camera, compresses it with a minimum compress size of 100
        // and quality 20, and returns it under the requestCode it was given.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage()) //相册媒体类型
            .isCompress(true).minimumCompressSize(100).compressQuality(20)
            .forResult(requestCode) //结果回调onActivityResult code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(resultCode == Activity.RESULT_OK )
        {
            // Declared outside both branches, so each branch fills it on its own before using it.
            var path: String? = null
            if(requestCode == 10002)
            {
                LogUtils.log("onActivityResult 00")

                val vidilist = PictureSelector.obtainMultipleResult(intent)
                // Only the first returned item is used, and the item must have an image MIME type.
                val media: LocalMedia = vidilist[0]
                val type = media.mimeType
                if (MimeTypeUtils.isImage(type)) {

                    // A compressed image uses compressPath if it is non-empty, and an uncompressed
                    // one uses realPath. An empty result then falls back to androidQToPath on API
                    // 29 and above, or to path on older versions. For example, a compressed photo
                    // whose compressPath is empty on API 28 uses media.path.
                    if (media.isCompressed)
                    {
                        if (!NetworkUtils.isEmpty(media.compressPath))
                        {
                            path = media.compressPath
                        }
                    }
                    else{
                        // 原图
                        path = media.realPath
                    }
                    if (NetworkUtils.isEmpty(path))
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        {
                            path = media.androidQToPath
                        }
                        else
                        {
                            path = media.path
                        }
                    }

                    // Unlike the video screen, the file is handed to the preview chain before the
                    // loader and upload start, so the preview does not wait for the upload.
                    u1.e_2.u(mActivity).q(File(path as String)).a(
                        e_2.c(
                            c(
                                g_2(), RoundCornerTransform(context,10f)
                            )
                        )
                    ).k(findViewCached(R.id.iv_idcard_head) as ImageView)
                    // The frontUploadState observer closes this loader whatever the result.
                    showLoading("上传中...")

                    viewModel.uploadFrontPhoto(AppData.getInstance().mToken, File(path))


                }
                else{
                    ToastHelper(MyApplication.getInstance(), mActivity.resources.getString(R.string.photo_type_tip)).show()

                }
            }
            else if(requestCode == 10003){
                LogUtils.log("onActivityResult 00")

                // Same path resolution as the front branch, but it targets iv_idcard_back and
                // uploadBackPhoto.
                val vidilist = PictureSelector.obtainMultipleResult(intent)
                val media: LocalMedia = vidilist[0]
                val type = media.mimeType
                if (MimeTypeUtils.isImage(type)) {

                    if (media.isCompressed)
                    {
                        if (!NetworkUtils.isEmpty(media.compressPath))
                        {
                            path = media.compressPath
                        }
                    }
                    else{
                        // 原图
                        path = media.realPath
                    }
                    if (NetworkUtils.isEmpty(path))
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        {
                            path = media.androidQToPath
                        }
                        else
                        {
                            path = media.path
                        }
                    }
                    u1.e_2.u(mActivity).q(File(path as String)).a(
                        e_2.c(
                            c(
                                g_2(), RoundCornerTransform(context,10f)
                            )
                        )
                    ).k(findViewCached(R.id.iv_idcard_back) as ImageView)
                    // Closed by the backUploadState observer.
                    showLoading("上传中...")

                    viewModel.uploadBackPhoto(AppData.getInstance().mToken, File(path))


                }
                else{
                    ToastHelper(MyApplication.getInstance(), mActivity.resources.getString(R.string.photo_type_tip)).show()
                }
            }

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here drops the views of the destroyed hierarchy, so the next view
        // gets fresh lookups.
        clearCachedViews()
    }
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    // Caches looked-up views until the view hierarchy is destroyed
    fun findViewCached(viewId:Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            // When there is no view or no matching id, null is returned and nothing is cached, so
            // a later call looks the view up again.
            view = getView()?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }
    override fun clearCachedViews() {
        viewCache.clear()
    }
}
