/*
 * Binds card entries to rows that show the short ICCID, or else the end of the full one, and a
 * notice icon when precharge is true. One row layout at a time is highlighted with a gradient
 * background; a click clears the previous row, reports the card through clickAction, then marks
 * the clicked row.
 */
package cn.selnono.menglian.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.home.bean.CardListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CardListAdapter(data : MutableList<CardListBean>) : BaseQuickAdapter<CardListBean, BaseViewHolder>(R.layout.adapter_layout_cardlist, data){

    /**
     * Row layout highlighted last, shared across all bound rows so that a click can clear it.
     */
    private var selectedLayout: LinearLayout? = null

    var clickAction: ((CardListBean) -> Unit?) = { _ -> }

    var selectionEnabled: Boolean = true


    override fun convert(holder: BaseViewHolder, item: CardListBean) {
        getItemPosition(item)
        if (!TextUtils.isEmpty(item.iccidShort))
            holder.getView<TextView>(R.id.text_iccid).text = item.iccidShort
        else
            holder.getView<TextView>(R.id.text_iccid).text = item.iccid?.substring(item.iccid.toString().length-10)
        val imgSANotice = holder.getView<ImageView>(R.id.img_notice)
        imgSANotice.visibility = if (item.precharge == true) View.VISIBLE else View.INVISIBLE
        var selectLayout = holder.getView<LinearLayout>(R.id.layout_cardlist)
        // Order matters here: the old highlight is removed before this row is stored and marked,
        // so only one row keeps the background.
        selectLayout.setOnClickListener {
            selectedLayout?.isSelected = false
            selectedLayout?.background = null

            if (selectionEnabled) {
                (it as? Button)?.let { button ->
                    updateSelectedBackground(button)
                    button.isSelected = !button.isSelected
                }

            }
            clickAction.invoke(item)

            selectedLayout = selectLayout
            selectedLayout?.isSelected = true
            selectedLayout?.setBackgroundResource(R.drawable.bg_gradient_corner)

        }

    }

    fun setOnClickAction(inputCollectAction: (CardListBean) -> Unit) {
        clickAction = inputCollectAction
    }

    fun updateSelectedBackground(button: Button) {
        // 根据按钮选中状态设置或清除选中布局的背景
        if (!button.isSelected) {
            selectedLayout?.setBackgroundResource(R.drawable.bg_gradient_corner)
        } else {
            selectedLayout?.background = null

        }
    }

}
