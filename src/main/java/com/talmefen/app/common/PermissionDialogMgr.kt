/*
 * Wraps the picture selector's permission request with an explanatory dialog. When the fragment
 * has an activity and PermissionChecker.isCheckSelfPermission returns false, a PromptProDialog
 * shows text chosen from the requested permissions, and its listener starts the real request.
 * Otherwise the request starts at once. Results reach the caller's listener as the permission
 * array plus a granted flag.
 */
package com.talmefen.app.common

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.talmefen.app.home.dialog.PromptProDialog

object PermissionDialogMgr {

    fun pictureSelectorRequestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?
    ) {
        val activity: FragmentActivity? = fragment?.activity
        // With no activity there is no context to build the dialog, so the request is made
        // straight away.
        if (activity == null) {
            requestPermissionsInner(fragment, permissionArray, call)
            return
        }
        if (PermissionChecker.isCheckSelfPermission(activity, permissionArray)) {
            requestPermissionsInner(fragment, permissionArray, call)
            return
        }

        PromptProDialog(activity, titleTextStr = "请求权限")
            .setContent(getContentByPermissions(permissionArray))
            .setListener {
                requestPermissionsInner(fragment, permissionArray, call)
            }
            .show()
    }

    private fun requestPermissionsInner(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?
    ) {
        // Translates the checker's granted or denied callback into one onCall with a boolean. A
        // null listener simply drops the result.
        PermissionChecker.getInstance().requestPermissions(
            fragment,
            permissionArray,
            object : PermissionResultCallback {
                override fun onGranted() {
                    call?.onCall(permissionArray, true)
                }

                override fun onDenied() {
                    call?.onCall(permissionArray, false)
                }
            })
    }

    /**
     * The camera text takes precedence: any array containing CAMERA gets it, every other non-null
     * array gets the storage text, and null gives empty content.
     */
    private fun getContentByPermissions(permissionArray: Array<String>?): String {
        if (permissionArray == null) {
            return ""
        }
        if (permissionArray.contains(Manifest.permission.CAMERA)) {
            return "我们将获取您的相机权限来拍摄照片，请您同意权限。"
        }
        return "我们需要存储权限来读取照片，请您同意权限"
    }
}
