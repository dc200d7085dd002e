/*
 * Dialog with an image, a title, a message and two buttons, filled from constructor parameters in
 * initView. The cancel text dismisses the dialog. The confirm row only runs the setSelectItem
 * callback and does not dismiss.
 */
package cn.selnono.menglian.home.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class ImgTitleContentDialog(
    activity: AppCompatActivity,
    private val title: String? = "绑卡成功！",
    private val imageRes: Int? = 2131558500,
    private val content: String? = activity.resources.getString(R.string.go_wechat),
    private val sureText: String? = "选购套餐",
    private val cancelText: String? = "取消"
): BaseDialog(activity) {
    private var activity7: AppCompatActivity = activity

    private var selectItem: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_img_title_content
    }

    override fun initView() {
        // With a null imageRes, the ImageView keeps whatever the layout defines.
        if (imageRes != null) {
            findViewById<ImageView>(R.id.img).setImageResource(imageRes)
        }
        findViewById<TextView>(R.id.title_text).text = title
        findViewById<TextView>(R.id.content_text).text = content
        findViewById<TextView>(R.id.tv_sure).text = sureText
        findViewById<TextView>(R.id.tv_cancel).text = cancelText

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<RelativeLayout>(R.id.rl_go).setOnClickListener { onSureClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The dialog stays open after the callback, so dismissing is up to the callback.
     */
    private fun onSureClick(view: View) {
        selectItem.invoke()
    }

    override fun getDialogType(): Int {
        return 2
    }

    fun setSelectItem(item: () -> Unit) {
        selectItem = item
    }

}
