/*
 * Shows the user's withdrawal records as a list. DefaultBaseListActivity and WithdrawalRecordVM
 * supply the loading and paging. This class only provides the item spacing, the title and the
 * WithdrawalRecordAdapter; it registers no item listeners.
 */
package com.talmefen.app.personal.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.DefaultBaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.personal.adapter.WithdrawalRecordAdapter
import com.talmefen.app.personal.bean.WithdrawalRecordBean
import com.talmefen.app.personal.viewmodel.WithdrawalRecordVM
import com.talmefen.app.utils.DisplayUtil

//提现记录
class WithdrawalRecordActivity :
    DefaultBaseListActivity<WithdrawalRecordVM, WithdrawalRecordBean, BaseViewHolder>() {

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        // 10dp is converted to pixels once. It is passed as the first three spacing arguments, and
        // 0 as the fourth.
        val space = DisplayUtil.dpToPx(10)
        return CommonItemDecoration(
            space,
            space,
            space,
            0
        )
    }

    override fun setTitle() = getString(R.string.app_main_withdrawal_record)

    override fun configAdapter(): EndViewBaseAdapter<WithdrawalRecordBean, BaseViewHolder> {
        return WithdrawalRecordAdapter(this)
    }

    override fun setAdapterListener(adapter: EndViewBaseAdapter<WithdrawalRecordBean, BaseViewHolder>) {

    }
}
