/*
 * Tests that the pay-way adapter's nested promotion strip follows a reloaded list when a row is
 * rebound to the same view holder. A balance-payment row with one checked promotion is bound
 * first. It is then replaced by a row with two promotions, the second of them checked. The strip's
 * data and getCheckedAct must both reflect the new beans.
 */
package com.talmefen.app.promotion.adapter

import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.promotion.bean.PayWayWithPromotion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Balance payment's row carries a strip of promotions; the checked one goes to checkout. */
@RunWith(RobolectricTestRunner::class)
class PayWayPromotionAdapterTest {

    /**
     * The row is built from positional arguments, and the last one is the promotion list, copied
     * into a new mutable list.
     */
    private fun balanceRow(vararg promotions: CommonPromotionListBean) = PayWayWithPromotion(
        "3", "余额支付", "3", true, null, null, null, promotions.toMutableList()
    )

    @Test
    fun reloadedListShowsAndChecksOutTheNewPromotions() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = PayWayPromotionAdapter()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val old = CommonPromotionListBean(moneyConfigId = "old").apply { checked = true }
        adapter.setList(listOf(balanceRow(old)))
        // The holder is created once and reused for both binds, which is how a recycled view would
        // be bound again.
        val holder = adapter.onCreateViewHolder(list, 1)
        adapter.onBindViewHolder(holder, 0)

        // the list is reloaded and the row rebound to the same recycled view
        val new = CommonPromotionListBean(moneyConfigId = "new").apply { checked = true }
        adapter.setList(listOf(balanceRow(CommonPromotionListBean(moneyConfigId = "other"), new)))
        adapter.onBindViewHolder(holder, 0)

        val strip = holder.getView<RecyclerView>(R.id.item_pay_promotion_rv).adapter as PromotionFourAdapter
        assertEquals(listOf("other", "new"), strip.data.map { it.moneyConfigId })
        // assertSame checks identity, so the adapter must return the very bean from the new list,
        // not an equal copy or the old checked bean.
        assertSame(new, adapter.getCheckedAct())
    }
}
