/*
 * Picks a capture screen from the requested capture type and launches it with the caller's bundle.
 * openCamera returns the same manager so forResult can be chained, and forResult hands the
 * callback to CameraProviderMgr, which IdCardUploadActivity later feeds with the confirmed photo
 * Uri.
 */
package com.talmefen.app.idcard

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.base.ext.launchActivity

class IdCardCameraMgr {

    /**
     * 打开相机
     */
    fun openCamera(
        activity: AppCompatActivity,
        bundle: android.os.Bundle,
        type: IdCardCaptureType
    ): IdCardCameraMgr {
        // The when covers all four capture types, so a new enum value needs its own branch here.
        when (type) {
            // 图片采集
            IdCardCaptureType.IMAGE_ID_CARD_FRONT -> {
                activity.launchActivity(bundle, FrontIdCardCaptureActivity::class.java)
            }
            IdCardCaptureType.IMAGE_ID_CARD_BACK -> {
                activity.launchActivity(bundle, BackIdCardCaptureActivity::class.java)
            }
            IdCardCaptureType.IMAGE_HALF_BODY -> {
                activity.launchActivity(bundle, BareheadedCaptureActivity::class.java)
            }
            // 视频采集
            IdCardCaptureType.VIDEO -> {
                activity.launchActivity(bundle, VideoRecordActivity::class.java)
            }
        }
        return this
    }

    /**
     * The Uri given to result may be null, because IdCardUploadActivity passes its possibly null
     * photo Uri on confirm.
     */
    fun forResult(result: (Uri?) -> Unit) {
        CameraProviderMgr.registerListener(result)
    }
}
