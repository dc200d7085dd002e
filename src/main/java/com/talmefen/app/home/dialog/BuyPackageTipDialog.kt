/*
 * Shows a tip about a prepaid card's package purchase day, with the caller's text drawn in the
 * app's red colour ahead of a fixed explanation.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.utils.CommonUtil

class BuyPackageTipDialog(private val act: Activity) : BaseDialog(act) {
    private var mContentTv: TextView? = null

    fun setText(data: String,content: String? = "是此预充卡的购买套餐日，当日00:00后系统会自动订购当前套餐，请确保余额充足。") {
        val colorRed = ContextCompat.getColor(
            act,
            R.color.app_red_color
        )
        // mContentTv is only assigned in initView, so a call made before the view exists leaves
        // the text unset; the red colour and both strings go to CommonUtil to build the styled
        // text.
        mContentTv?.text = CommonUtil.getForegroundColorText(data,content,colorRed)
    }

    override fun initView() {
        val tvDisMiss = findViewById<TextView>(R.id.tv_dismiss)
        mContentTv = findViewById(R.id.content_text)
        tvDisMiss.setOnClickListener {
            dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bug_tips
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
