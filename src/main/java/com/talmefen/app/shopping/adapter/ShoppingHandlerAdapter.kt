/*
 * Lists people on file by name and ID-card number, with delete controls that report taps through
 * the child-click listener. Removal is applied locally by id once the caller decides to delete.
 */
package com.talmefen.app.shopping.adapter

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.shopping.bean.ShoppingHandlerBean

class ShoppingHandlerAdapter (activity: Activity)
    : EndViewBaseAdapter<ShoppingHandlerBean, BaseViewHolder>(R.layout.item_shopping_handler, activity = activity) {
    init {
        addChildClickViewIds(
            R.id.item_shopping_handler_delete_text,
            R.id.item_shopping_handler_delete_iv)
    }
    override fun convert(holder: BaseViewHolder, item: ShoppingHandlerBean) {
        holder.setText(R.id.item_shopping_handler_name, item.name)
        holder.setText(R.id.item_shopping_handler_id_card_num, item.idNo)
    }

    /**
     * An empty id or an id that is not in the list is a no-op. If ids repeat, only the last
     * matching row is removed, and its removal is animated.
     */
    fun deleteItemData(id: String) {
        var index = -1
        data.forEachIndexed { index1, value ->
            if (!TextUtils.isEmpty(id)) {
                if (id == value.id) {
                    index = index1
                }
            }
        }
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }
}
