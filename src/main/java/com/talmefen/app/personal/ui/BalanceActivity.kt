/*
 * Shows the user's account balance and optional pre-card amounts, and lets them move the balance
 * onto a card through a transfer dialog. initView wires the click proxy and dialog callbacks,
 * initData fills the notice text and asks BalanceViewModel for the balance, and createObserver
 * reacts to three LiveData streams: banner URL, balance page state and transfer state. In a
 * transfer, a card is picked in ProductListDialog and then transferBalance is called. A successful
 * transfer makes the picked card the active one in AppData, posts refresh events on LiveDataBus
 * and closes the screen.
 */
package com.talmefen.app.personal.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.databinding.ActivityBalanceBinding
import com.talmefen.app.home.dialog.ProductListDialog
import com.talmefen.app.personal.dialog.BalanceTransferDialog
import com.talmefen.app.personal.source.BalanceViewModel
import com.talmefen.app.promotion.ui.PromotionListActivity
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class BalanceActivity :
    MviBaseActivity<BalanceViewModel, ActivityBalanceBinding>() {

  /**
   * One dialog instance holds the transfer state: the balance observer sets its balance, the card
   * picker sets its card, and transfer success reads that card back.
   */
  private val mTransferDialog by lazy {
    BalanceTransferDialog(this)
  }
  /**
   * Found with findViewById in initView rather than through the binding, so it is null until then
   * and every access uses a safe call.
   */
  private var mPreCardWrapper: View? = null

  /**
   * Empty and error retries both reload through refreshData, while custom-view clicks are ignored.
   */
  private val mLayoutManager by lazy {
    StatusLayoutManager.Builder(
      mDatabind.balanceScrollView
    ).setOnStatusChildClickListener(object : OnStatusChildClickListener {
      override fun onEmptyChildClick(view: View) {
        refreshData()
      }

      override fun onErrorChildClick(view: View) {
        refreshData()
      }

      override fun onCustomerChildClick(view: View) {

      }

    }).build()
  }

  override fun getTopBar(): ITopBar {
    return mDatabind.topBar
  }

  /**
   * The top bar's right text opens the recharge list screen.
   */
  override fun configRightTextAction(): RightTextAction {
    return RightTextAction(
      text = ResourceUtil.getString(R.string.app_main_balance_detail),
      listener = {
        launchActivity(ReChargeListActivity::class.java)
      }
    )
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    mPreCardWrapper = findViewById(R.id.balance_pre_card_wrapper)
    // Assigned before any click can happen, because the layout's click bindings call into
    // ProxyClick.
    mDatabind.click = ProxyClick()
    setDialogListener()
  }

  private fun setDialogListener() {
    // The dialog's value is sent along with the logged-in mobile number from AppData; the result
    // comes back through transferUiState.
    mTransferDialog.setTransferListener {
      mViewModel.transferBalance(it, AppData.getInstance().mobile)
    }
    mTransferDialog.setSelectCardListener {
      // A picked item with an empty iccid is ignored, so the dialog keeps any earlier card, and a
      // missing short iccid is stored as an empty string.
      ProductListDialog().setOnItemSelectClick {
        val iccid = it.iccid.toString()
        if (TextUtils.isEmpty(iccid)) {
          return@setOnItemSelectClick
        }
        mTransferDialog.setCardInfo(iccid, it.iccidShort ?: "")
      }.show(supportFragmentManager, "ProductListDialog")
    }
  }

  override fun initData() {
    super.initData()
    setTransferHintInfo()
    refreshData()
  }

  private fun setTransferHintInfo() {
    val info =
      "各位用户你们好，基于业务调整，我们将于2023.10.1日下线账户余额功能，只保留卡内余额充值，届时您通用余额原有的资金我们将原封不动的转移到您的卡内余额中，在此之前你可以手动将账户余额转移到你常用的卡上去，对您造成的不便我们深感抱歉！！"
    // The span below starts where this phrase begins and has a fixed length, so the phrase and the
    // notice text must stay in step.
    val index = info.indexOf("2023.10.1日下线账户余额功能")
    val spannable = SpannableStringBuilder(info)
    // Highlights the 18-character offline notice in red
    spannable.setSpan(
      ForegroundColorSpan(Color.RED),
      index,
      index + 18,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    mDatabind.balanceTransferHintInfo.setText(spannable)
  }

  /**
   * Reads preCard and realNameIccid from AppData at call time, so a retry uses the current card;
   * results arrive in balanceUiState.
   */
  internal fun refreshData() {
    mViewModel.getMoney(
      AppData.getInstance().preCard,
      AppData.getInstance().realNameIccid
    )
  }

  override fun createObserver() {
    super.createObserver()

    // A null or empty URL hides the banner image instead of loading it.
    mViewModel.actUrl.observe(this) {
      if (TextUtils.isEmpty(it)) {
        mDatabind.balanceActImg.visibility = View.GONE
      } else {
        mDatabind.balanceActImg.visibility = View.VISIBLE
        GlideUtils.loadImage(this, it, mDatabind.balanceActImg)
      }
    }

    mViewModel.balanceUiState.observe(this) {
      when (it.pageState) {
        PageState.SUCCESS -> {
          mLayoutManager.showSuccessLayout()
          // The same balance goes to the screen and to the transfer dialog, so the dialog always
          // offers the latest loaded amount.
          mDatabind.balanceValue.text = it.bean.balance
          mTransferDialog.setBalanceInfo(it.bean.balance)
          if (it.showPreCardMoney) {
            mPreCardWrapper?.visibility = View.VISIBLE
            mDatabind.balancePreCardValue.text = it.bean.preCardMoney
            mDatabind.balancePreCardDiscountValue.text = it.bean.preCardCouponMoney
          } else {
            mPreCardWrapper?.visibility = View.GONE
          }
        }

        PageState.ERROR -> {
          setErrorText(mLayoutManager, it.pageState)
          mLayoutManager.showErrorLayout()
        }

        // EMPTY uses the same error layout as ERROR but sets no error text.
        PageState.EMPTY -> {
          mLayoutManager.showErrorLayout()
        }

        PageState.LOADING -> {
          mLayoutManager.showLoadingLayout()
        }

        else -> {
        }
      }
    }
    mViewModel.transferUiState.observe(this) {
      when (it) {
        PageState.SUCCESS -> {
          closeLoadingDialog()
          // If no card was picked, both getters return null and AppData keeps its current card.
          val card = mTransferDialog.getIccid()
          if (card != null) {
            AppData.getInstance().realNameIccid = card
            IccidSnChangeMgr.updateIccidOrSn(card)
          }

          val shortIccid = mTransferDialog.getIccidShort()
          if (shortIccid != null) {
            AppData.getInstance().shortIccid = shortIccid
          }

          ToastUtil.showInMid("转移成功，跳转中")

          // Other screens listening on these keys switch to tab 0 and refresh home before this
          // screen finishes.
          LiveDataBus.get().with("index", Int::class.java).value = 0
          LiveDataBus.get().with("home").value = "refresh"

          finish()
        }

        PageState.ERROR -> {
          closeLoadingDialog()
          ToastUtil.showInMid(it.errorInfo.msg)
        }

        PageState.LOADING -> {
          showLoadingDialog()
        }

        else -> {
          // Every other state, including ones not listed, closes the loading dialog so it cannot
          // stay on screen.
          closeLoadingDialog()
        }
      }
    }

  }


  override fun layoutId(): Int = R.layout.activity_balance

  inner class ProxyClick {

    fun showTransferDialog() {
      // Without a bound card the dialog is not shown and only a hint toast appears.
      if (AppData.getInstance().emptyCard()) {
        ToastUtil.showInMid(getString(R.string.app_main_bind_card_tip))
        return
      }
      mTransferDialog.show()
    }

    fun goPreCardDetail() {
      launchActivity(PreCardDetailActivity::class.java)
    }

    fun goToActPage() {
      if (AppData.getInstance().emptyCard()) {
        // Same bound-card check as the transfer action, but shown with CustomToast instead of
        // ToastUtil.
        CustomToast(this@BalanceActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
        return
      }
      launchActivity(PromotionListActivity::class.java)
    }
  }

}
