/*
 * Shows selectable package options and lets one row at a time be marked as chosen. Each row shows
 * flow value, validity text, type label, description, sale price and an optional minimum price.
 * The adapter keeps the chosen index in selectedPosition, and each bean carries its own selectItem
 * flag. A tap flips those flags and reports a newly chosen package through the action set by
 * setSelectAction. It also requests a rebind so that row backgrounds follow the flags.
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

class ChangeListAdapter : MyBaseAdapter<PromotionPackageBean, BaseViewHolder>(R.layout.item_package_change) {

  /**
   * Called with the tapped package only when it differs from the one already chosen; it does
   * nothing until setSelectAction replaces it.
   */
  private var selectItem: (PromotionPackageBean) -> Unit = {}

  fun setSelectAction(item: (PromotionPackageBean) -> Unit) {
    selectItem = item
  }

  var selectedPosition: Int = -1 // 记录当前选中的位置，初始为-1

  override fun convert(holder: BaseViewHolder, item: PromotionPackageBean) {
    val position = getItemPosition(item)
    val clLayout = holder.getView<LinearLayout>(R.id.cl_layout)

    val tvFlow = holder.getView<TextView>(R.id.tv_flow)
    tvFlow.setText(item.flowValue)

    val tvValidity = holder.getView<TextView>(R.id.tv_validity_date)
    tvValidity.setText(item.validityDateExplain)

    // 类型
    val tvType = holder.getView<TextView>(R.id.tv_type)
    if (item.billType.equals("3")) {
      tvType.setText("加餐包")
    } else {
      tvType.setText("基础包")
    }

    // 描述
    val tvDesc = holder.getView<TextView>(R.id.tv_desc)
    tvDesc.setText(item.billExplain)


    val tvSalePrice = holder.getView<TextView>(R.id.tv_price)
    tvSalePrice.setText(item.salePrice)

    // Example: salePrice "9.9" with bottomPrice "9.9", or with an empty or null bottomPrice, hides
    // the row; "9.9" with "6.6" shows 6.6.
    if (item.salePrice.equals(item.bottomPrice) || TextUtils.isEmpty(item.bottomPrice)) {// 没有最低价的情况下
      holder.getView<LinearLayout>(R.id.llMinPrice).visibility = View.GONE
    } else {
      holder.getView<LinearLayout>(R.id.llMinPrice).visibility = View.VISIBLE
      val tvMinPrice = holder.getView<TextView>(R.id.tv_min_price)
      tvMinPrice.setText(item.bottomPrice)
    }

    if (clLayout != null) {
      clLayout.setOnClickListener { view ->
        this.notifyDataSetChanged()
        if (selectedPosition != -1) {
          // Trace: tapping row 2 first skips this flip, fires the action and sets row 2's flag
          // true. Tapping row 4 then clears row 2 and sets row 4. Tapping row 4 again flips its
          // flag twice, so it stays chosen and no action fires.
          data.get(selectedPosition).selectItem = !data.get(selectedPosition).selectItem
        }
        if (selectedPosition != getItemPosition(item)) selectItem(item)
        item.selectItem = !item.selectItem
        selectedPosition = getItemPosition(item)
      }
    }

    // Until some row has been tapped, every row uses the unselected background whatever its flag
    // says.
    if (selectedPosition != -1) {
      if (item.selectItem) {
        clLayout?.setBackgroundResource(R.drawable.bg_shape_amount_selected)
      } else {
        clLayout?.setBackgroundResource(R.drawable.bg_shape_white_select_btn_un)
      }
    } else {
      clLayout?.setBackgroundResource(R.drawable.bg_shape_white_select_btn_un)
    }
  }
}
