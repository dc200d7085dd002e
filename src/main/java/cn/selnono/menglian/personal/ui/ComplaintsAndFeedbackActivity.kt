/*
 * Collects a complaint or feedback entry. The ICCID field is prefilled from AppData, and two radio
 * groups turn the chosen option into code strings kept in type and function. The handler's load()
 * first asks the view model to check the card. When checkAddResult reports true, observeData
 * submits the form fields with those codes through addQuestion. addQuestionResult then replaces
 * the scroll form with the success layout and relabels the toolbar's right text, which changes
 * what the right action does.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.view.View

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityComplaintsFeedbackBinding
import cn.selnono.menglian.personal.viewmodel.ComplaintsAndFeedbackViewModel

import kotlinx.android.synthetic.main.activity_complaints_feedback.*

import s.a

class ComplaintsAndFeedbackActivity:BaseActivity<ComplaintsAndFeedbackViewModel, ActivityComplaintsFeedbackBinding>() {

    /**
     * Code string of the checked rg_type button, "1" to "9". It stays empty until the user picks
     * one, and an unlisted id leaves the previous value as it was.
     */
    var type = ""
    /**
     * Same as type but for rg_function, "1" to "8". It is read only when the question is
     * submitted.
     */
    var function =""

    override fun getLayoutId() = R.layout.activity_complaints_feedback

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = ResourceLoader()

        toolbar.initClose("投诉与反馈", "投诉反馈", action2Click = {
            if("投诉反馈" == right_text.text) {
                a.b(this, ComplaintsAndFeedbackListActivity::class.java)
            } else {
                finish()
            }
        },closeClick = {
            finish()
        })

        input_iccid.setText(AppData.instance.cardNumber)

        rg_type.setOnCheckedChangeListener{ _, checkedId ->
            type = when(checkedId){
                R.id.rb_question -> "1"
                R.id.rb_common_problems -> "2"
                R.id.rb_selfHelp -> "3"
                R.id.rb_instructions -> "4"
                R.id.rb_currentIssues -> "5"
                R.id.rb_archivingInformation -> "6"
                R.id.rb_telephoneOrder -> "7"
                R.id.rb_traffic -> "8"
                R.id.rb_currency -> "9"
                else -> return@setOnCheckedChangeListener
            }
        }

        rg_function.setOnCheckedChangeListener { _, checkedId ->
            function = when(checkedId){
                R.id.rb_function_lifecycle -> "1"
                R.id.rb_function_activate -> "2"
                R.id.rb_function_package_service -> "3"
                R.id.rb_function_discounts -> "4"
                R.id.rb_overseas_roaming -> "5"
                R.id.rb_user_account -> "6"
                R.id.rb_third_party_ecommerce -> "7"
                R.id.rb_other_issues -> "8"
                else -> return@setOnCheckedChangeListener
            }
        }

    }

    override fun observeData() {
        super.observeData()

        binding.run {
            viewModel.apply {
                addQuestionResult.observe(lifecycleOwner!!){
                    right_text.text = "完成"
                    scroll_view.visibility = View.GONE
                    ll_success.visibility = View.VISIBLE
                }

                // Submission takes two steps: load() starts the check, and only a true result
                // sends the form. The codes sent are whatever the radio groups last set, which may
                // still be empty.
                checkAddResult.observe(lifecycleOwner!!) { isBind ->
                    if (isBind) {
                        viewModel.addQuestion(
                            iccid = input_iccid.text.toString(),
                            content = input_content.text.toString(),
                            function = function,
                            type = type,
                            mobile = input_name.text.toString()
                        )
                    }
                }

            }
        }
    }

    inner class ResourceLoader{
        //提交检测
        fun load(){
            // The check uses AppData.instance.iccid, while the submitted iccid is read from the
            // editable input prefilled with cardNumber.
            viewModel.checkAddQuestion(iccid = AppData.instance.iccid)
        }

    }
}
