/*
 * Shows one shop product's detail page from values passed in the launching intent.
 * setShoppingPageUi copies the intent extras into the m-prefixed fields and onto the bound views,
 * fills the image banner, and renders the HTML introduction through a Glide-backed image loader.
 * Those fields are the shared state read later by the top-bar share action and by ProxyClick when
 * the user proceeds to order confirmation. The share button's visibility follows the view model's
 * showMallShareButton, which initData asks the view model to load.
 */
package com.talmefen.app.shopping.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.databinding.ActivityShoppingPageBinding
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.share.ShareActivity
import com.talmefen.app.shopping.viewmodel.ShoppingPageVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.norranex.richtext.HtmlImageLoader
import com.norranex.richtext.RichText
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class ShoppingPageActivity : MviBaseActivity<ShoppingPageVm, ActivityShoppingPageBinding>() {
    /**
     * Forwarded as "needBuy" to order confirmation; when true it also hides the money flag view.
     */
    private var mNeedBuy = false
    /**
     * Shown with toString, so 9.9 displays as "9.9" and 10.0 as "10.0".
     */
    private var mPayMoney = 0.0 // 金额
    private var mProductCode = ""
    /**
     * Sent as "id" to the share screen, the order screen and the analytics event; it is an empty
     * string when the intent has no "id" extra.
     */
    private var mPackageGroupMallId: String = ""
    private var mTypeId: String = ""
    private var mName: String = ""
    private var mThumbnailId: String = ""

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // setRightTextGone receives the negation, so true shows the share text and false hides
            // it.
            showMallShareButton.observe(this@ShoppingPageActivity) {
                getTopBar().setRightTextGone(!it)
            }
        }

    }


    override fun configRightTextAction(): RightTextAction? {
        // Both branches build the same action and differ only in text color: modes TWO, THREE and
        // FOUR use the warn color, and every other mode passes null. The listener reads
        // mPackageGroupMallId when clicked, so it sends whatever setShoppingPageUi stored.
        return when (UiModeMgr.getMode()) {
            UiMode.TWO, UiMode.THREE, UiMode.FOUR -> {
                RightTextAction(
                    drawable = ResourceUtil.getDrawable((R.mipmap.share_to_win_gifts)),
                    textColor = ResourceUtil.getColor(R.color.warn_text_color),
                    text = "分享有礼",
                    listener = {
                        val bundle = Bundle()
                        bundle.putString("id", mPackageGroupMallId)
                        launchActivity(bundle, ShareActivity::class.java)
                    })
            }

            else -> {
                RightTextAction(
                    drawable = ResourceUtil.getDrawable((R.mipmap.share_to_win_gifts)),
                    textColor = null,
                    text = "分享有礼",
                    listener = {
                        val bundle = Bundle()
                        bundle.putString("id", mPackageGroupMallId)
                        launchActivity(bundle, ShareActivity::class.java)
                    })
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()

        // initBanner must run first so that the banner already has its Glide-binding adapter when
        // setShoppingPageUi calls setDatas.
        initBanner()
        setShoppingPageUi()
    }




    /**
     * Image loader for RichText: each non-null url is loaded with Glide, and the result is
     * reported through the callback; a null url returns without any callback call.
     */
    private val mImageLoader: HtmlImageLoader = object : HtmlImageLoader() {
        override fun loadImage(url: String?, callback: Callback?) {
            if (url != null) {
                // When assertValidRequest reports false for this activity, the load is abandoned
                // and the callback is never called.
                if (!ActivityCompatHelper.assertValidRequest(this@ShoppingPageActivity)) {
                    return
                }
                Glide.with(this@ShoppingPageActivity).load(url)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            callback?.onLoadComplete(resource)

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            callback?.onLoadFailed()
                        }
                    })
            }
        }

        override fun getDefaultDrawable(): Drawable {
            return ResourceUtil.getDrawable(R.mipmap.image_placeholder_loading)
        }

        override fun getErrorDrawable(): Drawable {
            return ResourceUtil.getDrawable(R.mipmap.image_placeholder_fail)
        }

        // Images are capped at the screen width, and because fitWidth returns true they are asked
        // to fit that width.
        override fun getMaxWidth(): Int {
            return DisplayUtil.getScreenWidth()
        }

        override fun fitWidth(): Boolean {
            return true
        }
    }

    inner class ProxyClick {
        fun gotoChatActivity() {
            val bundle = Bundle()
            // Passes the signed-in user's mobile number from AppData under the key "phone".
            bundle.putString("phone", AppData.getInstance().mobile)
            launchActivity(bundle, ChatActivity::class.java)
        }

        fun goToShoppingList() {
            // Returns to the list just by finishing this screen, so the user lands on whatever
            // activity lies beneath it.
            finish()
        }

        /**
         * 跳转到订单确认页面
         */
        fun goToOrderConfirmationPage() {
            // Logs the proceed event keyed by the product id before navigating.
            val eventMap = mapOf("norranex_id" to mPackageGroupMallId)
            UmengClickManager.event(this@ShoppingPageActivity,"norranex_shopping_proceed",eventMap)
            val bundle = Bundle()
            bundle.putString("id", mPackageGroupMallId)
            // The outgoing keys mirror the incoming ones, so "url" carries mThumbnailId, the value
            // read from this screen's own "url" extra.
            bundle.putString("url", mThumbnailId)
            bundle.putString("productCode", mProductCode)
            bundle.putDouble("money", mPayMoney)
            bundle.putString("name", mName)
            bundle.putBoolean("needBuy", mNeedBuy)
            bundle.putString("type", mTypeId)
            launchActivity(bundle, OrderConfirmationActivity::class.java)

        }
    }

    private fun setShoppingPageUi() {


        // Missing string extras become "", so the bundles built later never carry null for these
        // fields.
        mThumbnailId =
            intent.getStringExtra("url") ?: ""
        mTypeId =
            intent.getStringExtra("type")?: ""
        mPackageGroupMallId = intent.getStringExtra("id") ?: ""
        mProductCode = intent.getStringExtra("productCode") ?: ""
        // Absent extras default to false and 0.0.
        mNeedBuy = intent.getBooleanExtra("needBuy", false)
        // 金额
        mPayMoney = intent.getDoubleExtra("money", 0.00)
        // 销量
        val sale = intent.getIntExtra("salesVolume", 0)
        // For example, salesVolume 120 displays as "销量120".
        mDatabind.shoppingPageSales.text = "销量$sale"
        // 产品名称
        mName = intent.getStringExtra("name") ?: ""

        mDatabind.shoppingPageName.text = mName
        // 特色功能
        val feature = intent.getStringExtra("explain")
        // explain, goodsRateInfo, salesUpInfo and content are not defaulted, so a missing extra
        // sets null text, which a TextView shows as empty.
        mDatabind.shoppingPageFeature.text = feature
        // 好评率
        val goodReview = intent.getStringExtra("goodsRateInfo")
        mDatabind.shoppingPageGoodReview.text = goodReview
        // 销量上升数量
        val increase = intent.getStringExtra("salesUpInfo")
        mDatabind.shoppingPageIncrease.text = increase
        // 产品介绍
        val productIntroductionData = intent.getStringExtra("content")
        // RichText、TextView联合使用
        RichText.from(productIntroductionData).setImageLoader(mImageLoader).into(mDatabind.shoppingPageContent as TextView)
        // 轮播图图片
        val imageList = intent.getStringArrayListExtra("imageList")
        // Hands the URL list to the banner adapter that initBanner installed.
        mDatabind.shoppingPageBanner.setDatas(imageList)
        mDatabind.shoppingPageMoney.text = mPayMoney.toString()
        // When mNeedBuy is true, the money flag is hidden.
        mDatabind.shoppingPageMoneyFlag.isGone = mNeedBuy
    }

    private fun initBanner() {
        // The adapter starts with a null data set and is filled later by setDatas; the lifecycle
        // observer ties the banner to this activity's lifecycle.
        mDatabind.shoppingPageBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(object : BannerImageAdapter<String?>(null) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    //图片加载自己实现
                    if (holder != null) {
                        // Each page loads its URL string into the holder's image view with Glide,
                        // scoped to the holder's item view; a null holder is skipped.
                        Glide.with(holder.itemView)
                            .load(data)
                            .into(holder.imageView)
                    }
                }
            })
        mDatabind.shoppingPageBanner.setIndicator(CircleIndicator(this))
    }

    override fun initData() {
        super.initData()
        // Starts the load whose result reaches the showMallShareButton observer registered in
        // createObserver.
        mViewModel.getShowMallShareButton()
    }

    override fun layoutId(): Int {
        return R.layout.activity_shopping_page
    }


}
