package com.talmefen.app.promotion.ui

import com.talmefen.app.home.adapter.CommonPayWayAdapter

/** Initializer for the lazy `mPayWayAdapter` of [SureOrderActivity]. */
internal object SureOrderPayWayAdapterFactory : () -> CommonPayWayAdapter {
    /**
     * Starts from an empty ArrayList, so no pay ways show at first.
     */
    override fun invoke(): CommonPayWayAdapter = CommonPayWayAdapter(ArrayList())
}
