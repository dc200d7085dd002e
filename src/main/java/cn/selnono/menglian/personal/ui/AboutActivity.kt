/*
 * Shows contact details loaded through AboutViewModel and offers three WeChatBindDialog instances,
 * each built with a different name. loadData calls getInfo, and observeData copies the office
 * phone, business phone and address into text views whenever companyInfo emits. The dialogs are
 * lazy, but initView touches each one when it sets its listener, so all three are built there. The
 * layout reaches the show methods through the handler bound in initView, and a selection in any of
 * the dialogs opens the WeChat launcher activity.
 */
package cn.selnono.menglian.personal.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityAboutBinding
import cn.selnono.menglian.personal.dialog.WeChatBindDialog
import cn.selnono.menglian.personal.viewmodel.AboutViewModel

class AboutActivity: BaseActivity<AboutViewModel, ActivityAboutBinding>() {

    private val northDialog by lazy { WeChatBindDialog(this, "北辰科技") }
    private val southDialog by lazy { WeChatBindDialog(this, "南山网络") }
    private val eastDialog by lazy { WeChatBindDialog(this, "东岳数据") }

    override fun observeData() {
        super.observeData()
        // The !! requires the binding's lifecycle owner to be set by the time observeData runs.
        // Each emission overwrites all three text views.
        viewModel.companyInfo.observe(binding.lifecycleOwner!!, {
            findViewById<TextView>(R.id.tv_company_phone).text = it.officalTel
            findViewById<TextView>(R.id.tv_cooperate_tel).text = it.businessTel
            findViewById<TextView>(R.id.tv_address).text = it.address
        })
    }

    override fun loadData() {
        super.loadData()
        viewModel.getInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = AboutDialogHandler()
        findViewById<Toolbar>(R.id.toolbar).run {
            initClose("关于我们") { finish() }
        }

        northDialog.setSelectListener {
            // The intent names the launcher activity of the com.tencent.mm package directly by
            // component. FLAG_ACTIVITY_NEW_TASK starts it in its own task, not on this activity's
            // stack.
            val launchIntent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.component = cmp
            startActivity(launchIntent)
        }

        southDialog.setSelectListener {
            val launchIntent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.component = cmp
            startActivity(launchIntent)
        }

        eastDialog.setSelectListener {
            val launchIntent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName(
                "com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"
            )
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.component = cmp
            startActivity(launchIntent)
        }
    }

    /**
     * This handler is bound as binding.handler so that layout click bindings can call these
     * methods. Each method only shows its dialog, and the app launch happens in the listener set
     * in initView.
     */
    inner class AboutDialogHandler {
        fun showSouthDialog() {
            southDialog.show()
        }

        fun showNorthDialog() {
            northDialog.show()
        }

        fun showEastDialog() {
            eastDialog.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }
}
