/*
 * Shows a message dialog with a content line and a single dismiss text. The content passed to the
 * constructor is applied in initView. setContent can replace it later by writing straight to the
 * same view, so the layout must be bound before setContent is called.
 */
package cn.selnono.menglian.personal.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class ToastDialog(activity: AppCompatActivity, content: String?): BaseDialog(activity) {

    private lateinit var activity: AppCompatActivity
    private  var content: String? = null
    private  var title:String? = null
    init {
        this.activity = activity
        this.content = content
    }

    override fun getLayoutId(): Int {
        return 2131427438
    }

    override fun initView() {

        findViewById<TextView>(R.id.title_tips).text = title
        findViewById<TextView>(R.id.content_toast).text = content

        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            onDismissClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 2
    }

    /**
     * This updates only the view and leaves the stored content field unchanged.
     */
    fun setContent(text: String) {
        findViewById<TextView>(R.id.content_toast).text = text
    }

    private fun onDismissClick(it: View?) {
        dismiss()
    }

}
