/*
 * Shows a list of device cards in a dialog and passes the iccid of a tapped card to the listener
 * set through setAuthenticationListener. The caller stores the list with setData, and show hands
 * that list to the adapter. A tap on a card that is already authenticated, or one with an empty
 * iccid, stops before it reaches the listener. A separate row opens a notice page in WebActivity.
 */
package com.talmefen.app.device.dialog

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.adapter.DeviceAuthenticationAdapter
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.webview.WebActivity

/**
 * 设备选择
 */
class DeviceAuthenticationDialog(private val mAct: AppCompatActivity) : BaseDialog(mAct) {

    override fun getLayoutId(): Int = R.layout.dialog_device_authentication

    override fun isShowSlide(): Int = 2
    
    /**
     * Created lazily and kept for the dialog's lifetime, so the list given in show and the click
     * handler attached in initRv both act on this one instance.
     */
    private val mAdapter: DeviceAuthenticationAdapter by lazy { DeviceAuthenticationAdapter() }

    /**
     * Stays null until setAuthenticationListener is called; while it is null, taps that pass every
     * check have no effect.
     */
    private var mAuthenticationListener: ((iccid: String) -> Unit)? = null

    private var mRv: RecyclerView? = null

    override fun initView() {
        mRv = findViewById(R.id.device_authentication_rv)
        findViewById<TextView>(R.id.device_authentication_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.device_authentication_law_wrapper).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://www.iotcard.example/real_name_verification_notice.html")
            launchActivity(mAct, bundle, WebActivity::class.java)
        }
        initRv()
    }

    fun setAuthenticationListener(listener: (iccid: String) -> Unit) {
        this.mAuthenticationListener = listener
    }

    private fun initRv() {
        mRv?.apply {
            // The non-null assertion makes initRv throw if this lookup returns null; the value
            // goes to the decoration as its fourth argument.
            val dp15 = ResourceUtil.getDimensionPixelSize(R.dimen.device_authentication_gap)!!
            addItemDecoration(
                CommonItemDecoration(
                    0,
                    0,
                    0,
                    dp15
                )
            )
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        this.mAdapter.setOnItemClickListener { _, _, i ->
            val deviceCardItem = mAdapter.data[i]
            // Authenticated cards are ignored, so the listener only receives cards that still need
            // authentication.
            if (deviceCardItem.authenticated()) {
                return@setOnItemClickListener
            }
            val iccid = deviceCardItem.iccid
            // TextUtils.isEmpty treats both null and "" as empty, so the assertion below cannot
            // fail.
            if (TextUtils.isEmpty(iccid)) {
                ToastUtil.showInMid("iccid为空，请联系客服")
                return@setOnItemClickListener
            }
            mAuthenticationListener?.invoke(iccid!!)
        }
    }

    private var mList: List<DeviceCardItem>? = null

    /**
     * Only stores the list; the adapter sees it at the next show. It returns this, so calls can be
     * chained, as in setData(list).show().
     */
    fun setData(list: List<DeviceCardItem>?) : DeviceAuthenticationDialog {
        this.mList = list
        return this
    }

    override fun show() {
        super.show()
        mAdapter.setList(mList)
    }
}
