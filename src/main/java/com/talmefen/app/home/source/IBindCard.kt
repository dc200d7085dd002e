/*
 * Declares four suspend operations keyed by card number or iccid, each returning RepResult.
 * checkBind returns RepResult<*>, so callers can tell success from error but get no typed payload.
 */
package com.talmefen.app.home.source

import com.talmefen.app.home.bean.BindCheckCRATNDialogBean
import com.talmefen.app.home.bean.BindCheckDialogBean
import com.talmefen.app.home.bean.BindResult
import com.milarix.basemvvm.base.result.RepResult

interface IBindCard {
    suspend fun checkBind(cardNum: String): RepResult<*>
    suspend fun bindCard(cardNum: String, phoneNumber: String): RepResult<BindResult?>
    suspend fun checkDialogWhenBind(iccid: String): RepResult<BindCheckDialogBean?>
    suspend fun checkCRATNDialog(
        iccid: String,
        brand: String,
        phoneModel: String,
        version: String
    ): RepResult<BindCheckCRATNDialogBean?>
}
