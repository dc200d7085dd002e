/*
 * Shows the recharge success screen, styled by the "type" intent extra. A value of "1", or a
 * missing extra, picks one toolbar colour and background, and any other value picks the other
 * pair. In both cases the toolbar's back action and its right-hand "完成" action both finish the
 * activity.
 */
package cn.selnono.menglian.promotion.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.setupToolbar
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityPromotionRechargeSuccessBinding
import cn.selnono.menglian.promotion.viewmodel.PromotionRechargeSuccessViewModel

class PromotionRechargeSuccessActivity: BaseActivity<PromotionRechargeSuccessViewModel, ActivityPromotionRechargeSuccessBinding>() {

    private var rechargeType = "1"

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "type" extra falls back to "1", the same as the field's initial value.
        rechargeType = intent.getStringExtra("type") ?: "1"
        if(rechargeType == "1"){
            val toolBar = findViewById<View>(R.id.toolbar) as Toolbar
            toolBar.setupToolbar("充值成功", "完成", "#ffffff", "#ffffff", 2131165373, 2131034444, {
                finish()
            }, { finish() })
            findViewById<View>(R.id.back_color).apply {
                setBackgroundResource(2131165523)
            }
        }else{
            val toolBar = findViewById<View>(R.id.toolbar) as Toolbar
            toolBar.setupToolbar("充值成功", "完成", "#ffffff", "#ffffff", 2131165373, 2131034445, {
                finish()
            }, { finish() })
            findViewById<View>(R.id.back_color).apply {
                setBackgroundResource(2131165519)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_promotion_recharge_success
    }

}
