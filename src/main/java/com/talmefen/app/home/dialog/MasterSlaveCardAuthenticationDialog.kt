/*
 * Lists cards in a dialog so the user can start real-name authentication for one of them. setHint
 * and setData store the hint and the list, and show() pushes them to the TextView and the adapter
 * after super.show(). A tap on a row reports that card's iccid to the listener from
 * setAuthenticationListener. Cancel only dismisses; choosing a card does not close the dialog.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.adapter.MasterSlaveCardAuthenticationAdapter
import com.talmefen.app.home.bean.RealNameCardItemBean
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil

//总附卡实名认证页面
class MasterSlaveCardAuthenticationDialog(activity: Activity) : BaseDialog(activity) {
    private var mAuthenticationListener: ((iccid: String) -> Unit)? = null
    private var mList: List<RealNameCardItemBean>? = null
    private var mHintStr: String? = null
    private var mRv: RecyclerView? = null
    private var mHintTv: TextView? = null
    /**
     * The adapter is created on first access, which happens in initRv from initView.
     */
    private val mAdapter: MasterSlaveCardAuthenticationAdapter by lazy {
        MasterSlaveCardAuthenticationAdapter()
    }

    override fun initView() {
        mRv = findViewById(R.id.master_slave_card_authentication_rv)
        mHintTv = findViewById(R.id.master_slave_card_authentication_tips)
        findViewById<TextView>(R.id.master_slave_card_authentication_cancel).setOnClickListener {
            dismiss()
        }
        initRv()
    }

    override fun isShowSlide(): Int {
        return 2
    }

    fun setAuthenticationListener(listener: (iccid: String) -> Unit) {
        this.mAuthenticationListener = listener
    }

    private fun initRv() {
        mRv?.run {
            // Converts 15 dp to pixels for the item decoration, so the spacing scales with screen
            // density.
            val dpToPx = DisplayUtil.dpToPx(15)
            addItemDecoration(CommonItemDecoration(0, 0, 0, dpToPx))
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position] as RealNameCardItemBean
            // Already authenticated cards ignore taps.
            if (data.authenticated()) return@setOnItemClickListener
            val iccid = data.iccid
            // TextUtils.isEmpty is true for both null and "", so the !! below runs only on a
            // non-empty iccid.
            if (TextUtils.isEmpty(iccid)) {
                ToastUtil.showInMid("iccid为空，请联系客服")
                return@setOnItemClickListener
            }
            // When no listener is set, the tap does nothing.
            mAuthenticationListener?.invoke(iccid!!)
        }
    }

    /**
     * 提示文案
     */
    fun setHint(hint: String?): MasterSlaveCardAuthenticationDialog {
        mHintStr = hint
        return this
    }

    /**
     * 卡列表数据
     */
    fun setData(list: List<RealNameCardItemBean>?): MasterSlaveCardAuthenticationDialog {
        mList = list
        return this
    }

    override fun show() {
        super.show()
        mHintTv?.text = mHintStr
        mAdapter.setList(mList)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_master_slave_card_authentication
    }
}
