/*
 * Shows a configurable prompt with an optional image, a message, confirm and cancel labels and a
 * toggleable extra-info line, all taken from constructor properties that initView copies into the
 * layout. Cancel closes the dialog itself, while the confirm area only runs the callback
 * registered through setSelectItem, so closing the dialog after confirm is left to that callback.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class RealNameDialog(activity: AppCompatActivity,
                     var imageRes: Int? = R.mipmap.home_real,
                     var contentText: String? = "实名后即可享受高速上网体验！",
                     var sureText: String? = "去认证",
                     var cancelText: String? = "取消",
                     var showMoreInfo:Boolean?=true
                     ) : BaseDialog(activity) {

    private var activity: Activity = activity
    /**
     * Defaults to a no-op, so tapping the confirm area before setSelectItem is called does
     * nothing.
     */
    private var selectItem: () -> Unit = {}

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onSureClick(view: View) {
        selectItem()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_real_layout
    }

    override fun initView() {
        imageRes?.let {
            findViewById<ImageView>(R.id.img).setImageResource(it)
        }
        findViewById<TextView>(R.id.content_text).text = contentText
        findViewById<TextView>(R.id.tv_sure).text = sureText
        findViewById<TextView>(R.id.tv_cancel).text = cancelText
        // Only an explicit true shows the line; both false and null hide it with GONE, so it takes
        // no space in the layout.
        if(showMoreInfo == true){
            findViewById<TextView>(R.id.more_info).visibility=View.VISIBLE
        }else{
            findViewById<TextView>(R.id.more_info).visibility=View.GONE
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<RelativeLayout>(R.id.rl_go).setOnClickListener {
            onSureClick(it)
        }

    }

    override fun getDialogType(): Int {
        return 2
    }

    fun setSelectItem(item: () -> Unit) {
        this.selectItem = item
    }

}
