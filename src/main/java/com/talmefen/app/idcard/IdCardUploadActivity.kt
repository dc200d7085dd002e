/*
 * Shows a captured photo taken from the intent data. When the caller asks for it, the view model
 * also checks the photo for reflection, and the reflective hint views are shown or hidden from the
 * result. The activity adds itself to IdCardActivityMgr on create and removes itself on destroy,
 * so confirm can send the Uri to CameraProviderMgr and then close every tracked capture activity.
 */
package com.talmefen.app.idcard

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityIdCardUploadBinding
import com.talmefen.app.idcard.viewmodel.IdCardUploadVm
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

class IdCardUploadActivity : MviBaseActivity<IdCardUploadVm, ActivityIdCardUploadBinding>() {

    inner class ProxyClick {
        fun finishPage() {
            finish()
        }

        /**
         * The result is delivered before the activities are finished, so the registered listener
         * receives the Uri, possibly null, as the flow closes.
         */
        fun confirm() {
            CameraProviderMgr.onResult(mPhotoUri)
            IdCardActivityMgr.finishAllActivity()
        }
    }

    override fun layoutId() = R.layout.activity_id_card_upload

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IdCardActivityMgr.pushActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        IdCardActivityMgr.removeActivity(this)
    }

    /**
     * Set from the intent data in initView. If the activity is started without data it stays null,
     * no image is loaded and confirm reports null.
     */
    private var mPhotoUri: Uri? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        mPhotoUri = intent.data
        // The extra defaults to false, so detection runs only when the caller sets it to true.
        val reflectiveDetection = intent.getBooleanExtra("reflectiveDetection", false)
        // Posting defers loading and detection until the view's message queue runs, after the view
        // is attached.
        mDatabind.idCardUploadImg.post {
            if (mPhotoUri != null) {
                GlideUtils.loadImage(
                    this,
                    mPhotoUri!!,
                    mDatabind.idCardUploadImg
                )
                if (reflectiveDetection) {
                    mViewModel.detect(mPhotoUri!!, contentResolver)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only SUCCESS changes the views, and any other page state leaves the current visibility
        // as it is.
        mViewModel.detectionUiState.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    val result = it.result
                    if (result.reflective) {
                        setReflectiveViewsVis(View.VISIBLE)
                        // A reflective result without an image shows the hints but keeps whatever
                        // bitmap the view already had.
                        if (result.image != null) {
                            mDatabind.idCardReflectiveImg.setImageBitmap(it.result.image)
                        }
                    } else {
                        setReflectiveViewsVis(View.GONE)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The two hints, the divider line and the reflective image always switch together.
     */
    private fun setReflectiveViewsVis(vis: Int) {
        mDatabind.idCardUploadImageHint.visibility = vis
        mDatabind.idCardLine.visibility = vis
        mDatabind.idCardReflectiveImg.visibility = vis
        mDatabind.idCardReflectiveHint.visibility = vis
    }
}
