/*
 * Picks how the app updates based on the device brand reported by Build.BRAND and on per-brand
 * switches in UpdateStrategyBean. Each recognised brand group gets its store-specific strategy
 * only when its switch is exactly true. Otherwise the caller's default strategy is returned
 * unchanged. Callers then invoke startUpdate on the result.
 */
package com.talmefen.app.version.strategy

import android.os.Build
import com.talmefen.app.common.PhoneBrand
import com.talmefen.app.version.bean.UpdateStrategyBean
import com.talmefen.app.version.strategy.impl.AppUpdateStrategy
import com.talmefen.app.version.strategy.impl.MeizuUpdateStrategy
import com.talmefen.app.version.strategy.impl.OppoUpdateStrategy
import com.talmefen.app.version.strategy.impl.VivoUpdateStrategy
import com.talmefen.app.version.strategy.impl.XiaomiUpdateStrategy

/**
 * @desc：更新策略工厂
 */

class UpdateStrategyFactory {
    companion object {
        /**
         * Store strategies are newly created on each call. The default is the same instance the
         * caller passed in, so any state it captures is shared.
         */
        fun createStrategy(
            bean: UpdateStrategyBean,
            defaultUpdateStrategy: AppUpdateStrategy
        ): IUpdateStrategy = when (PhoneBrand.getByBrand(Build.BRAND)) {
            PhoneBrand.XIAOMI, PhoneBrand.REDMI -> {
                // The comparison with true treats a null switch like false. For example, a REDMI
                // device with xiaomiUpdateByMarket null gets defaultUpdateStrategy.
                if (bean.xiaomiUpdateByMarket == true) {
                    XiaomiUpdateStrategy()
                } else {
                    defaultUpdateStrategy
                }
            }
            PhoneBrand.VIVO -> {
                if (bean.vivoUpdateByMarket == true) {
                    VivoUpdateStrategy()
                } else {
                    defaultUpdateStrategy
                }
            }
            // OPPO, ONEPLUS and REALME share one switch and one strategy.
            PhoneBrand.OPPO, PhoneBrand.ONEPLUS, PhoneBrand.REALME -> {
                if (bean.oppoUpdateByMarket == true) {
                    OppoUpdateStrategy()
                } else {
                    defaultUpdateStrategy
                }
            }
            PhoneBrand.MEIZU -> {
                if (bean.meizuUpdateByMarket == true) {
                    MeizuUpdateStrategy()
                } else {
                    defaultUpdateStrategy
                }
            }
            else -> {
                // Unmatched brands always get the default strategy, whatever the switches say.
                defaultUpdateStrategy
            }
        }
    }
}
