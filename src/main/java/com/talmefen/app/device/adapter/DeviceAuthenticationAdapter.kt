/*
 * Binds each card item to a row that shows its operator label, an operator icon and an
 * authenticated flag. The label text and the icon come from two different fields: echoMap's
 * packageGroupOperator for the text and the item's own packageGroupOperator code for the icon.
 */
package com.talmefen.app.device.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.ItemDeviceAuthenticationBinding
import com.talmefen.app.device.bean.DeviceCardItem

class DeviceAuthenticationAdapter :
    BaseQuickAdapter<DeviceCardItem, BaseDataBindingHolder<ItemDeviceAuthenticationBinding>>(R.layout.item_device_authentication) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceAuthenticationBinding>,
        item: DeviceCardItem
    ) {
        // echoMap may be null, and the safe call then yields null. TextUtils.isEmpty treats both
        // null and "" as empty, so either case shows "未知".
        val operate = (item.echoMap?.packageGroupOperator)
        holder.setText(
            R.id.device_authentication_item_operator,
            if (TextUtils.isEmpty(operate)) "未知" else operate
        )
        // Only the codes "1" to "4" set an icon; any other code sets no image.
        when(item.packageGroupOperator) {
            "1" ->  holder.setImageResource(R.id.device_authentication_item_operator_icon, R.mipmap.china_mobile)
            "2" ->  holder.setImageResource(R.id.device_authentication_item_operator_icon, R.mipmap.china_unicom)
            "3" ->  holder.setImageResource(R.id.device_authentication_item_operator_icon, R.mipmap.china_telecom)
            "4" ->  holder.setImageResource(R.id.device_authentication_item_operator_icon, R.mipmap.china_broadnet)
        }
        // dataBinding can be null. The layout reads the bound authenticated variable to draw its
        // state.
        val binding = holder.dataBinding
        binding?.apply {
            authenticated = item.authenticated()
        }
    }
}
