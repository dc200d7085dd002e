/*
 * Shows one fixed image from its layout and routes taps on it to onImageClick; it reports a dialog
 * type of 1, where the other dialogs here report 2.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class ThirdRealNameDialog(activity: Activity) : BaseDialog(activity) {

    private var activity: Activity = activity

    var hint: String = ""

    fun onImageClick(view: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_third_real_name
    }

    override fun initView() {
        findViewById<ImageView>(R.id.third_image).setImageResource(R.mipmap.gz_two)
        findViewById<ImageView>(R.id.third_image).setOnClickListener {
            onImageClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 1
    }

}
