/*
 * Lets the user pick a card and confirm a balance transfer to it. The host supplies the balance
 * text, a card-picker click handler and a transfer callback. Each show reloads the card from
 * AppData and displays both the card and the balance. The confirm button dismisses the dialog and
 * passes the stored iccid to the callback.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.utils.Utils

/**
 * 余额转赠
 */
class BalanceTransferDialog(activity: Activity) : BaseDialog(activity) {
    private var mCardNumTv: TextView? = null
    private var mBalanceAccountTv: TextView? = null
    private var mOnSelectCardListener: View.OnClickListener? = null
    private var mIccid: String? = null
    private var mIccidShort: String? = null
    /**
     * Only read in show, so setBalanceInfo must be called before show for the value to appear.
     */
    private var mBalanceAccount: String? = null

    private var mOnTransferListener: ((String) -> Unit)? = null

    override fun initView() {
        mCardNumTv = findViewById(R.id.dialog_transfer_card_num)
        val cardSelectV = findViewById<ConstraintLayout>(R.id.dialog_transfer_card_select_wrapper)
        mBalanceAccountTv = findViewById(R.id.dialog_transfer_balance_value)
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val sure = findViewById<TextView>(R.id.tv_sure)
        cancel.setOnClickListener {
            dismiss()
        }
        // Dismisses before checking the iccid, so with no card set the dialog still closes and the
        // transfer callback is not invoked.
        sure.setOnClickListener {
            dismiss()
            val iccid = mIccid ?: return@setOnClickListener

            mOnTransferListener?.invoke(iccid)
        }

        cardSelectV.setOnClickListener {
            mOnSelectCardListener?.onClick(it)
        }
    }

    fun setSelectCardListener(listener: View.OnClickListener) {
        mOnSelectCardListener = listener
    }

    /**
     * Also renders the card number at once when mCardNumTv exists; getIccid and getIccidShort
     * return these stored values.
     */
    fun setCardInfo(iccid: String, iccidShort: String) {
        mIccid = iccid
        mIccidShort = iccidShort

        setCardNumUi()
    }

    fun setBalanceInfo(account: String?) {
        mBalanceAccount = account
    }

    private fun setCardNumUi() {
        mCardNumTv?.text = Utils.getShowCardNum(mIccid, mIccidShort)
    }

    fun setTransferListener(listener: (String) -> Unit) {
        mOnTransferListener = listener
    }

    fun getIccid(): String? {
        return mIccid
    }

    fun getIccidShort(): String? {
        return mIccidShort
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_transfer_balance
    }

    override fun isShowSlide(): Int {
        return 2
    }

    override fun show() {
        super.show()

        // Replaces any card set earlier through setCardInfo with the values from AppData each time
        // the dialog is shown.
        setCardInfo(
            AppData.getInstance().realNameIccid,
            AppData.getInstance().shortIccid
        )

        mBalanceAccountTv?.text = mBalanceAccount
    }
}
