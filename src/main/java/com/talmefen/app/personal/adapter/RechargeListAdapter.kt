/*
 * Binds balance record rows showing the trade type, date, info, amount with its unit, and an
 * optional card number line. The amount switches to the warning colour when negativeTradeMoney()
 * is true. The card line depends on AppData's deviceCard() flag, which picks both the number
 * format and its label.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.bean.BalanceRecordNewBean
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils

class RechargeListAdapter(
    activity: Activity
) : EndViewBaseAdapter<BalanceRecordNewBean, BaseViewHolder>(R.layout.item_recharge_list, null, activity) {

    override fun convert(holder: BaseViewHolder, item: BalanceRecordNewBean) {
        holder.getView<TextView>(R.id.trade_type).text = item.tradeTypeDesc
        holder.getView<TextView>(R.id.trade_time).text = item.tradeDate
        // An empty or null iccid hides the card line entirely.
        if (TextUtils.isEmpty(item.iccid)){
            holder.getView<TextView>(R.id.trade_iccid).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.trade_iccid).visibility = View.VISIBLE
            // When deviceCard() is true the row shows the raw iccid with the "SN：" label.
            // Otherwise Utils.getShowCardNum builds the shown number from iccid and iccidShort,
            // and it appears under the card number label.
            val cardBit = if (AppData.getInstance().deviceCard()){
                item.iccid
            }else{
                Utils.getShowCardNum(item.iccid, item.iccidShort)
            }
            val cardBitStr = if (AppData.getInstance().deviceCard()) {
                "SN："
            }else{
                "设备卡号："
            }+ cardBit
            holder.getView<TextView>(R.id.trade_iccid).text = cardBitStr
        }

        holder.getView<TextView>(R.id.trade_info).text = item.tradeInfoDesc
        holder.setText(R.id.trade_num, item.tradeMoneyYuanShow+"元")
        holder.setTextColor(R.id.trade_num, if(item.negativeTradeMoney()) ResourceUtil.getColor(R.color.warn_text_color) else ResourceUtil.getColor(R.color.black_text_color))
    }
}
