/*
 * Shows the details of one feedback entry passed in through the launching intent. The entry's text
 * fields go into text views, and its two codes are turned into labels listed in a three-column
 * staggered grid. Its reply image shows only when a URL is present. Its attached images fill a
 * three-column grid whose items open a preview. initView must run first because it reads
 * questionBean, and everything else uses it.
 */
package com.talmefen.app.personal.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityFeedbackDetailBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.image.ImageManager
import com.talmefen.app.personal.adapter.FeedBackQuestNameAdapter
import com.talmefen.app.personal.adapter.ImageAdapter
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.widget.topbar.ITopBar

class FeedBackDetailActivity :
    MviBaseActivity<EmptyViewModel, ActivityFeedbackDetailBinding>() {

    private val mAdapter by lazy { ImageAdapter() }
    private val feedBackQuestNameAdapter by lazy { FeedBackQuestNameAdapter() }
    /**
     * Set once in initView from the intent extra; the later reads keep null-safe calls.
     */
    var questionBean: QuestionBean?= null
    /**
     * Holds the labels for questionList: the module label first, then the type label.
     */
    var listData:MutableList<String> = mutableListOf()

    override fun layoutId() = R.layout.activity_feedback_detail

    override fun getTopBar(): ITopBar = mDatabind.topBar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        // The non-null cast throws if the "QuestionBean" extra is missing or has another type.
        questionBean = intent.getSerializableExtra("QuestionBean") as QuestionBean
        mDatabind.questionList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.questionList.adapter = feedBackQuestNameAdapter
        mDatabind.questionContent.text = questionBean?.questionContent
        mDatabind.queetionDealResult.text = questionBean?.dealResult
        questionBean?.let {
            // getQuestFun never returns null, so every non-null questionFun adds a label; an
            // unknown code adds an empty string.
            it.questionFun?.let { num ->
                getQuestFun(num)?.let { it1 ->
                    listData.add(it1)
                }
            }
        }
        // For example, questionFun "3" with questionType 5 gives two labels, the module label then
        // the type label.
        questionBean?.let {
            val questType = getQuestType(it.questionType)
            listData.add(questType)

        }
        feedBackQuestNameAdapter.setList(listData)
        val  replyImgUrl = questionBean?.dealImageUrl
        // isEmpty covers both null and "", so an entry without a reply image hides the view
        // instead of loading nothing.
        if (!TextUtils.isEmpty(replyImgUrl)){
            mDatabind.replyImage.visibility = View.VISIBLE
            GlideUtils.loadImage(
                this@FeedBackDetailActivity,
                replyImgUrl,
                mDatabind.replyImage
            )
        }else{
            mDatabind.replyImage.visibility = View.GONE
        }
        initRv()
    }


    private fun initRv() {
        val spacePx10 = DisplayUtil.dpToPx(5)
        mDatabind.problemImageList.apply {
            // Adds 5 dp of spacing on every side of each image cell.
            addItemDecoration(
                CommonItemDecoration(
                    left = spacePx10, right = spacePx10, bottom = spacePx10, top = spacePx10
                )
            )
            layoutManager = GridLayoutManager(this@FeedBackDetailActivity, 3)
            adapter = mAdapter
            mAdapter.setList(questionBean?.imageUrlList)
            // Previews open from the adapter's current data at the tapped position; the lambda
            // passes each item through unchanged.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                ImageManager.setOnItemChildClickListenerGoToPreviewPage(
                    this@FeedBackDetailActivity,mAdapter.data, view!!, position
                ) { it }
            }
        }
    }

    //问题分类
    private fun getQuestType(num:Int):String{
        // Codes 1 to 9 map to fixed labels; any other number yields an empty string.
        return when (num) {
            1 -> "其他"
            2 -> "客服态度差"
            3 -> "客服回复慢"
            4 -> "无人接听"
            5 -> "网络慢"
            6 -> "网速不稳定"
            7 -> "实名认证失败"
            8 -> "无网络信号"
            9 -> "更换卡槽断网"
             else -> ""
        }

    }

    /* 项目模块 */
    private fun getQuestFun(num:String):String{
        // Codes arrive as strings "1" to "8"; anything else, including numeric-looking variants
        // such as "01", yields an empty string.
        return when (num) {
            "1" -> "其他"
            "2" -> "充值未到账"
            "3" -> "版本问题"
            "4" -> "我的消息"
            "5" -> "快递查询"
            "6" -> "智能检测"
            "7" -> "推广分享"
            "8" -> "卡顿"
            else -> {""}
        }
    }

    /**
     * Bound to the layout through mDatabind.click, so its methods run from clicks declared in the
     * layout.
     */
    inner class ProxyClick {
        fun clickImage() {
            val rect = Rect()
            // Gives the preview page the reply image's on-screen bounds along with its URL.
            mDatabind.replyImage.getGlobalVisibleRect(rect)
            ImageManager.gotoSingleImagePreviewPage(
                this@FeedBackDetailActivity,questionBean?.dealImageUrl,rect
            )
        }

    }


}
