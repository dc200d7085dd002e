package com.talmefen.app.push.mfr

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.main.MainActivity
import com.talmefen.app.splash.SplashActivity
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger

/**
 * 推送通知点击的中转activity
 */
open class PushHoldActivity : AppCompatActivity() {

    /**
     *
     * 消息处理
     */
    private val mNotificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage?) {
            // LiveData value must be set on the main thread, so the whole routing runs there.
            runOnUiThread {
                // If MainActivity is already alive, switch it to tab 0 and refresh home; otherwise
                // do a full start through the splash screen.
                if (KtxActivityManger.hasMainActivity()) {
                    LiveDataBus.get().with("index", Int::class.java).value = 0
                    LiveDataBus.get().with("home").value = "refresh"
                    launchActivity(MainActivity::class.java)
                } else {
                    launchActivity(SplashActivity::class.java)
                }
                // This activity only forwards the click and must not stay in the back stack.
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNotificationClick.onCreate(this, intent)
    }

    /**
     * 将新的intent交给通知点击处理
     * @param intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A click that arrives while this activity is still alive is handled here instead of in
        // onCreate.
        mNotificationClick.onNewIntent(intent)
    }
}
