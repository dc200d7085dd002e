/*
 * Lists the user's submitted complaints and feedback. initView attaches FeedBackAdapter to a
 * vertical RecyclerView and requests the list for AppData's iccid, and observeData pushes each
 * delivered list into the adapter. Tapping an item serializes that QuestionBean into a Bundle
 * under "QuestionBean" and passes it toward FeedBackDetailActivity.
 */
package cn.selnono.menglian.personal.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityComplaintsFeedbackListBinding
import cn.selnono.menglian.personal.adapter.FeedBackAdapter
import cn.selnono.menglian.personal.bean.QuestionBean
import cn.selnono.menglian.personal.viewmodel.ComplaintsAndFeedbackListViewModel

import kotlinx.android.synthetic.main.activity_complaints_feedback_list.*

import s.a

class ComplaintsAndFeedbackListActivity:BaseActivity<ComplaintsAndFeedbackListViewModel, ActivityComplaintsFeedbackListBinding>() {

    inner class NavigationHandler

    /**
     * Created lazily on first access in initView, so the adapter is attached before any list
     * arrives through observeData.
     */
    private val feedBackAdapter: FeedBackAdapter by lazy { FeedBackAdapter(this) }

    override fun getLayoutId() = R.layout.activity_complaints_feedback_list
    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = NavigationHandler()

        toolbar.initClose("投诉反馈", closeClick = {
            finish()
        })

        feedback_list.layoutManager = LinearLayoutManager(this)
        feedback_list.adapter = feedBackAdapter

        feedBackAdapter.setItemClickListener(object : FeedBackAdapter.OnQuestionClickListener{
            override fun onQuestionClick(position: Int, item: QuestionBean) {
                a.a(this@ComplaintsAndFeedbackListActivity , Bundle().apply { putSerializable("QuestionBean", item) }, FeedBackDetailActivity::class.java)
            }
        })

        // The request is sent once per initView, and its result comes back through questionList in
        // observeData.
        viewModel.loadQuestionList(AppData.instance.iccid)
    }


    override fun observeData() {
        super.observeData()
        binding.run {
            viewModel.apply {
                questionList.observe(lifecycleOwner!!){
                    // An empty result shows ll_empty, and the adapter still receives the list
                    // either way.
                    if (it.isEmpty()){
                        ll_empty.visibility = View.VISIBLE
                    }
                    feedBackAdapter.setDatas(it)
                }
            }
        }
    }
}
