/*
 * Lets the user record a short video, uploads it and shows the server's reading count. initData
 * shows a loading indicator and asks the view model for the count; the readNum observer writes it
 * into tv_num. Tapping record asks for video permissions, opens the camera with request code
 * 10009, and onActivityResult picks a file path from the returned media. It starts the upload and
 * passes the same file to a chain that ends at iv_video. The uploadState observer closes the
 * loader and shows the shared success dialog on a true result.
 */
package cn.selnono.menglian.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.selnono.menglian.R
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentTakeVideoBinding
import cn.selnono.menglian.home.dialog.AuthSuccessDialog
import cn.selnono.menglian.home.viewmodel.TakeVideoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import i2.g_2
import java.io.File
import logging.LogUtils
import r2.e_2
import toast.ToastHelper
import util.GlideEngine
import util.MimeTypeUtils
import util.NetworkListenerHub
import util.NetworkUtils
import util.RoundCornerTransform
import x1.c

class TakeVideoFragment : BaseFragment<TakeVideoViewModel,FragmentTakeVideoBinding>(){



    companion object {
        fun newInstance() = TakeVideoFragment()
    }


    override  fun getLayoutId(): Int {

        return R.layout.fragment_take_video
    }

    /**
     * Built on first access and then reused, so onShowDialog and a successful upload show the same
     * dialog instance; mActivity must be available by then.
     */
    val authSuccessDialog by lazy {
        AuthSuccessDialog(mActivity)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The loader is closed for both outcomes, but the dialog only appears when the upload
        // reports true.
        viewModel.uploadState.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it) {
                authSuccessDialog.show()
            }
        }
        viewModel.readNum.observe(viewLifecycleOwner){
            dismissLoading()
            // The count is posted to the UI thread before it is written into the cached tv_num
            // view.
            PictureThreadUtils.runOnUiThread { (findViewCached(R.id.tv_num) as TextView).text = it
            }

        }
    }
    override fun initData() {
        super.initData()
        // The readNum observer is what closes this loader, so it stays up until a count arrives.
        showLoading("")
        viewModel.loadReadNum(AppData.getInstance().mToken)
    }



    override fun bindClickHandler(savedState: Bundle?) {
        binding.handler = ClickHandler()
    }

    inner class ClickHandler {
        //show dialog
        fun onShowDialog() {
            authSuccessDialog.show()
        }
        fun onRecordClick(){
            requestCameraPermission()
        }
    }


    fun requestCameraPermission(){
        // The camera only opens when every requested permission is granted; otherwise the denied
        // list is shown in a short toast.
        NetworkListenerHub.requestVideoPermissions(mActivity).b( { allGranted,grantedList,deniedList ->
            if (allGranted){
                openCamera2(10009)
            }else{
                Toast.makeText(mActivity, "These permissions are denied: " + deniedList, Toast.LENGTH_SHORT).show(); } })
    }
    fun openCamera2(requestCode :Int)
    {
        // Records video only, compressed at quality 50, with both the maximum and the recording
        // length set to 15 seconds; the result comes back to onActivityResult under the given
        // request code.
        PictureSelector.create(this).openCamera(PictureMimeType.ofVideo()) //相册媒体类型
            .isCompress(true)
            .compressQuality(50)
            .videoMaxSecond(15)
            .recordVideoSecond(15)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode) //结果回调onActivityResult code
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if(resultCode == Activity.RESULT_OK )
        {
            if(requestCode == 10009)
            {
                LogUtils.log("onActivityResult 00")

                val vidilist = PictureSelector.obtainMultipleResult(intent)
                // Only the first returned item is used.
                val media: LocalMedia = vidilist[0]
                val type = media.mimeType
                if (MimeTypeUtils.isVideo(type)) {
                    // For compressed media the compressed path is used only if it is non-empty;
                    // for uncompressed media the real path is used. If path is still empty, the
                    // fallback below chooses by API level. For example, a compressed item with an
                    // empty compressPath on API 29 ends up with androidQToPath.
                    var path: String? = null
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

                    // The loader is shown before the upload starts because the uploadState
                    // observer dismisses it.
                    showLoading()
                    viewModel.uploadVideo(AppData.getInstance().mToken, File(path as String))
                    u1.e_2.u(mActivity).q(File(path)).a(
                        e_2.c(
                            c(
                                g_2(), RoundCornerTransform(context,10f)))).k(findViewCached(R.id.iv_video) as ImageView)

                }
                else{
                    ToastHelper(MyApplication.getInstance(), mActivity.resources.getString(R.string.photo_type_tip)).show()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
    /**
     * Maps view ids to views found in the current view hierarchy; it is emptied in onDestroyView
     * so a recreated view never receives stale entries.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    // Caches looked-up views until the view hierarchy is destroyed
    fun findViewCached(viewId:Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            // Returns null without caching when the fragment has no view yet or the id is not
            // found, so a later call tries the lookup again.
            view = getView()?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }
    override fun clearCachedViews() {
        viewCache.clear()
    }

}
