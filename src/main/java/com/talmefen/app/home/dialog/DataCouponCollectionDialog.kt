/*
 * Shows a data coupon offer with its name, data amount, price and an optional operator, and
 * reports a purchase through a listener. setValue stores the values, turning nulls into empty
 * strings and a null button text into its default. show then copies them into the views, so
 * setValue must come before show for them to appear. The buy button passes the identifiers, name
 * and price to the listener and then dismisses.
 */
package com.talmefen.app.home.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class DataCouponCollectionDialog(act: AppCompatActivity) : BaseDialog(act) {
    private var mClickBuyListener: ((String, String, String,String) -> Unit)? = null

    private var mNameTv: TextView? = null
    private var mDataValueTv: TextView? = null
    private var mMoneyShowTv: TextView? = null
    private var mBuyButton: Button? = null
    private var mOperatorNameTv: TextView? = null

    private var mDataValue = ""
    private var mButtonText = ""
    private var mAgentPackageId = ""
    private var mPackageId = ""
    private var mName = ""
    private var mMoney = ""
    private var mOperatorName = ""

    override fun initView() {
        val mClose = findViewById<AppCompatImageView>(R.id.coupon_collection_close)
        mClose.setOnClickListener {
            dismiss()
        }
        mNameTv = findViewById<TextView>(R.id.coupon_collection_name)
        mDataValueTv = findViewById<TextView>(R.id.coupon_collection_data_value)
        mMoneyShowTv = findViewById<TextView>(R.id.coupon_collection_money)
        mBuyButton = findViewById<Button>(R.id.coupon_collection_buy)
        mOperatorNameTv = findViewById<TextView>(R.id.experience_operator)
        mBuyButton?.setOnClickListener {
            // Only packageId, agentPackageId, name and money reach the listener, in that order;
            // the data value and operator name are for display only.
            mClickBuyListener?.invoke(
                mPackageId,
                mAgentPackageId,
                mName,
                mMoney
            )
            dismiss()
        }
    }

    fun setValue(packageId: String?, agentPackageId: String?, name: String?,
                 dataValue: String?, money: String?,
                 operatorName: String?,
                 buyButtonText: String? = "立即购买",) {
        mPackageId = packageId?:""
        mAgentPackageId = agentPackageId?:""
        mName = name?:""
        mDataValue = dataValue?:""
        mMoney = money?:""
        mOperatorName = operatorName?:""
        // A null button text falls back to the same default as the parameter, so passing null
        // explicitly still gives 立即购买.
        mButtonText = buyButtonText?:"立即购买"
    }

    fun setClickBuyListener(listener: (String, String, String,String) -> Unit){
        mClickBuyListener = listener
    }

   override fun show() {
        super.show()
        // A money of 9.9 displays as 需支付¥9.9; an unset price shows the prefix alone.
        val costDisplay = "需支付¥$mMoney"
        mNameTv?.text = mName
        mDataValueTv?.text = mDataValue
        mMoneyShowTv?.text = costDisplay
        mBuyButton?.text = mButtonText
        // Blank also covers names made only of whitespace, which hide the operator label entirely.
        if (mOperatorName.isBlank()) {
            mOperatorNameTv?.visibility = View.GONE
        } else {
            mOperatorNameTv?.visibility = View.VISIBLE
            mOperatorNameTv?.text = mOperatorName
        }
   }

    override fun getLayoutId(): Int {
        return R.layout.dialog_data_coupon_collection
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
