package com.talmefen.app.promotion.ui

import com.talmefen.app.promotion.adapter.PromotionFourAdapter

/** Initializer for the lazy `promotionFourAdapter` of [SureOrderActivity]. */
internal object SureOrderPromotionFourAdapterFactory : () -> PromotionFourAdapter {
    /**
     * Each call builds a new adapter; the lazy property keeps one.
     */
    override fun invoke(): PromotionFourAdapter = PromotionFourAdapter()
}
