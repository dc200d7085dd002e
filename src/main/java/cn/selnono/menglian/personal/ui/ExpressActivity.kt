/*
 * Shows the express-query screen. initView sets a toolbar with custom right-side icon, color and
 * background and binds a ResultHandler. Its showResult, reachable from the layout through the
 * binding, makes the ll_result section visible.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityExpressBinding
import cn.selnono.menglian.personal.viewmodel.ExpressViewModel

import kotlinx.android.synthetic.main.activity_express.*

class ExpressActivity:BaseActivity<ExpressViewModel, ActivityExpressBinding>(){

    inner class ResultHandler{
        fun showResult(){
            // Only reveals the existing result section; it loads no data of its own.
            findViewById<LinearLayout>(R.id.ll_result).visibility = View.VISIBLE
        }
    }

    override fun getLayoutId() = R.layout.activity_express

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ResultHandler()

        toolbar.initClose("查询快递",
        right_button_icon = 2131165373,
        rightTextColor = "#ffffff", rightBackground = 2131034146, closeClick = {
            finish()
        })
    }
}
