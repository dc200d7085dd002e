/*
 * Sends Umeng analytics events; named helpers like clickRealName forward fixed event ids through
 * event.
 */
package com.talmefen.app.push

import android.content.Context
import com.umeng.analytics.MobclickAgent

object UmengClickManager {

    fun event(
        context: Context,
        eventId: String,
        map: Map<String, String>? = null
    ) {
        // A null map uses the attribute-free onEvent overload.
        if (map == null) {
            MobclickAgent.onEvent(context, eventId)
        } else {
            MobclickAgent.onEvent(context, eventId, map)
        }
    }

    fun clickRealName(context: Context) {
        event(context, "norranex_real_name")
    }
}
