/*
 * Shows a dialog with a message, a cancel button, a confirm button, a refresh action and a close
 * icon. Callers pass texts, the three callbacks and a cancelable flag through
 * setTextAndClickListener. initView wires the buttons, and show writes the texts into the views
 * after the base show. The cancelable flag decides whether the cancel and confirm buttons also
 * dismiss the dialog, whether the close icon is visible, and whether back or outside touches can
 * cancel.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class SwitchCardDialog(activity: Activity) : BaseDialog(activity) {

    private var mContent:String=""
    private var mSureStr:String=""
    private var mContentTv:TextView?=null
    private var mSureTv:TextView?=null
    private var mRefreshTv:AppCompatTextView?=null
    /**
     * Callbacks default to empty lambdas, so a tap made before configuration only performs the
     * dismiss logic.
     */
    private var mClickRightListener:(()->Unit)={}
    private var mClickLeftListener:(()->Unit)={}
    private var mRefreshListener:(()->Unit)={}
    private var mCancelable:Boolean=true

    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_card
    }

    override fun isShowSlide(): Int {
        return 2
    }

    override fun initView() {
        val cancelTv = findViewById<TextView>(R.id.tv_cancel)
        val closeIv = findViewById<ImageView>(R.id.close_iv)
        mSureTv=findViewById<TextView>(R.id.tv_sure)
        mContentTv=findViewById<TextView>(R.id.tv_content)
        mRefreshTv=findViewById<AppCompatTextView>(R.id.tv_refresh)
        cancelTv.setOnClickListener {
            // The callback runs first. The dialog then dismisses only when cancelable; otherwise
            // the callback's owner must close it.
            mClickLeftListener()
            if (mCancelable) {
                dismiss()
            }
        }
        mSureTv?.setOnClickListener {
            mClickRightListener()
            if (mCancelable){
                dismiss()
            }
        }
        mRefreshTv?.setOnClickListener {
            // Refresh never dismisses, whatever mCancelable is.
            mRefreshListener()
        }
        closeIv.setOnClickListener {
            // The close icon always dismisses, but it is hidden when the dialog is not cancelable.
            dismiss()
        }
        if (mCancelable){
            closeIv.visibility=View.VISIBLE
        }else{
            closeIv.visibility=View.GONE
        }
        // 根据mCancelable设置对话框是否可取消
        setCancelable(mCancelable)
    }

    /**
     * mCancelable is read only inside initView, whereas content and sureText are applied on every
     * show().
     */
    fun setTextAndClickListener(
        content:String?,
        sureText:String?,
        clickLeftListener: () -> Unit,
        clickRightListener: () -> Unit,
        refreshListener: () -> Unit,
        cancelable:Boolean=true
    ){
        this.mContent=content ?: ""
        this.mSureStr=sureText ?: ""
        this.mClickLeftListener=clickLeftListener
        this.mClickRightListener=clickRightListener
        this.mRefreshListener=refreshListener
        this.mCancelable=cancelable
    }

    override fun show() {
        // The texts are written after super.show(). A view that was not found in initView is
        // skipped through its null reference.
        super.show()
        mContentTv?.text=mContent
        mSureTv?.text=mSureStr
    }
}
