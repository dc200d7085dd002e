package com.talmefen.app.push.mfr

import org.android.agoo.mezu.MeizuPushReceiver

/**
 * 魅族通道接收推送服务
 */
class MeizuMessageReceiver : MeizuPushReceiver()
