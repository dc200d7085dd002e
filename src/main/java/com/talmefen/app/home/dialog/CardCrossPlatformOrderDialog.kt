/*
 * Shows a cross-platform order notice whose content and access number come from a HomeDialogBean,
 * with a copy button that hands that number to Utils under the label 接入号. Callers chain setData
 * before show, because show is where the stored bean is written into the text views.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.utils.Utils

class CardCrossPlatformOrderDialog(act: Activity) : BaseDialog(act) {
    private var bean: HomeDialogBean? = null

    private var contentTv: AppCompatTextView? = null

    private var phoneTv: AppCompatTextView? = null

    private var copyTv: AppCompatTextView? = null


    override fun initView() {
        val tvDisMiss = findViewById<AppCompatTextView>(R.id.tv_dismiss)
        contentTv = findViewById(R.id.tv_content)
        phoneTv = findViewById(R.id.tv_phone)
        copyTv = findViewById(R.id.tv_copy)
        tvDisMiss.setOnClickListener {
            dismiss()
        }
        copyTv?.setOnClickListener {
            // The bean is read at click time, so the latest setData wins; with no bean a null
            // phone is passed.
            Utils.copyTextToSystemPro(context, "接入号", bean?.phone)
        }
    }

    fun setData(bean: HomeDialogBean?): CardCrossPlatformOrderDialog {
        this.bean = bean
        return this
    }

    override fun show() {
        super.show()
        // With no bean the text views keep whatever the layout already holds.
        bean?.let {
            contentTv?.text = it.popText
            phoneTv?.text = it.phone
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cross_platform_order
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
