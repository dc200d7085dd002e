/*
 * Tip dialog whose message is set later through showContent, which passes the caller's data string
 * and a note to ColorTextHelper along with a red color. The single button only dismisses.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog
import spans.ColorTextHelper

class BuyPackageTipDialog(
    activity: Activity
): BaseDialog(activity) {
    private var activity3: Activity? = activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_package_tip
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener { onDismissClick(it) }
    }

    fun showContent(
        data: String,
        note: String?="是此预充卡的购买套餐日，当日00:00后系统会自动订购当前套餐，请确保余额充足。"
    ) {
        // activity3 is only ever assigned from the non-null constructor argument, so the !! does
        // not throw here.
        val color = ContextCompat.getColor(activity3!!, R.color.color_ed5454)
        // Call this only after the dialog view exists, because the text view is looked up by id.
        findViewById<TextView>(R.id.content_text).text = ColorTextHelper.buildColoredText(
            data, note, color)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun getDialogType(): Int {
        return 2
    }

}
