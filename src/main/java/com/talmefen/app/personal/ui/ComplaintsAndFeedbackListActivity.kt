/*
 * Lists past feedback items through FeedBackAdapter inside the shared simple list base, and opens
 * FeedBackDetailActivity for the tapped item.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.list.DefaultSimpleBaseListActivity
import com.talmefen.app.personal.adapter.FeedBackAdapter
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.personal.viewmodel.ComplaintsAndFeedbackListViewModel
import com.talmefen.app.utils.ResourceUtil
import java.io.Serializable

class ComplaintsAndFeedbackListActivity :
    DefaultSimpleBaseListActivity<ComplaintsAndFeedbackListViewModel, QuestionBean, BaseViewHolder>() {
    override fun setTitle(): String {
        return ResourceUtil.getString(R.string.question_list)
    }

    override fun configAdapter(): BaseQuickAdapter<QuestionBean, BaseViewHolder> {
        val adapter = FeedBackAdapter()
        // The tapped QuestionBean is taken from adapter.data at the click position and put in a
        // Bundle under the key "QuestionBean". The cast requires QuestionBean to be Serializable.
        adapter.setOnItemClickListener { _,_, position ->
            launchActivity(Bundle().apply {
                putSerializable("QuestionBean", adapter.data[position] as Serializable)
            }, FeedBackDetailActivity::class.java)
        }
        return adapter
    }

}
