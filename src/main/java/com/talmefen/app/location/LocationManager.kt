/*
 * Gets the device address once the location permission is settled. On the main thread, getLocation
 * can first show an explanation dialog and waits for it to close. It then asks for the system
 * permission, and only when that is granted does it call the shared helper for the address. Every
 * outcome comes back as a RepResult, and the LocationError codes tell a denied permission apart
 * from a failed lookup.
 */
package com.talmefen.app.location

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talmefen.app.area.bean.AddressComponent
import com.talmefen.app.base.MyApplication
import com.talmefen.app.home.dialog.PromptProDialog
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * 描述: 获取位置信息
 */
object LocationManager {

    /**
     * Built once from the application context and reused by every call.
     */
    private var locationHelper = LocationHelper(MyApplication.context)
    suspend fun getLocation(
        activity: Activity,
        tipDialogText: String,
        needTipDialog: Boolean = true
    ): RepResult<AddressComponent> {

        //权限弹窗
        var permissionSuc = false
        // Both dialogs need the main thread. The explanation step suspends until its dialog is
        // dismissed, so the system prompt never appears on top of it.
        withContext(Dispatchers.Main) {
            if (needTipDialog) {
                //权限说明弹窗
                showTipDialog(activity, tipDialogText)
            }
            //系统权限弹窗
            permissionSuc = requestPermission(activity)
        }
        // Any denial, a partial grant included, returns here before the helper runs.
        if (!permissionSuc) {
            //权限被拒绝
            return RepResult.Error(
                LocationError.PERMISSION.code,
                Exception("权限被拒绝")
            )
        }

        // A successful helper result is returned unchanged, while a thrown exception becomes a
        // COMMON error that keeps only its message.
        val result = runCatching {
            locationHelper.getAddress()
        }
        result.onSuccess { return it }
        result.exceptionOrNull()?.let {
            return RepResult.Error(
                LocationError.COMMON.code,
                Exception(it.message)
            )
        }
        return RepResult.Error(
            LocationError.UNKNOWN.code,
            Exception("未知错误")
        )
    }

    /**
     * 有权限返回true，无权限弹窗提示，弹窗关闭后返回false
     */
    private suspend fun showTipDialog(activity: Activity, tipDialogText: String): Boolean {
        // Resumes at once when fine location is already held, so no dialog is shown; otherwise it
        // resumes only when the dialog is dismissed.
        return suspendCancellableCoroutine { continuation ->
            //有权限
            if (LocationPermission.hasPermission(activity)) {
                continuation.resume(true)
            } else {
                val dialog =
                    PromptProDialog(
                        activity,
                        contentTextStr = tipDialogText
                    )
                dialog.setOnDismissListener {
                    continuation.resume(false)
                }
                dialog.show()
            }
        }
    }

    private suspend fun requestPermission(activity: Activity): Boolean {
        // Resumes true only when every requested permission is granted; any denial, permanent or
        // not, gives false.
        return suspendCancellableCoroutine { continuation ->
            XXPermissions.with(activity)
                .permission(LocationPermission.getPERMISSIONS())
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        continuation.resume(allGranted)
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        continuation.resume(false)
                    }
                })
        }
    }
}
