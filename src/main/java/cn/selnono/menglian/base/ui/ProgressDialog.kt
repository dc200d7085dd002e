/*
 * Shows the loading layout in a BaseDialog; type 0 keeps the theme's default window size and
 * placement.
 */
package cn.selnono.menglian.base.ui

import android.app.Activity
import cn.selnono.menglian.R

class ProgressDialog(activity: Activity) : BaseDialog(activity) {
    override fun getLayoutId(): Int {
        return R.layout.pop_init_loading
    }

    override fun initView() {

    }

    override fun getDialogType(): Int {
        return 0
    }
}
