/*
 * Entry screen that either collects the user's agreement or forwards the user onward. Without
 * stored consent, it swaps in the agreement layout and requests permissions. AgreementHandler is
 * bound through data binding and handles agree, exit and the two document links. With consent
 * already stored, it registers the WXAPI client and, after 3000 ms, opens Login or Main depending
 * on whether a token is saved.
 */
package cn.selnono.menglian.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.Toast
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivitySplashBinding
import cn.selnono.menglian.login.ui.LoginActivity
import cn.selnono.menglian.main.MainActivity
import cn.selnono.menglian.splash.viewmodel.SplashViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.system.exitProcess
import navigation.ActivityNavigator
import stack.ActivityStack
import toast.ToastHelper
import util.NetworkListenerHub
import util.PrivacyStore
import util.SpStore

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    public override fun initView(bundle: Bundle?) {
        getDataBinding().setClick(AgreementHandler())
        hasAgreed = PrivacyStore.isAgreed()
        // A launcher MAIN intent reaching a non-root instance means the task already exists, so
        // this duplicate closes and the user returns to that task.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        if (!hasAgreed) {
            findViewById<RelativeLayout>(R.id.common_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.first_layout).visibility = View.VISIBLE
            //隐私政策同意前先申请权限
            requestPermissions()
        } else {
            regToWx()
            //三秒后跳转下一个页面
            Handler().postDelayed({ navigateToNextPage() }, 3000)
        }
    }

    private var hasAgreed = false

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * 注册微信
     */
    private fun regToWx() {
        // The client is registered right away, and the receiver registers it again each time a
        // broadcast with this action arrives.
        val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        //将该app注册到微信
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                iwxapi.registerApp("YOUR_WX_APP_ID")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * 跳转下一个页面
     */
    private fun navigateToNextPage() {
        // An empty or missing "token" sends the user to LoginActivity, and any non-empty value
        // opens MainActivity.
        if (TextUtils.isEmpty(SpStore.getString("token")))
            ActivityNavigator.startActivity(this, LoginActivity::class.java)
        else
            ActivityNavigator.startActivity(this, MainActivity::class.java)
        ActivityStack.finishActivity(SplashActivity::class.java)
    }

    /**
     * 同意按钮、不同意按钮、协议按钮点击事件
     */
    inner class AgreementHandler {
        fun onAgreeClick() {
            // Proceeding requires the rb_agree checkbox. The consent flag itself is stored later
            // by GuideActivity's click callback, not here.
            if (findViewById<CheckBox>(R.id.rb_agree).isChecked) {
                regToWx()
                ActivityNavigator.startActivity(this@SplashActivity, GuideActivity::class.java)
                ActivityStack.finishActivity(SplashActivity::class.java)
            } else {
                ToastHelper(this@SplashActivity, "请选择同意用户协议和隐私政策").show()
            }
        }

        fun exitApp() {
            // Ends the whole process with status 0 rather than finishing only this activity.
            exitProcess(0)
        }

        fun openUserAgreement() {
            // Both document links reuse BaseWebActivity and pass the page under the "web_url" key
            // that it reads in initData.
            val bundle = Bundle()
            bundle.putString("web_url", "https://www.appvendor.example/agreement.html")
            ActivityNavigator.startActivityWithExtras(this@SplashActivity, bundle, BaseWebActivity::class.java)
        }

        fun openPrivacyPolicy() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://www.appvendor.example/privacy.html")
            ActivityNavigator.startActivityWithExtras(this@SplashActivity, bundle, BaseWebActivity::class.java)
        }
    }

    private fun requestPermissions() {
        // The callback only reports a shortfall: if any permission is denied, the denied list
        // appears in a long toast. The granted list is ignored, and the agreement screen stays
        // either way.
        NetworkListenerHub.from(this).request { allGranted, grantedList, deniedList ->
            if (!allGranted) {
                Toast.makeText(
                    this, "These permissions are denied: $deniedList", Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
