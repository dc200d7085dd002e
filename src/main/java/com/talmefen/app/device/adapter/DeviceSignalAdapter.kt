/*
 * Binds signal-detection results to rows showing an operator name, an icon matched on that exact
 * name, a dial widget and a coloured quality label. The signal value feeds both the dial and the
 * label: 0 or 1 gives "稍差", 2 or 3 gives "正常", 4 or 5 gives "优异", and anything else gives "未知".
 */
package com.talmefen.app.device.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.device.bean.SignalDetectionItemBean
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.widget.SignalDashView

class DeviceSignalAdapter : BaseQuickAdapter<SignalDetectionItemBean, BaseViewHolder>(
    R.layout.item_device_signal
) {

    override fun convert(holder: BaseViewHolder, item: SignalDetectionItemBean) {
        holder.setText(R.id.item_device_signal_operator_name, item.name)

        // The icon is chosen by comparing the full display-name string. A name outside the four
        // listed sets no image.
        when(item.name) {
            "中国移动" -> {
                holder.setImageResource(R.id.item_device_signal_operator_iv, R.mipmap.china_mobile)
            }
            "中国电信" -> {
                holder.setImageResource(R.id.item_device_signal_operator_iv, R.mipmap.china_telecom)
            }
            "中国联通" -> {
                holder.setImageResource(R.id.item_device_signal_operator_iv, R.mipmap.china_unicom)
            }
            "中国广电" -> {
                holder.setImageResource(R.id.item_device_signal_operator_iv, R.mipmap.china_broadnet)
            }
        }


        val signalView = holder.getView<SignalDashView>(R.id.item_device_signal_signal_view)
        // A null signal is drawn on the dial as 0.
        signalView.setSignalStrength(item.signal ?: 0)
        // A null signal does not equal 0 or 1, so it reaches the final "未知" branch. The dial then
        // shows zero strength while the label reads unknown.
        if (item.signal == 0 || item.signal == 1) {
            holder.setText(R.id.item_device_signal_signal_desc, "稍差")
            holder.setTextColor(
                R.id.item_device_signal_signal_desc,
                ResourceUtil.getColor(R.color.warn_text_color)
            )
        } else if (item.signal == 2 || item.signal == 3) {
            holder.setText(R.id.item_device_signal_signal_desc, "正常")
            holder.setTextColor(
                R.id.item_device_signal_signal_desc,
                Color.parseColor("#FCAC2B")
            )
        } else if (item.signal == 4 || item.signal == 5) {
            holder.setText(R.id.item_device_signal_signal_desc, "优异")
            holder.setTextColor(
                R.id.item_device_signal_signal_desc,
                ResourceUtil.getColor(R.color.app_main_passed)
            )
        } else {
            holder.setText(R.id.item_device_signal_signal_desc, "未知")
            holder.setTextColor(
                R.id.item_device_signal_signal_desc,
                ResourceUtil.getColor(R.color.warn_text_color)
            )
        }
    }
}
