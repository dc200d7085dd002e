/*
 * Shows one balance record per row: trade type, date, status text and the amount with "元"
 * appended, plus an optional device card number. The card line is hidden when iccid is empty.
 * Otherwise only its tail is shown; for example, a 20-character iccid is cut from index 10.
 */
package cn.selnono.menglian.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.personal.bean.BalanceRecordNewBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeListAdapter : MyBaseAdapter<BalanceRecordNewBean, BaseViewHolder>(R.layout.item_recharge_type_layout) {

    override fun convert(helper: BaseViewHolder, bean: BalanceRecordNewBean) {
        helper.getView<TextView>(R.id.tv_type_name).text = bean.tradeTypeDesc
        helper.getView<TextView>(R.id.tv_time).text = bean.tradeDate
        // TextUtils.isEmpty treats null and "" alike. An iccid shorter than 10 characters gives a
        // negative start index, and substring then throws.
        if (TextUtils.isEmpty(bean.iccid)) {
            helper.getView<TextView>(R.id.tv_device_code).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_device_code).visibility = View.VISIBLE
            // 只显示卡号后10位
            helper.getView<TextView>(R.id.tv_device_code).text = "设备卡号:" + bean.iccid?.substring(bean.iccid.toString().length - 10)
        }
        helper.getView<TextView>(R.id.tv_status).text = bean.tradeInfoDesc
        helper.getView<TextView>(R.id.tv_money).text = bean.tradeMoneyYuan + "元"
    }

}
