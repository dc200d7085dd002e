/*
 * Binds a sectioned package list: OrderPackageTitleBean headers show a name and may hide the type
 * label, and PackageBean rows show a coarse bill-type tag, flow in GB and a formatted price. A tap
 * moves the highlight from selectedLayout to the tapped row. It then reports the bean and its
 * selected flag to selectItem, and how that flag is set depends on singleSelect.
 */
package cn.selnono.menglian.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.home.bean.OrderPackageTitleBean
import cn.selnono.menglian.home.bean.PackageBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import r0.commonUtils
import r0.doubleFormat

class OrderPackageTitleAdapter protected constructor() : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(0, null) {
    /**
     * This is public and lateinit, so callers must set it before the first row tap, or the tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectItem: ((PackageBean, Boolean) -> Unit)
    /**
     * Off by default, so the callback receives the row's selected flag unchanged.
     */
    var singleSelect: Boolean = false
    private var selectedLayout: LinearLayout? = null

    override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
        val entity = item as OrderPackageTitleBean
        helper.getView<TextView>(R.id.item_order_package_title).text = entity.name
        // Only a name of exactly 月包 hides the type label, and other names leave its visibility as
        // it was.
        if (entity.name == "月包") {
            helper.getView<TextView>(R.id.item_order_package_title_type).visibility = View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        val orderpackageBean = item as PackageBean

        val layout = holder.getView<LinearLayout>(R.id.item_layout)
        // Example with singleSelect on and row A highlighted: tapping B clears A's flag and flips
        // B's flag from false to true. selectItem then gets B's bean with true, and B becomes
        // selectedLayout with the selected drawable.
        layout.setOnClickListener(View.OnClickListener { v: View ->

            selectedLayout?.isSelected = false
            selectedLayout?.setBackgroundResource(R.drawable.bg_item_default_selected)

            if (singleSelect) {
                updateSelectedBackground(v as LinearLayout)
                val isSelected = v.isSelected
                v.isSelected = !isSelected
            }
            selectItem.invoke(orderpackageBean, v.isSelected)

            selectedLayout = layout
            layout.isSelected = true
            selectedLayout?.setBackgroundResource(R.drawable.bg_item_selected)
        })

        // Only code 3 is labelled 加餐包, while 1, 2, 4, 5 and 6 all read 基础包. Any other code leaves
        // the text unchanged.
        orderpackageBean.billType?.let {
            when (it) {
                "1" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "基础包"
                }

                "2" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "基础包"
                }

                "3" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "加餐包"
                }

                "4" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "基础包"
                }

                "5" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "基础包"
                }

                "6" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "基础包"
                }
            }
        }

        if (orderpackageBean.cycleType == "1") {
            holder.getView<TextView>(R.id.item_order_package_tag).visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.item_order_package_item_title).text =
            orderpackageBean.billFlow!!.toDouble().div(1024).commonUtils() + "GB"
        // salePrice must be non-null and goes through doubleFormat, unlike the plain template in
        // OrderPackageItemAdapter.
        holder.getView<TextView>(R.id.item_order_package_item_price).text =
            orderpackageBean.salePrice!!.doubleFormat() + "元"
    }


    // Sets the previously selected layout's background from the clicked item's current state
    private fun updateSelectedBackground(button: LinearLayout) {
        selectedLayout?.setBackgroundResource(if (!button.isSelected) R.drawable.bg_item_selected else R.drawable.bg_item_default_selected)
    }


}
