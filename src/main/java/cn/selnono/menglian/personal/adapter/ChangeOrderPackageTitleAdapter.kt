/*
 * Renders a sectioned list of order packages. Headers (NewOrderPackageTitleBean) show a title, an
 * optional type label and a top note. Items (NewPackageBean) are tappable package cards with
 * single selection. The selection is held in selectedBean and compared by identity, so rebinding
 * restores the highlighted card, and selectedLayout points at the card view currently showing it.
 * A tap clears the old card, toggles when allowToggle is set, reports through onPackageSelected
 * and then records the new selection, so onPackageSelected must be assigned before any card is
 * tapped.
 */
package cn.selnono.menglian.personal.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ca.m_2
import cn.selnono.menglian.R
import cn.selnono.menglian.home.bean.NewOrderPackageTitleBean
import cn.selnono.menglian.home.bean.NewPackageBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @title 变更订单适配器
 */
class ChangeOrderPackageTitleAdapter protected constructor() :
    BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(0, null) {
    var selectedLayout: LinearLayout? = null
    private var selectedBean: NewPackageBean? = null
    lateinit var onPackageSelected: (NewPackageBean, Boolean) -> Unit
    var allowToggle: Boolean = false

    override fun convertHeader(helper: BaseViewHolder, item: SectionEntity) {
        val bean = item as NewOrderPackageTitleBean
        helper.getView<TextView>(R.id.content).text = bean.title
        // TextUtils.isEmpty treats both null and empty as missing, and the label is then GONE
        // rather than left blank.
        if (TextUtils.isEmpty(bean.type)) {
            helper.getView<TextView>(R.id.content_type).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.content_type).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.content_type).text = bean.type
        }

        // A null isFirst counts as not first.
        if (bean.isFirst == true){
            helper.getView<TextView>(R.id.tv_top_content).text = "账期内基础包只能订购一次"
            helper.getView<TextView>(R.id.content).textSize =16f
        }else{
            helper.getView<TextView>(R.id.content).textSize =15f

            // Non-first headers get the promo note when m_2.g holds for the title with 1月包 or 6月包.
            // All others get empty text, so a recycled header does not keep an earlier note.
            if (m_2.g(
                    bean.title,
                    "1月包",
                    false
                ) || m_2.g(bean.title, "6月包", false)
            ) {
                helper.getView<TextView>(R.id.tv_top_content).text = "券后价格\u2F00降到底！"

            }else{
                helper.getView<TextView>(R.id.tv_top_content).text = ""

            }
        }

    }

    /**
     * Paints the tracked selectedLayout, not the button passed in, choosing the gradient when the
     * button is not selected. It does nothing when no card is tracked.
     */
    fun updateBackground(button: LinearLayout){
        if (selectedLayout == null) return
        if (!button.isSelected) {
            selectedLayout!!.setBackgroundResource(R.drawable.package_gradient_bg)
        }else{
            selectedLayout!!.setBackgroundResource(R.drawable.package_uncheck_bg)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SectionEntity) {
        val bean = item as NewPackageBean
        val packageLl = holder.getView<LinearLayout>(R.id.package_ll)
        // Identity comparison means an equal but different bean instance is not shown as selected.
        packageLl.isSelected = bean === selectedBean
        if (packageLl.isSelected) {
            selectedLayout = packageLl
            packageLl.setBackgroundResource(R.drawable.package_gradient_bg)
        } else {
            // Drops the reference when this recycled view now shows another package, so later taps
            // do not repaint an unrelated card.
            if (selectedLayout === packageLl) selectedLayout = null
            packageLl.setBackgroundResource(R.drawable.package_uncheck_bg)
        }
        // With allowToggle set, tapping an unselected card gives wasSelected false, so the card
        // becomes selected and the callback gets (bean, true). Tapping the selected card again
        // gives (bean, false), and the clearing branch below runs.
        packageLl.setOnClickListener {
            val wasSelected = it.isSelected
            selectedLayout?.isSelected = false
            selectedLayout?.setBackgroundResource(R.drawable.package_uncheck_bg)
            if (allowToggle) {
                updateBackground(it as LinearLayout)
                it.isSelected = !wasSelected
            }

            onPackageSelected(bean,it.isSelected)

            // Deselecting returns early, so nothing stays selected.
            if (allowToggle && wasSelected) {
                it.setBackgroundResource(R.drawable.package_uncheck_bg)
                selectedLayout = null
                selectedBean = null
                return@setOnClickListener
            }

            selectedBean = bean
            selectedLayout = packageLl as LinearLayout?;
            selectedLayout?.isSelected = true
            selectedLayout?.setBackgroundResource(R.drawable.package_gradient_bg)
        }
        if (!TextUtils.isEmpty(bean.bottomPrice)) {
            holder?.getView<TextView>(R.id.tv_price)?.visibility = View.VISIBLE
            holder?.getView<TextView>(R.id.tv_price)?.text = "低至"+bean.bottomPrice+"元"
        }else{
            // INVISIBLE keeps the price's space so the cards stay aligned.
            holder?.getView<TextView>(R.id.tv_price)?.visibility = View.INVISIBLE
        }

        holder?.getView<TextView>(R.id.tv_package_title)?.text = bean.packageName
        holder?.getView<TextView>(R.id.tv_package_price)?.text= bean?.price+"元"

    }
}
