/*
 * Shows a dialog with an image, title, content and two buttons, whose texts default to a
 * card-binding success message. initView copies the constructor properties into the views. The
 * cancel button dismisses the dialog, and the confirm area runs a callback set through
 * setSelectItem.
 */
package com.talmefen.app.home.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.talmefen.app.R

import com.talmefen.app.base.ui.BaseDialog

/**
 * 描述: 显示实名，绑卡
 *
 */
class ImgTitleContentDialog(
    activity: AppCompatActivity,
    var titleText: String? = "绑卡成功！",
    var imageRes: Int? = R.mipmap.pic_dialog_real_name,
    var contentText: String? = activity.resources.getString(R.string.bind_card_success_content),
    var sureText: String? = "选购套餐",
    var cancelText: String? = "取消",
) :
    BaseDialog(activity) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_img_title_content_layout
    }

    override fun initView() {
        val imgView = findViewById<ImageView>(R.id.img)
        val titleTextView = findViewById<TextView>(R.id.title_text)
        val contentTextView = findViewById<TextView>(R.id.content_text)
        val sureTextView = findViewById<TextView>(R.id.tv_sure)
        val cancelTextView = findViewById<TextView>(R.id.tv_cancel)
        val rlGo = findViewById<RelativeLayout>(R.id.rl_go)
        // A null imageRes leaves the image as the layout defines it.
        imageRes?.let {
            imgView.setImageResource(it)
        }
        titleTextView.text = titleText
        contentTextView.text = contentText

        sureTextView.text = sureText
        cancelTextView.text = cancelText
        cancelTextView.setOnClickListener {
            onCancelClick(cancelTextView)
        }
        // The listener is on the rl_go container rather than tv_sure, so the whole area acts as
        // the confirm button.
        rlGo.setOnClickListener {
            onSureClick(rlGo)
        }
    }

    override fun isShowSlide(): Int {
        return 2
    }

    /**
     * Starts as a no-op, so confirming before setSelectItem is called does nothing.
     */
    private var selectItem: () -> Unit = {

    }

    fun setSelectItem(item: () -> Unit) {
        selectItem = item
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The dialog stays open here, so the callback must dismiss it if needed.
     */
    private fun onSureClick(view: View) {
        selectItem()
    }
}
