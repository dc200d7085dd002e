/*
 * Product list screen backed by ShoppingListVm and the list and refresh handling of
 * SimpleBaseListFragment. mSortType holds the selected sort (0, 1 or 2). setParamsToVm passes it
 * to the view model. The ProxyClick sort handlers change it, recolour the three tab labels and
 * call refresh. Tapping a product logs a click event and opens ShoppingPageActivity with the
 * product's fields packed into a Bundle. The fragment also observes the LiveDataBus "shoppingList"
 * channel, which ShoppingOrderSuccessActivity posts "refresh" to, and reloads the sales text and
 * the list when that value arrives.
 */
package com.talmefen.app.shopping.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.list.SimpleBaseListFragment
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.databinding.FragmentShoppingBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.share.ShareActivity
import com.talmefen.app.shopping.adapter.ShoppingListAdapter
import com.talmefen.app.shopping.bean.CommodityBean
import com.talmefen.app.shopping.viewmodel.ShoppingListVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.setStatusBarHeight
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class ShoppingFragment :
    SimpleBaseListFragment<ShoppingListVm, FragmentShoppingBinding, CommodityBean, BaseViewHolder>() {
    /**
     * Sort type 0, 1 or 2, matching the comprehensive, sales and new-product labels in
     * setUiBySortType; it starts at 0.
     */
    private var mSortType = 0

    companion object {
        @JvmStatic
        fun getInstance(): ShoppingFragment {
            return ShoppingFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_shopping
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The layout's click expressions call methods on this ProxyClick instance.
        mDatabind.setClick(ProxyClick())

        setStatusBarHeight()
    }

    private fun setStatusBarHeight() {
        // The status bar spacer is shown and sized only in gradient UI or UiMode.FOUR. Otherwise
        // it is GONE and takes no space.
        if (UiModeMgr.useGradientUi() || UiModeMgr.mode == UiMode.FOUR) {
            mDatabind.shoppingPageStatusBarView.visibility = View.VISIBLE
            mDatabind.shoppingPageStatusBarView.setStatusBarHeight()
        } else {
            mDatabind.shoppingPageStatusBarView.visibility = View.GONE
        }
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.shoppingListRv
    }

    override fun configAdapter(): BaseQuickAdapter<CommodityBean, BaseViewHolder> {
        return ShoppingListAdapter(mActivity)
            .apply {
                setOnItemClickListener { _, _, position ->
                    val bean = data[position]

                    // A null id is sent as an empty string, so the event map never holds null.
                    val map = mapOf("norranex_id" to (bean.id ?: ""))
                    UmengClickManager.event(mActivity, "norranex_shopping_commodity", map)

                    val bundle = Bundle()
                    bundle.putString("url", bean.thumbnailId)
                    bundle.putString("content", bean.goodsDetail)
                    bundle.putString("productCode", bean.productCode)
                    // needBuy is computed by bean.needPay() rather than read directly from a
                    // field.
                    bundle.putBoolean("needBuy", bean.needPay())
                    // Nullable numbers fall back to 0.0 and 0 because putDouble and putInt take
                    // non-null primitives.
                    bundle.putDouble("money", bean.sellingPriceYuan ?: 0.0)
                    bundle.putInt("salesVolume", bean.salesVolume ?: 0)
                    bundle.putString("name", bean.goodsName ?: "")
                    bundle.putString("explain", bean.goodsExplain ?: "")
                    bundle.putString("goodsRateInfo", bean.goodRateInfo ?: "")
                    bundle.putString("salesUpInfo", bean.salesUpInfo ?: "")
                    bundle.putStringArrayList(
                        "imageList",
                        bean.goodsImagesIdList?.let { ArrayList(it) }
                    )
                    bundle.putString("type", bean.typeId)
                    bundle.putString("id", bean.id)

                    launchActivity(mActivity, bundle, ShoppingPageActivity::class.java)
                }
            }
    }

    override fun setParamsToVm() {
        super.setParamsToVm()
        // super runs first, then the current sort type is added, so the view model holds the
        // selected sort beside the base parameters.
        mViewModel.setSortType(mSortType)
    }

    override fun initData() {
        super.initData()
        // Both calls start fetches whose results arrive through the showMallShareButton and
        // salesDesc observers set up in createObserver.
        mViewModel.getShowMallShareButton()
        mViewModel.getSales()
    }

    override fun createObserver() {
        super.createObserver()
        LiveDataBus.get().with("shoppingList", String::class.java).observe(viewLifecycleOwner) {
            // Any value other than "refresh" is ignored. The sales text and the list reload only
            // on that value.
            if (it == "refresh") {
                mViewModel.getSales()
                refresh()
            }
        }

        mViewModel.showMallShareButton.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden share button takes no layout space.
            mDatabind.shoppingListShare.visibility = if (it) View.VISIBLE else View.GONE
        }

        mViewModel.salesDesc.observe(viewLifecycleOwner) {
            mDatabind.shoppingPageSalesNum.text = it
        }
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        val topSpace = DisplayUtil.dpToPx(10)
        return CommonItemDecoration(0, topSpace, 0, 0)
    }

    override fun configSmartRefreshLayout(): SmartRefreshLayout? {
        return mDatabind.smartRefreshLayout
    }

    private fun setUiBySortType(type: Int) {
        // Exactly one label gets app_color and the other two turn grey. A type outside 0 to 2
        // leaves all colours as they are. This method runs only from the click handlers, so before
        // the first tap the colours come from the layout.
        when (type) {
            0 -> {
                mDatabind.shoppingPageComprehensive
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.app_color
                        )
                    )

                mDatabind.shoppingPageSales
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.grey_text_color
                        )
                    )

                mDatabind.shoppingPageNewProduct
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.grey_text_color
                        )
                    )
            }

            1 -> {
                mDatabind.shoppingPageComprehensive
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.grey_text_color
                        )
                    )

                mDatabind.shoppingPageSales
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.app_color
                        )
                    )

                mDatabind.shoppingPageNewProduct
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.grey_text_color
                        )
                    )
            }

            2 -> {
                mDatabind.shoppingPageComprehensive
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.grey_text_color
                        )
                    )

                mDatabind.shoppingPageSales
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.grey_text_color
                        )
                    )

                mDatabind.shoppingPageNewProduct
                    .setTextColor(
                        ResourceUtil.getColor(
                            R.color.app_color
                        )
                    )
            }
        }
    }

    inner class ProxyClick {
        fun onlineService() {
            // Sets the shared "index" channel to 2; ShoppingOrderSuccessActivity sets the same
            // channel to 0. Only observers of that channel react.
            LiveDataBus.get().with("index", Int::class.java).value = 2
        }

        fun gotoSharePage() {
            launchActivity(mActivity, ShareActivity::class.java)
        }

        fun clickComprehensive() {
            // Tapping the tab that is already selected returns early, so there is no redundant
            // recolour or refresh.
            if (mSortType == 0) return

            mSortType = 0
            setUiBySortType(mSortType)
            // The field and the view model are updated together, so a later setParamsToVm call
            // sends the same value.
            mViewModel.setSortType(0)

            // refresh reloads the list so it reflects the new sort type.
            refresh()
        }

        fun clickSales() {
            // Same steps as clickComprehensive, for sort type 1.
            if (mSortType == 1) return

            mSortType = 1
            setUiBySortType(mSortType)
            mViewModel.setSortType(1)

            refresh()
        }

        fun clickNewProduct() {
            // Same steps as clickComprehensive, for sort type 2.
            if (mSortType == 2) return

            mSortType = 2
            setUiBySortType(mSortType)
            mViewModel.setSortType(2)

            refresh()
        }
    }

}
