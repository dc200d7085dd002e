/*
 * Lists saved delivery addresses and keeps the rows in step with edits made elsewhere. Each row
 * shows the recipient, phone and full address, plus a selected or unselected icon taken from the
 * item's default state. Screens then push changes back through the id-based helpers: marking a new
 * default, swapping in an edited entry or dropping a deleted one.
 */
package com.talmefen.app.shopping.adapter

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.shopping.bean.ShoppingAddressBean

class ShoppingAreaAdapter (activity: Activity)
    : EndViewBaseAdapter<ShoppingAddressBean, BaseViewHolder>(R.layout.item_shopping_area, activity = activity) {
    init {
        addChildClickViewIds(R.id.item_shopping_area_selected_iv,
            R.id.item_shopping_area_selected_desc,
            R.id.item_shopping_area_delete_text,
            R.id.item_shopping_area_delete_iv,
            R.id.item_shopping_area_edit_text,
            R.id.item_shopping_area_edit_iv)
    }
    override fun convert(holder: BaseViewHolder, item: ShoppingAddressBean) {
        holder.setText(R.id.item_shopping_area_recipient, "收件人：" + item.receiverName)
        holder.setText(R.id.item_shopping_area_phone, item.receiverMobile)
        // The address line joins province, city, county and street address with no separators.
        holder.setText(R.id.item_shopping_area_area_value,
            item.province + item.city + item.county + item.address)
        holder.setImageResource(R.id.item_shopping_area_selected_iv,
            if (item.isDefaultAddress()) {
            R.drawable.svg_selected
        } else {
            R.drawable.svg_unselected
        })
    }

    /**
     * A null or empty id leaves every flag untouched, so the old default stays. Otherwise every
     * item is rewritten: for example, with ids A, B, C and id B, only B's flag becomes true. The
     * whole list is then redrawn so the old default's icon clears.
     */
    fun setDefaultId(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        for (item in data) {
            item.defaultFlag = (item.id == id)
        }
        notifyDataSetChanged()
    }
    /**
     * Finds the position by id; if ids repeat, the last match wins. A blank bean id or an id that
     * is not in the list does nothing. Only the matched row is rebound.
     */
    fun updateItemData(bean: ShoppingAddressBean) {
        var index = -1
        data.forEachIndexed { index1, value ->
            if (!TextUtils.isEmpty(bean.id)) {
                if (bean.id == value.id) {
                    index = index1
                }
            }
        }
        if (index < 0) return
        data[index] = bean
        notifyItemChanged(index)
    }
    /**
     * Same lookup as updateItemData. Only one row is removed, even if the id appears more than
     * once.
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
