/*
 * Shows a simple confirm dialog with a content text and a cancel button and a sure button.
 * Content, button text, callback and content alignment are set either in one call or through
 * chainable setters. All values are stored in fields and written to the views in show, after the
 * base show. Cancel only dismisses; sure dismisses and then runs the callback.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class TextDialog(activity: Activity) : BaseDialog(activity) {

    private var mContent:String=""
    private var mSureStr:String=""
    private var mContentGravity:Int=Gravity.START
    private var mContentTv:TextView?=null
    private var mSureTv:TextView?=null
    /**
     * The callback defaults to an empty lambda, so tapping sure before a listener is set just
     * closes the dialog.
     */
    private var mClickSureListener:(()->Unit)={}

    override fun getLayoutId(): Int {
        return R.layout.dialog_text
    }

    override fun isShowSlide(): Int {
        return 2
    }

    override fun initView() {
        val cancelTv = findViewById<TextView>(R.id.tv_cancel)
        mSureTv=findViewById<TextView>(R.id.tv_sure)
        mContentTv=findViewById<TextView>(R.id.tv_content)
        cancelTv.setOnClickListener {
            this.dismiss()
        }
        mSureTv?.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            this.dismiss()
            mClickSureListener()
        }
    }

    /**
     * This leaves the content gravity unchanged; use setContentCenter for that.
     */
    fun setTextAndClickListener(content:String?,sureText:String?,clickSureListener: () -> Unit){
        this.mContent=content ?: ""
        this.mSureStr=sureText ?: ""
        this.mClickSureListener=clickSureListener
    }

    fun setContent(content:String?):TextDialog{
        this.mContent=content ?: ""
        return this
    }

    fun setSureText(sureText:String?):TextDialog{
        this.mSureStr=sureText ?: ""
        return this
    }

    fun setClickListener(clickSureListener: () -> Unit):TextDialog{
        this.mClickSureListener=clickSureListener
        return this
    }

    /**
     * true selects CENTER and false selects START, which is also the default.
     */
    fun setContentCenter(center:Boolean):TextDialog{
        if (center){
            this.mContentGravity=Gravity.CENTER
        }else{
            this.mContentGravity=Gravity.START
        }
        return this
    }

    override fun show() {
        // Gravity and texts are applied on every show, so setters called before show take effect
        // at that show.
        super.show()
        mSureTv?.text=mSureStr
        mContentTv?.apply {
            gravity=mContentGravity
            text=mContent
        }
    }
}
