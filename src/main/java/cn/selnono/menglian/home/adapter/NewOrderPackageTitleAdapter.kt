/*
 * Binds a sectioned list of package offers: NewOrderPackageTitleBean headers show a title, an
 * optional type label and a footer line, and NewPackageBean rows show flow in GB, a sale price and
 * an optional "from" price tag. Both convert methods cast the item without checking, so each
 * section role must hold its matching bean type. Tapping a row moves the highlight from the view
 * held in selectedLayout to the tapped one. It then reports the row's bean and selected flag
 * through the callback given to setSelectItem.
 */
package cn.selnono.menglian.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.home.bean.NewOrderPackageTitleBean
import cn.selnono.menglian.home.bean.NewPackageBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import r0.commonUtils2

class NewOrderPackageTitleAdapter(
    layoutResId: Int, sectionHeadResId: Int, data: MutableList<SectionEntity>?
) : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(layoutResId, sectionHeadResId, data) {
    /**
     * When true, a tap toggles the row's selected flag before the callback reads it. When false,
     * the callback gets the flag as it already was.
     */
    private var singleSelect = true

    /**
     * This is a no-op by default, so until setSelectItem is called a tap only changes
     * highlighting.
     */
    private var selectItem: (NewPackageBean, Boolean) -> Unit = { _: NewPackageBean, _: Boolean -> }

    /**
     * Holds the last tapped row's view rather than its position, and each tap replaces it.
     */
    private var selectedLayout: LinearLayout? = null

    override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
        val entity = item as NewOrderPackageTitleBean
        helper.getView<TextView>(R.id.item_order_package_title).text = entity.title

        // A null or empty type hides the label with GONE, so the title takes its space.
        if (TextUtils.isEmpty(entity.type)) {
            helper.getView<TextView>(R.id.item_order_package_title_type).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.item_order_package_title_type).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.item_order_package_title_type).text = entity.type
        }


        // Only an isFirst of exactly true takes this branch, and a null value falls to the else.
        if (entity.isFirst == true) {
            helper.getView<TextView>(R.id.item_order_package_item_bottom_str).text =
                "账期内基础包只能订购一次"
            helper.getView<TextView>(R.id.item_order_package_title).textSize = 16f
        } else {
            helper.getView<TextView>(R.id.item_order_package_title).textSize = 15f
            // Starts empty so a reused header view does not keep an earlier footer. Only titles
            // containing 1月包 or 6月包 get the promotional line.
            var titleStr = ""
            if (entity.title.contains("1月包") || entity.title.contains("6月包")) {
                titleStr = "券后价格⼀降到底！"
            }

            helper.getView<TextView>(R.id.item_order_package_item_bottom_str).text = titleStr
        }
    }


    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        val orderpackageBean = item as NewPackageBean

        val layout = holder.getView<LinearLayout>(R.id.item_layout)
        // Order matters here. The old row is cleared first, then the tapped one may toggle, then
        // the callback reads its flag. Only after that is the tapped row forced selected and
        // stored as selectedLayout.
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

        // A null bottomPrice, or one equal to 0, hides the tag as INVISIBLE, so its space stays
        // reserved. For example, a bottomPrice of 9.9 shows 低至9.9元.
        when (val bottomPrice = orderpackageBean.bottomPrice) {
            null -> {
                holder.getView<TextView>(R.id.item_order_package_tag).setVisibility(
                    View.INVISIBLE
                )
            }

            else -> {
                if (bottomPrice.toDouble() != 0.0) {
                    holder.getView<TextView>(R.id.item_order_package_tag).setVisibility(
                        View.VISIBLE
                    )
                    holder.getView<TextView>(R.id.item_order_package_tag).text =
                        "低至${bottomPrice}元"
                } else {
                    holder.getView<TextView>(R.id.item_order_package_tag).setVisibility(
                        View.INVISIBLE
                    )
                }
            }
        }

        // billFlow is divided by 1024 before formatting, so 2048 becomes 2.0, which then goes
        // through commonUtils2 and gets GB appended. A null billFlow throws here.
        holder.getView<TextView>(R.id.item_order_package_item_title).text =
            orderpackageBean.billFlow!!.toDouble().div(1024).commonUtils2() + "GB"
        holder.getView<TextView>(R.id.item_order_package_item_price).text =
            orderpackageBean.salePrice + "元"
    }


    fun setSelectItem(item: (NewPackageBean, Boolean) -> Unit) {
        item.also { this.selectItem = it }
    }

    /**
     * The flag is read on each tap, so a change applies to the next tap without rebinding.
     */
    fun setSingleSelect(singleSelect: Boolean) {
        singleSelect.also { this.singleSelect = it }
    }


    // Sets the previously selected layout's background from the clicked item's current state
    private fun updateSelectedBackground(button: LinearLayout) {
        selectedLayout?.setBackgroundResource(if (!button.isSelected) R.drawable.bg_item_selected else R.drawable.bg_item_default_selected)
    }}
