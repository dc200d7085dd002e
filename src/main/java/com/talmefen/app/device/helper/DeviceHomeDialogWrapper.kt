/*
 * Holds two optional home dialogs, and either or both may be null.
 */
package com.talmefen.app.device.helper

import com.talmefen.app.home.bean.HomeDialogBean

data class DeviceHomeDialogWrapper(
    val commonDialog: HomeDialogBean? = null,
    val allAuthDialog: HomeDialogBean? = null,
)
