/*
 * Shows a promotional image on the confirm button and passes taps to a callback the caller
 * supplies. initView binds both buttons to this dialog as click listener. showImage dereferences
 * confirmButton and activity20 with !!, so it needs initView to have run first. It hides the close
 * button when isNoAd is true. A confirm tap runs selectItem, which the caller sets with
 * setSelectItemCallback, and a cancel tap dismisses.
 */
package cn.selnono.menglian.promotion.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog
import image.ImageLoader

/**
 * 描述：营销自弹框
 */
class PromotionDialog(activity: Activity) : BaseDialog(activity),View.OnClickListener {

    var confirmButton : ImageView?=null
    var closeButton : ImageView ?=null

    /**
     * Defaults to a no-op, so a confirm tap before setSelectItemCallback does nothing.
     */
    var selectItem:()->Unit = {}

    var activity20: Activity? = activity


    override fun getLayoutId(): Int = R.layout.dialog_promotion


    override fun initView() {
        confirmButton = findViewById(R.id.confirm_btn)
        closeButton = findViewById(R.id.cancel_btn)
        confirmButton?.setOnClickListener(this)
        closeButton?.setOnClickListener(this)
    }

    /**
     * 获取 dialog 的类型
     */
    override fun getDialogType(): Int {
        return 2
    }

    fun showImage(url: String, isNoAd: Boolean) {
        ImageLoader.load(activity20!!, url, confirmButton!!, R.drawable.svg_error)
        // With isNoAd true the close button is GONE, so it takes no space and only the confirm
        // image stays.
        closeButton?.visibility = if (isNoAd) View.GONE else View.VISIBLE
    }

    fun setSelectItemCallback(item:()->Unit){
        selectItem = item
    }

    override fun onClick(view: View?) {
        // The match is by view id. A null view or any other id falls through and does nothing.
        when(view?.id){
            R.id.confirm_btn -> selectItem()
            R.id.cancel_btn -> dismiss()
        }
    }


}
