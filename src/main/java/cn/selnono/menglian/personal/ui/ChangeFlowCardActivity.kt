/*
 * Lets the user rebind a flow card by entering a phone number and the new and old ICCIDs, sends
 * them through ChangeFlowCardViewModel, and closes the page once changeResult reports true.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityChangeFlowCardBinding
import cn.selnono.menglian.personal.viewmodel.ChangeFlowCardViewModel

import network.NetworkUtils

class ChangeFlowCardActivity : BaseActivity<ChangeFlowCardViewModel, ActivityChangeFlowCardBinding>() {

    override fun observeData() {
        super.observeData()
        // Only an exact true closes the page; false or null leaves the form open for another try.
        viewModel.changeResult.observe(binding.lifecycleOwner!!, {
            // 换绑成功
            if (it == true) {
                finish()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = ChangeFlowCardSubmitHandler()
        binding.viewModel = viewModel
        findViewById<Toolbar>(R.id.toolbar).run {
            initClose("换绑流量") { finish() }
        }
    }

    inner class ChangeFlowCardSubmitHandler {

        /**
         * Reads the three fields at tap time and passes them as phone, new ICCID and old ICCID, in
         * that order. When NetworkUtils reports no connection, the tap does nothing and shows no
         * message.
         */
        fun submitChange() {
            if (NetworkUtils.isConnected()) {
                viewModel.rebindFlowIccid(
                    findViewById<EditText>(R.id.phone).text.toString(),
                    findViewById<EditText>(R.id.new_iccid).text.toString(),
                    findViewById<EditText>(R.id.old_iccid).text.toString()
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_flow_card
    }

}
