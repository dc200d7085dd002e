/*
 * Screen fragment typed on MarketViewModel and FragmentMarketBinding whose only behaviour is
 * returning fragment_market as its layout; initView performs no setup.
 */
package com.talmefen.app.market

import android.os.Bundle

import com.talmefen.app.R

import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentMarketBinding
import com.talmefen.app.market.viewmodel.MarketViewModel

/**
 * Description: 卡客市场
 */
class MarketFragment :
    BaseFragment<MarketViewModel, FragmentMarketBinding>() {
    companion object {}

    override fun layoutId(): Int {
        return R.layout.fragment_market
    }

    override fun initView(bundle: Bundle?) {

    }

}
