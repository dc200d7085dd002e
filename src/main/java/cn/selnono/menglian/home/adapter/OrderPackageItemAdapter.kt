/*
 * Binds PackageBean rows that show a bill-type tag, flow in GB and a sale price, and tracks one
 * highlighted row in selectedLayout. A tap clears the old highlight, passes the package's id to
 * packageIdCallback and highlights the tapped layout.
 */
package cn.selnono.menglian.home.adapter

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.home.bean.PackageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import r0.commonUtils

class OrderPackageItemAdapter protected constructor() :
    BaseQuickAdapter<PackageBean, BaseViewHolder>(0, null) {
    /**
     * Must be assigned before a row with a non-null packageId is tapped, because reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var packageIdCallback: ((String) -> Unit)
    private var singleSelect = false

    private var selectedLayout: LinearLayout? = null

    override fun convert(holder: BaseViewHolder, item: PackageBean) {
        x(item)

        val layout = holder.getView<LinearLayout>(R.id.item_layout)
        layout.setOnClickListener { v: View ->

            selectedLayout?.isSelected = false
            // Clearing removes the background outright instead of applying a default drawable.
            selectedLayout?.background = null

            if (singleSelect) {
                updateSelectedBackground(v as Button)
                val isSelected = v.isSelected
                v.isSelected = !isSelected
            }
            // A null packageId skips the callback, but the row is still highlighted below.
            item.packageId?.let {
                packageIdCallback.invoke(it)
            }

            selectedLayout = layout
            layout.isSelected = true
            selectedLayout?.setBackgroundResource(R.drawable.bg_item_selected)
        }

        // Codes 1 to 6 map to fixed labels. Any other code, or null, leaves the tag text as the
        // view last had it.
        item.billType?.let {
            when (it) {
                "1" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "30天"
                }

                "2" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "月底清零"
                }

                "3" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "加餐包"
                }

                "4" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "体验包"
                }

                "5" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "赠送包"
                }

                "6" -> {
                    holder.getView<TextView>(R.id.item_order_package_tag).text = "灵活账期"
                }
            }
        }

        // Only a cycleType of 1 makes the tag visible, and other values leave its visibility
        // unchanged.
        if (item.cycleType == "1") {
            holder.getView<TextView>(R.id.item_order_package_tag).visibility = View.VISIBLE
        }

        // Flow is divided by 1024 before commonUtils, so 1536 becomes 1.5 and is shown with GB
        // appended. A null billFlow throws.
        holder.getView<TextView>(R.id.item_order_package_item_title).text =
            item.billFlow!!.toDouble().div(1024).commonUtils() + "GB"
        // The string template shows the price as given, with no number formatting.
        holder.getView<TextView>(R.id.item_order_package_item_price).text =
            "${item.salePrice}元"
    }

    // Sets the previously selected layout's background from the clicked item's current state
    private fun updateSelectedBackground(button: Button) {
        selectedLayout?.setBackgroundResource(if (!button.isSelected) R.drawable.bg_item_selected else R.drawable.bg_item_default_selected)
    }
}
