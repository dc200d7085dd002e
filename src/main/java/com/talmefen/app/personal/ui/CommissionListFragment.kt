/*
 * Shows the commission list on top of DefaultBaseListFragment. This class supplies only the item
 * spacing, the CommissionAdapter built with the host activity, and a bus listener that reloads the
 * list when another screen asks for it.
 */
package com.talmefen.app.personal.ui

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.base.list.DefaultBaseListFragment
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.personal.adapter.CommissionAdapter
import com.talmefen.app.personal.bean.CommissionItemBean
import com.talmefen.app.personal.viewmodel.CommissionListVM
import com.talmefen.app.utils.DisplayUtil
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class CommissionListFragment :
    DefaultBaseListFragment<CommissionListVM, CommissionItemBean, BaseViewHolder>() {

    companion object {
        fun getInstance(): CommissionListFragment {
            return CommissionListFragment()
        }
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        val topOffset = DisplayUtil.dpToPx(10)
        // Uses 10dp for three of the four offset arguments and 0 for the last.
        return CommonItemDecoration(topOffset, topOffset, topOffset, 0)
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the fragment as owner, so it stops with the fragment's lifecycle. Only the
        // message "refresh" on the "myInvitation" channel triggers a reload, and any other value
        // is ignored.
        LiveDataBus.get().with("myInvitation", String::class.java).observe(this) {
            if (it == "refresh") {
                refresh()
            }
        }
    }

    override fun configAdapter(): EndViewBaseAdapter<CommissionItemBean, BaseViewHolder> {
        return CommissionAdapter(mActivity)
    }
}
