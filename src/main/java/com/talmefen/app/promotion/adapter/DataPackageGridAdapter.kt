/*
 * Binds a package cell in a grid layout, using the same title rule as the list adapter:
 * acceleration packages, or any mPackageNameShowType other than 0, show agentPackageName, and all
 * others show flowValue. A recommend tag appears for corner marks 1 to 3, and two prompt texts are
 * bound as given. The cell's background colour comes from the item and is applied by recolouring
 * the layout's existing background drawable.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.PromotionPackageBean

class DataPackageGridAdapter : BaseDataPackageAdapter(R.layout.item_data_package_grid) {

    override fun convert(holder: BaseViewHolder, item: PromotionPackageBean) {
        if (!item.isAccelerationPackage && mPackageNameShowType == 0) {
            holder.setText(R.id.item_data_package_data_value, item.flowValue)
        } else {
            holder.setText(R.id.item_data_package_data_value, item.agentPackageName)
        }

        val showRecommendTag: Boolean =
            item.cornerMark == 1 || item.cornerMark == 2 || item.cornerMark == 3

        holder.setGone(R.id.item_data_package_data_recommend, !showRecommendTag)
        holder.setText(R.id.item_data_package_data_tips, item.promptInformation)
        holder.setText(R.id.item_data_package_data_bottom_tips, item.bottomPromptInformation)

        val containerView = holder.getView<ConstraintLayout>(R.id.item_data_package_container)
        // mutate gives this view its own drawable state, so setColor on one cell does not recolour
        // other cells whose backgrounds come from the same resource.
        val background = containerView.background?.mutate()

        // Any other drawable type, or a missing background, leaves the colour unchanged.
        if (background is GradientDrawable) {
            background.setColor(item.queryBgColor())
        }
        
    }
}
