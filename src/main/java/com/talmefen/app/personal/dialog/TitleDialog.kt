/*
 * Two-button dialog with a title, whose title and button labels come from constructor properties;
 * the buttons report "cancel" or "sure" to the callback from setOnItemSelectClick and do not
 * dismiss the dialog themselves.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * title 对话框
 */
class TitleDialog(
    activity: AppCompatActivity,
    var title: String? = "",
    var sureString: String? = "",
    var cancelString: String? = ""
) : BaseDialog(activity) {

    private var selectItem: (String) -> Unit = {}
    var mActivity: Activity? = activity
    /**
     * The three texts are read here when the views are set up; later assignments to title,
     * sureString or cancelString are not pushed to the views by this class.
     */
    override fun initView() {
        val cancel: TextView = findViewById<TextView>(R.id.tv_cancel)
        val titletext: TextView = findViewById<TextView>(R.id.tv_title)
        val sure: TextView = findViewById<TextView>(R.id.tv_sure)
        titletext.setText(title)
        cancel.setText(cancelString)
        sure.setText(sureString)
        cancel.setOnClickListener {
            selectItem("cancel")

        }
        sure.setOnClickListener {
            selectItem("sure")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_title
    }

    override fun isShowSlide(): Int {
        return 2
    }


    fun setOnItemSelectClick(item: (String) -> Unit) {
        this.selectItem = item
    }

}
