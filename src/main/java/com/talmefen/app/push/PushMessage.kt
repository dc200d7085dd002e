/*
 * Wraps a Umeng push message and prints it as its raw field.
 */
package com.talmefen.app.push

import com.umeng.message.entity.UMessage

class PushMessage(val body: UMessage) {

    override fun toString(): String = body.raw.toString()
}
