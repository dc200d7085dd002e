/*
 * Shows the outcome of a package change. It reads the ChangePackageResultBean that
 * ChangePackageActivity put under "result" and writes the old package name, new package name and
 * effect time into text views. Both the toolbar close and the handler's closePage simply finish
 * the page.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityChangePackageSuccessBinding
import cn.selnono.menglian.personal.bean.ChangePackageResultBean
import cn.selnono.menglian.personal.viewmodel.ChangePackageSuccessViewModel

class ChangePackageSuccessActivity :
    BaseActivity<ChangePackageSuccessViewModel, ActivityChangePackageSuccessBinding>() {

    private var resultBean: ChangePackageResultBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ChangePackageSuccessHandler()
        findViewById<Toolbar>(R.id.toolbar).run {
            initClose(
                "更换套餐"
                , titleColor = "#ffffff"
                , backIcon = R.drawable.ic_page_close_back_white, backgroundColor = R.color.white_ffffff_100
            ) {
                finish()
            }
        }

        // The non-null cast throws if the extra is missing or has another type, so this page must
        // be started with a "result" bean. A null field inside the bean just leaves its text view
        // empty.
        resultBean = intent.getSerializableExtra("result") as ChangePackageResultBean
        findViewById<TextView>(R.id.package_old).text = resultBean?.oldPackageName
        findViewById<TextView>(R.id.package_new).text = resultBean?.newPackageName
        findViewById<TextView>(R.id.package_time).text = resultBean?.effectTime
    }

    /**
     * Bound as binding.handler so the layout can call closePage.
     */
    inner class ChangePackageSuccessHandler{
        fun closePage() {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_package_success
    }
}
