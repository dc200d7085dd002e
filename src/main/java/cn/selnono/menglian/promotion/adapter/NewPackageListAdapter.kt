/*
 * Binds one promotion package row: its flow value, validity text, a package-type label chosen from
 * billType, an explanation, the sale price and, when it differs, a second price shown in a
 * discount row.
 */
package cn.selnono.menglian.promotion.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.promotion.bean.PromotionPackageBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewPackageListAdapter : MyBaseAdapter<PromotionPackageBean, BaseViewHolder>(R.layout.item_new_promotion_package_layout) {
    override fun convert(helper: BaseViewHolder, dataBean: PromotionPackageBean) {
        applyItemStyle(dataBean)

        helper.getView<TextView>(R.id.tv_name).text = dataBean.flowValue
        helper.getView<TextView>(R.id.tv_duration).text = dataBean.validityDateExplain
        // billType "3" shows the add-on package label; any other value shows the basic package
        // label.
        if (dataBean.billType.equals("3")) {
            helper.getView<TextView>(R.id.tv_type).text = "加餐包"
        } else {
            helper.getView<TextView>(R.id.tv_type).text = "基础包"
        }
        helper.getView<TextView>(R.id.tv_attention).text = dataBean.billExplain

        helper.getView<TextView>(R.id.tv_price).text = dataBean.salePrice
        if (dataBean.salePrice.equals(dataBean.bottomPrice) || TextUtils.isEmpty(dataBean.bottomPrice) || dataBean.bottomPrice!!.toDouble() < 0) {
            helper.getView<LinearLayout>(R.id.ll_dialog_discount).visibility = View.GONE
        } else {
            helper.getView<LinearLayout>(R.id.ll_dialog_discount).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_dialog_discount).text = dataBean.bottomPrice
        }

    }
}
