/*
 * Shows the promotion list under the act_center title. Tapping an entry opens its page through
 * ActManager, passing the entry's popupImagesPlace and id.
 */
package com.talmefen.app.promotion.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.act.ActManager
import com.talmefen.app.base.list.DefaultSimpleBaseListActivity
import com.talmefen.app.promotion.adapter.ActivityListAdapter
import com.talmefen.app.promotion.bean.PromotionListBean
import com.talmefen.app.promotion.viewmodel.PromotionListViewModel
import com.talmefen.app.utils.ResourceUtil

class PromotionListActivity :
    DefaultSimpleBaseListActivity<PromotionListViewModel, PromotionListBean, BaseViewHolder>() {

    override fun setTitle(): String {
        return ResourceUtil.getString(R.string.act_center)
    }

    override fun configAdapter(): BaseQuickAdapter<PromotionListBean, BaseViewHolder> =
        ActivityListAdapter().also { adapter ->
            adapter.setOnItemClickListener { adp, _, position ->
                val data = adp.data[position] as PromotionListBean
                // Only entries whose activityStatus string equals "1" respond to a tap; with any
                // other status, the tap does nothing.
                if (data.activityStatus == "1") {
                    ActManager.gotoActPage(
                        this,
                        data.popupImagesPlace,
                        data.id
                    )
                }
            }
        }
}
