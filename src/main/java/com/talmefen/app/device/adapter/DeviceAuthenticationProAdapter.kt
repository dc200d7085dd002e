/*
 * Binds card items to rows that show the operator label, the authenticated flag, a signal-strength
 * widget and a detection-result text. The signal level drives both the widget and, in convert, the
 * colour of the result text and whether the recommend view shows. Taps on the action view go to
 * the adapter's child-click listener because that view id is registered in init.
 */
package com.talmefen.app.device.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talmefen.app.R
import com.talmefen.app.databinding.ItemDeviceAuthenticationProBinding
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.widget.SignalStrengthView

class DeviceAuthenticationProAdapter :
    BaseQuickAdapter<DeviceCardItem, BaseDataBindingHolder<ItemDeviceAuthenticationProBinding>>(R.layout.item_device_authentication_pro) {

    init {
        // Without this registration, a child-click listener set on the adapter would not fire for
        // the action view.
        addChildClickViewIds(R.id.device_authentication_item_action)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceAuthenticationProBinding>,
        item: DeviceCardItem
    ) {
        // A null echoMap or an empty name falls back to "未知". Unlike the plain adapter, this one
        // sets no operator icon.
        val operate = (item.echoMap?.packageGroupOperator)
        holder.setText(
            R.id.device_authentication_item_operator,
            if (TextUtils.isEmpty(operate)) "未知" else operate
        )
        val binding = holder.dataBinding
        binding?.apply {
            authenticated = item.authenticated()
        }
        val signal = holder.getView<SignalStrengthView>(R.id.device_authentication_item_signal)
        val signalLevel = item.signalLevel
        // The same level value is passed to the widget unchanged and is then used to choose the
        // text colour below.
        signal.setSignalStrength(signalLevel)

        holder.setText(R.id.device_authentication_item_detection_res, item.detectionResult)
        // Level 4 is the only value that shows the recommend view, in the passed colour. Levels 2
        // and 3 use the fixed orange and hide it. Every other level, such as 0, 1 or 5, falls to
        // the warning colour with the view hidden.
        when (signalLevel) {
            2, 3 -> {
                holder.setTextColor(
                    R.id.device_authentication_item_detection_res,
                    Color.parseColor("#FCAC2B")
                )
                holder.setGone(R.id.device_authentication_item_recommend, true)
            }
            4 -> {
                holder.setTextColor(
                    R.id.device_authentication_item_detection_res,
                    ResourceUtil.getColor(R.color.app_main_passed)
                )
                holder.setGone(R.id.device_authentication_item_recommend, false)
            }
            else -> {
                holder.setTextColor(
                    R.id.device_authentication_item_detection_res,
                    ResourceUtil.getColor(R.color.warn_text_color)
                )
                holder.setGone(R.id.device_authentication_item_recommend, true)
            }
        }
    }
}
