/*
 * Shows a titled list of logistics records for the phone number passed in the "phone" extra, which
 * initView hands to LogisticsListVm. Loading and paging come from DefaultSimpleBaseListActivity.
 * Taps on an item's two copy views send that row's order number or tracking number to copyText.
 * copyText puts the value on the system clipboard, or shows a toast when there is nothing to copy.
 */
package com.talmefen.app.shopping.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.DefaultSimpleBaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.shopping.adapter.LogisticsListAdapter
import com.talmefen.app.shopping.bean.LogisticsItemBean
import com.talmefen.app.shopping.viewmodel.LogisticsListVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil

class LogisticsListActivity :
    DefaultSimpleBaseListActivity<LogisticsListVm, LogisticsItemBean, BaseViewHolder>() {

    override fun setTitle(): String {
        return "物流信息"
    }

    override fun configAdapter(): EndViewBaseAdapter<LogisticsItemBean, BaseViewHolder> {
        return LogisticsListAdapter(this).apply {
            // position indexes the adapter's current data, so the tapped row's bean supplies the
            // value to copy.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.item_logistics_copy -> {
                        copyText(data[position].orderNo)
                    }

                    R.id.item_logistics_tracking_number_copy -> {
                        copyText(data[position].logisticsNo)
                    }
                }
            }
        }
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        // 10dp is converted to pixels and used as the top offset above each item; the other three
        // sides are zero.
        val topSpace = DisplayUtil.dpToPx(10)
        return CommonItemDecoration(0, topSpace, 0, 0)
    }

    private fun copyText(content: String?) {
        // TextUtils.isEmpty is true for both null and zero-length text, so neither reaches the
        // clipboard.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showInMid("复制的内容为空")
            return
        }
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("", content))
        ToastUtil.showInMid("复制成功")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val phone = intent.getStringExtra("phone")
        // A missing extra becomes an empty string, so the view model always receives a non-null
        // value.
        mViewModel.setPhoneNum(phone ?: "")
    }
}
