/*
 * Shows one feedback record that arrives in the launching Intent under the key "QuestionBean". Its
 * content and handling result go straight into two text views. Its function code and type code are
 * turned into readable labels by mapQuestionFun and mapQuestionType. Those labels are collected in
 * questionNames, with the function label first when there is one and the type label after it, then
 * handed to the adapter of a three-column staggered grid.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityFeedbackDetailBinding
import cn.selnono.menglian.personal.adapter.FeedBackQuestNameAdapter
import cn.selnono.menglian.personal.bean.QuestionBean
import cn.selnono.menglian.personal.viewmodel.FeedBackDetailViewModel

class FeedBackDetailActivity:BaseActivity<FeedBackDetailViewModel,ActivityFeedbackDetailBinding>(){
    
    /**
     * Set once in initView from the Intent extra; it is nullable, so every later read goes through
     * a safe call.
     */
    var questionBean:QuestionBean? = null
    val feedBackQuestNameAdapter by lazy { FeedBackQuestNameAdapter() }
    /**
     * Label list for the grid adapter; each initView pass appends at most two entries, the
     * function label (only when questionFun is non-null) and then the type label.
     */
    val questionNames:MutableList<String> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose("投诉反馈"){
            finish()
        }
        questionBean = intent.getSerializableExtra("QuestionBean") as QuestionBean

        // Three vertical spans let the short labels sit side by side instead of one per row.
        findViewById<RecyclerView>(R.id.question_list).layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.question_list).adapter = feedBackQuestNameAdapter
        findViewById<TextView>(R.id.question_content).text = questionBean?.questionContent
        findViewById<TextView>(R.id.queetion_dealResult).text = questionBean?.dealResult
        
        // questionFun is optional, so its label is added only when present; an unknown code still
        // adds an entry, the empty string returned by mapQuestionFun.
        questionBean?.let { 
            it.questionFun?.let { 
                val questionName = mapQuestionFun(it)
                questionNames.add(questionName)
            }
        }

        // questionType is a plain Int, so a type label is appended whenever a bean exists; for
        // example 3 yields 客服回复慢.
        questionBean?.let { 
            val questionName = mapQuestionType(it.questionType)
            questionNames.add(questionName)
        }

        // Called once, after both possible labels have been appended.
        feedBackQuestNameAdapter.U(questionNames)
    }

    /**
     * Maps string codes "1" to "8" to labels, e.g. "2" gives 充值未到账; any other string, such as "0"
     * or "9", matches no branch and the empty string is returned.
     */
    fun mapQuestionFun(num:String):String{
        var typeName  = ""
        when(num){
            "1" ->{
                typeName = "其他"
            }
            "2" ->{
                typeName = "充值未到账"
            }
            "3" ->{
                typeName = "版本问题"
            }
            "4" ->{
                typeName = "我的消息"
            }
            "5" ->{
                typeName = "快递查询"
            }
            "6" ->{
                typeName = "智能检测"
            }
            "7" ->{
                typeName = "推广分享"
            }
            "8" ->{
                typeName = "卡顿"
            }
        }
        return typeName
    }

    /**
     * Same scheme for Int codes 1 to 9 as listed below; any value outside that range returns the
     * empty string.
     */
    fun mapQuestionType(int:Int):String{

    //          1.  其他

//        2.客服态度差

//        3.客服回复慢

//        4.无人接听

//        5.网络慢

//        6.网速不稳定

//        7.实名认证失败

//        8.无网络信号

//        9.更换卡槽断网
        var typeName  = ""
        when(int){
            1 ->{
                typeName = "其他"
            }
            2 ->{
                typeName = "客服态度差"
            }
            3 ->{
                typeName = "客服回复慢"
            }
            4 ->{
                typeName = "无人接听"
            }
            5 ->{
                typeName = "网络慢"
            }
            6 ->{
                typeName = "网速不稳定"
            }
            7 ->{
                typeName = "实名认证失败"
            }
            8 ->{
                typeName = "无网络信号"
            }
            9 ->{
                typeName = "更换卡槽断网"
            }
        }
        return typeName

    }

    inner class ClickHandler
}
