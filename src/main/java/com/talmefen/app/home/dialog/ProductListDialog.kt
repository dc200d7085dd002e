/*
 * Shows a bottom sheet list of cards from ProductListAdapter, paged by the base class through the
 * SmartRefreshLayout and RecyclerView it returns. Typing only stores the search keyword in
 * ProductListVm; the list reloads when Proxy.search runs. A row's select button hands that item to
 * the selection callback and closes the sheet. Its rename button opens a shared EditDialog whose
 * result goes to updateRemark. On success the remarkUiState observer writes the new remark into
 * both the adapter row and AppData's card list. The chained setters replace no-op lambdas and must
 * be called before the sheet is shown to take effect.
 */
package com.talmefen.app.home.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseBottomListDialogFragment
import com.talmefen.app.databinding.DialogProductListBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.dialog.EditDialog
import com.talmefen.app.home.adapter.ProductListAdapter
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.RemarkBean
import com.talmefen.app.home.viewmodel.ProductListVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 首页的弹框
 */
class ProductListDialog : MviBaseBottomListDialogFragment<ProductListVm, DialogProductListBinding, CardListBean,
        BaseViewHolder>() {
    /**
     * Receives the tapped item when its select button is pressed; the default does nothing, so
     * without setOnItemSelectClick the tap only dismisses.
     */
    private var mOnSelectedListener: (CardListBean) -> Unit = {

    }
    private var mOnCreateListener: () -> Unit = {}
    private var mOnDestroyListener: () -> Unit = {}
    /**
     * Lazy, so one EditDialog is built on the first rename and then reused; each later rename
     * reconfigures the same instance through its setters.
     */
    private val mChangeNameDialog by lazy {
        EditDialog<CardListBean>(mActivity)
    }
    /**
     * Handlers the layout reaches through the binding's click variable, assigned in initView.
     */
    inner class Proxy{
        fun search(){
            // Reads the field again instead of trusting the watcher, so the keyword matches what
            // is on screen when the list reloads through refresh2.
            val key = mDatabind.productListDialogSearchEt.text.toString()
            mViewModel.apply {
                setSearchKeyWord(key)
                this@ProductListDialog.refresh2()
            }
        }
        fun closeDialog() {
            this@ProductListDialog.dismiss()
        }
    }
    override fun layoutId(): Int = R.layout.dialog_product_list

    override fun configSmartRefreshLayout(): SmartRefreshLayout {
        return mDatabind.productListDialogSmartRefreshLayout
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.productListDialogRv
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = Proxy()
        // The watcher only records the keyword; editing the text never reloads the list by itself.
        mDatabind.productListDialogSearchEt.addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.setSearchKeyWord(s.toString())
                }

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("wnwnwang", "ProductListDialog onViewCreated")
        // Runs the caller's create hook once the view exists; it is the no-op default unless
        // setOnCreateListener was called earlier.
        mOnCreateListener()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("wnwnwang", "ProductListDialog onDestroyView")
        mOnDestroyListener()
    }

    /**
     * Positions index straight into adapter.data, so they refer to the rows as currently loaded.
     */
    override fun configAdapter(): EndViewBaseAdapter<CardListBean, BaseViewHolder> {
        val adapter = ProductListAdapter(mActivity)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.card_list_select_button->{
                    // The callback runs before dismiss, while the sheet is still attached.
                    mOnSelectedListener(adapter.data[position])
                    dismiss()
                }
                R.id.card_list_change_name->{
                    val item = adapter.data[position]
                    // A null remark starts the editor with empty text rather than null.
                    val remark = item.cardRemark ?: ""
                    mChangeNameDialog.apply {
                        // The title depends on deviceCard(). The listener's param is the same item
                        // passed to setParam, with a null iccid sent as "" and type sent as its
                        // string form.
                        setTopName(if (item.deviceCard()) getString(R.string.app_main_set_device_nickname) else getString(R.string.app_main_set_card_nickname)).setHint("请输入昵称")
                            .setParam(item)
                            .setInitValue(remark)
                            .setListener { remark, param ->
                                mViewModel.updateRemark(remark,param.iccid?:"",param.type.toString())
                            }
                            .show()
                    }
                }
            }
        }
        return adapter
    }


    override fun getRvItemDecoration(): RecyclerView.ItemDecoration? {
        return CommonItemDecoration(
            bottom =  DisplayUtil.dpToPx(15)
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so state changes stop arriving after onDestroyView.
        mViewModel.remarkUiState.observe(viewLifecycleOwner){
            when(it.pageState){
                PageState.LOADING->showLoadingDialog()
                PageState.SUCCESS->{
                    closeLoadingDialog()
                    ToastUtil.showInMid("修改成功")
                    // Only SUCCESS writes the remark back; EMPTY and ERROR just close the loading
                    // dialog, and ERROR also shows its message.
                    setRemark(it.bean)
                }
                PageState.EMPTY->{
                    closeLoadingDialog()
                }
                PageState.ERROR->{
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Matches a row's iccid against item.iccidOrSn and skips rows with a null or blank iccid. Only
     * the first match changes, and the return ends the scan. For example, with rows of iccid A and
     * B and a result for B, index 1 gets the remark, the first AppData card with iccid B gets it
     * too, and only row 1 is redrawn.
     */
    private fun setRemark(item: RemarkBean) {
        val list = mAdapter.data
        list.forEachIndexed { index, bean ->
            if (!bean.iccid.isNullOrBlank()) {
                if (bean.iccid==item.iccidOrSn){
                    list[index].cardRemark = item.remark
                    AppData.instance.cardList.firstOrNull {
                        it.iccid==bean.iccid
                    }?.run {
                        this.cardRemark = item.remark
                    }
                    mAdapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Each setter returns this, so calls can chain, as in ProductListDialog().setOnItemSelectClick
     * { }.setOnDestroyListener { }.
     */
    fun setOnItemSelectClick(item: (CardListBean) -> Unit): ProductListDialog {
        mOnSelectedListener = item
        return this
    }

    fun setOnCreateListener(item: () -> Unit): ProductListDialog {
        mOnCreateListener = item
        return this
    }

    fun setOnDestroyListener(item: () -> Unit): ProductListDialog {
        mOnDestroyListener = item
        return this
    }
}
