/*
 * Dialog listing experience packages, each row offering a buy button and a free-claim button.
 * Callers chain setData, setBuyListener and setFreeListener, then call show, which hands the
 * stored list to the adapter after the base dialog is shown. A tap on either row button closes the
 * dialog, reads that row's package ids, name and sale price as strings, and passes them to the
 * matching listener.
 */
package com.talmefen.app.device.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.adapter.DeviceMultipleExperienceAdapter
import com.talmefen.app.device.bean.DeviceExperienceBean
import com.talmefen.app.utils.DisplayUtil

class DeviceMultipleExperienceDialog(val act: AppCompatActivity) : BaseDialog(act) {
    private var mRv: RecyclerView? = null
    /**
     * Only a reference until show(); calling setData after show() does not change the visible list
     * until show() runs again.
     */
    private var mList: MutableList<DeviceExperienceBean>? = null

    private val mAdapter: DeviceMultipleExperienceAdapter by lazy { DeviceMultipleExperienceAdapter() }

    /**
     * Both callbacks take the same four string arguments; when one is null its button only closes
     * the dialog.
     */
    private var mFreeListener: ((packageId: String, agentPackageId: String, packageName: String, packagePrice: String) -> Unit)? =
        null
    private var mClickBuyListener: ((packageId: String, agentPackageId: String, packageName: String, packagePrice: String) -> Unit)? =
        null

    override fun initView() {
        mRv = this.findViewById(R.id.multiple_experience_rv)
        this.findViewById<AppCompatImageView>(R.id.multiple_experience_close).setOnClickListener {
            dismiss()
        }
        initRv()
    }

    private fun initRv() {
        mRv?.run {
            // One 10 dp value, converted to pixels, fills three of the decoration's four spacing
            // arguments; the last is 0.
            val space = DisplayUtil.dpToPx(10)
            addItemDecoration(CommonItemDecoration(space, space, space, 0))
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        // Child clicks from views other than the two handled buttons are ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_multi_experience_buy) {
                //点击购买
                dismiss()
                // dismiss() has already run, but the adapter keeps its data, so the row at
                // position is still read after closing.
                val data = mAdapter.data[position] as DeviceExperienceBean
                // Null ids and a null name become empty strings, so listeners always receive
                // non-null text.
                val packageId: String = data.experiencePackageId ?: ""
                val agentPackageId: String = data.experienceAgentPackageId ?: ""
                val packageName: String = data.packageName ?: ""
                val price: String = data.salePrice.toString()

                mClickBuyListener?.let {
                    it(packageId, agentPackageId, packageName, price)
                }
            } else if (view.id == R.id.item_multi_experience_free) {
                //点击免费领租
                dismiss()
                // Same extraction as the buy branch; only the listener invoked differs.
                val data = mAdapter.data[position] as DeviceExperienceBean
                val packageId: String = data.experiencePackageId ?: ""
                val agentPackageId: String = data.experienceAgentPackageId ?: ""
                val packageName: String = data.packageName ?: ""
                val price: String = data.salePrice.toString()
                mFreeListener?.let {
                    it(packageId, agentPackageId, packageName, price)
                }
            }
        }
    }

    fun setData(data: MutableList<DeviceExperienceBean>?): DeviceMultipleExperienceDialog {
        mList = data
        return this
    }

    fun setFreeListener(listener: (packageId: String, agentPackageId: String, packageName: String, packagePrice: String) -> Unit): DeviceMultipleExperienceDialog {
        mFreeListener = listener
        return this
    }

    fun setBuyListener(listener: (packageId: String, agentPackageId: String, packageName: String, packagePrice: String) -> Unit): DeviceMultipleExperienceDialog {
        mClickBuyListener = listener
        return this
    }

    override fun show() {
        super.show()
        // Runs on every show(), so the adapter reflects the list last given to setData; a null
        // mList is handed to setList unchanged.
        mAdapter.setList(mList)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_device_multiple_experience
    }

    override fun isShowSlide(): Int {
        return 3
    }

}
