/*
 * Shows a real-name prompt with an image, a message, a confirm area and a cancel button. initView
 * fills all of them from the constructor values, which are held in public properties. Cancel
 * dismisses the dialog. A tap on the go area only runs the callback set through
 * setOnItemSelectClick, so that callback must close the dialog if it should close.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class RealNameDialog(
    activity: AppCompatActivity,
    imgId: Int? = R.mipmap.pic_dialog_real_name,
    content: String? = "实名后即可享受高速上网体验！",
    commitText: String? = "去认证",
    cancel: String? = "取消",
    show: Boolean? = true,
) : BaseDialog(activity) {

    private var mMoreInfoText: TextView? = null
    var mActivity: Activity = activity
    var imgID = imgId
    var content = content
    var sureText = commitText
    var cancel = cancel
    var isshow = show
    /**
     * Defaults to a no-op, so a tap on the go area before any callback is set does nothing.
     */
    private var selectItem: () -> Unit = { }

    override fun getLayoutId(): Int = R.layout.dialog_real_name

    override fun isShowSlide(): Int = 2

    override fun initView() {
        val img = findViewById<ImageView>(R.id.img)
        val contenttext = findViewById<TextView>(R.id.content_text)
        val sure = findViewById<TextView>(R.id.tv_sure)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        mMoreInfoText = findViewById(R.id.more_info)
        val rlGo = findViewById<RelativeLayout>(R.id.rl_go)
        // A null imgID leaves whatever image the layout itself holds.
        imgID?.let { img.setImageResource(it) }
        contenttext.text = content
        sure.text = sureText
        // The local cancel view shadows the property of the same name, so the label text has to be
        // read through this.
        cancel.text = this.cancel
        // Only an explicit true shows the extra-info line; false and null both hide it.
        if (isshow == true){
            mMoreInfoText?.visibility = View.VISIBLE
        }else{
            mMoreInfoText?.visibility = View.GONE
        }

        cancel.setOnClickListener {
            dismiss()
        }
        rlGo.setOnClickListener {
            selectItem.invoke()
        }
    }

    /**
     * Does nothing until initView has found the view, so text set before that is dropped rather
     * than kept.
     */
    fun setMoreText(text: String) {
        mMoreInfoText?.text = text
    }

    fun setOnItemSelectClick(item: () -> Unit) {
        selectItem = item
    }
}
