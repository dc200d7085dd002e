/*
 * Lets the user pick one card from a list and passes it to a callback on confirm. setCardList
 * fills both the dialog's own list and the adapter. Tapping a row only records selectedCard. The
 * confirm button hands that card to the callback from setSelectItem, but only if the card is still
 * in cardList. Cancel, and confirm with no valid selection, just dismiss.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog
import cn.selnono.menglian.home.adapter.CardListAdapter
import cn.selnono.menglian.home.bean.CardListBean

class ChangeCardDialog(
    activity: Activity
) : BaseDialog(activity) {
    /**
     * The adapter receives this list when it is first created. setCardList later replaces the
     * reference, so the membership check on confirm always uses the newest list.
     */
    private var cardList: ArrayList<CardListBean> = ArrayList()
    private val cardListAdapter: CardListAdapter by lazy {
        CardListAdapter(cardList)
    }

    /**
     * Stays null until a row is clicked, and is not cleared when the list is replaced.
     */
    private var selectedCard: CardListBean? = null

    private var selectItem: ((CardListBean) -> Unit)? = {}
    private var activity4: Activity = activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_home_switch_card2
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(activity4)
        findViewById<RecyclerView>(R.id.rv_card_list).run {
            layoutManager = linearLayoutManager
            adapter = cardListAdapter
        }
        cardListAdapter.setClickAction {
            selectedCard = it
        }
        cardListAdapter.setSelectionEnabled(false)
        findViewById<TextView>(R.id.cancle).setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.finish).setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // contains compares with equals, so a card picked before setCardList swapped the list is
        // dropped unless an equal element exists in the new list.
        if (cardList.contains(selectedCard)) {
            selectedCard?.let {
                selectItem?.invoke(it)
            }
        }
        dismiss()
    }

    override fun getDialogType(): Int {
        return 1
    }

    fun setCardList(mDataList: List<CardListBean>) {
        // The cast throws ClassCastException unless callers pass an actual ArrayList.
        cardList = mDataList as ArrayList<CardListBean>
        cardListAdapter.U(mDataList)
        cardListAdapter.notifyDataSetChanged()
    }

    fun setSelectItem(item: (CardListBean) -> Unit) {
        selectItem = item
    }

}
