/*
 * Displays a titled notice with a single dismiss button; the title defaults to a fixed heading and
 * the body to a string resource read from the passed activity when the dialog is constructed.
 */
package cn.selnono.menglian.home.dialog

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class TipsDialog(activity: AppCompatActivity,var title: String? ="温馨提示",
                 private var content:String?=activity.resources.getString(R.string.text_card_tips)) : BaseDialog(activity) {

    private var activity: AppCompatActivity = activity

    fun onDismissClick(view: View) {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tips
    }

    override fun initView() {
        findViewById<TextView>(R.id.title_tips).text = title
        findViewById<TextView>(R.id.content_tips).text = content
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            onDismissClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 2
    }

    /**
     * Writes straight to the view and leaves the content property unchanged, so only the current
     * view shows the new text.
     */
    fun setContent(text: String) {
        findViewById<TextView>(R.id.content_tips).text = text
    }
}
