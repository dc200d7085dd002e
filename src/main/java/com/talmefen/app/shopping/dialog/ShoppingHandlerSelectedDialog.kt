/*
 * Bottom dialog for choosing, adding or deleting a real-name handler record while placing an
 * order. It has two modes: the saved list (SELECT) and an entry form (BUILD). initData asks the
 * view model for the list and the stored agreement flag. createObserver turns each load, add and
 * delete state into loading dialogs, toasts, list updates and mode switches made through
 * setUiByType. A tapped item or a deleted id reaches the host only when the host activity is an
 * OrderConfirmationActivity. A new record is submitted only after the agreement flag in the view
 * model is true.
 */
package com.talmefen.app.shopping.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseBottomDialogFragment
import com.talmefen.app.databinding.DialogShoppingHandlerSelectedBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.shopping.adapter.ShoppingHandlerAdapter
import com.talmefen.app.shopping.bean.ShoppingHandlerBean
import com.talmefen.app.shopping.ui.OrderConfirmationActivity
import com.talmefen.app.shopping.viewmodel.ShoppingHandlerSelectedVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.webview.WebActivity
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 下单时选择实名信息弹窗
 */
class ShoppingHandlerSelectedDialog :
    MviBaseBottomDialogFragment<
            ShoppingHandlerSelectedVm,
            DialogShoppingHandlerSelectedBinding
            >() {
    // Written only by setUiByType, which then switches on it; starts as SELECT.
    private var mType = ShoppingHandlerSelectedType.SELECT

    // Created on first use, so mActivity must already be set; the same instance is reused for
    // every delete confirmation.
    private val mTextDialog by lazy { TextDialog(mActivity as Activity) }
    private val mAdapter by lazy { ShoppingHandlerAdapter(mActivity as Activity) }
    override fun layoutId(): Int = R.layout.dialog_shopping_handler_selected


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        //处理人列表Rv
        initRv()
        //设置默认状态（选择已有实名信息）
        setUiByType(ShoppingHandlerSelectedType.SELECT)
        //设置协议文案
        setAgreementText()
        //设置监听事件
        setListener()
    }
    /**
     * Rv
     */
    private fun initRv() {
        // Both the delete icon and the delete text open the shared confirmation dialog; the bean
        // is read from the adapter at the captured position only when the user confirms.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_shopping_handler_delete_iv, R.id.item_shopping_handler_delete_text -> {
                    mTextDialog.setSureText("删除")
                        .setContentCenter(true)
                        .setContent("确定要删除本条实名信息吗?")
                        .setClickListener {
                            //删除
                            deleteHandler(mAdapter.data[position] as ShoppingHandlerBean)
                        }
                        .show()

                }
            }
        }
        /**
         * item点击事件
         */
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ShoppingHandlerBean
            //关闭弹窗
            dismiss()
            //将处理人信息传递到页面
            sendHandlerDataToPage(item)
        }


        //初始化rv
        mDatabind.shoppingHandlerSelectedRv.apply {
            //布局管理器
            layoutManager = LinearLayoutManager(mActivity)
            //设置间隔
            val gap = DisplayUtil.dpToPx(15)
            // The same 15 dp value fills the first three spacing arguments and 0 the last.
            addItemDecoration(CommonItemDecoration(gap, gap, gap, 0))
            adapter = mAdapter
        }
    }

    /**
     * 删除实名信息
     */
    private fun deleteHandler(shoppingHandlerBean: ShoppingHandlerBean) {
        val id = shoppingHandlerBean.id
        // A null or empty id stops here with a toast and sends no request, which is why the !!
        // below cannot meet null.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showInMid("处理人id为空")
            return
        }
        mViewModel.deleteHandler(id!!)

    }

    // Both results arrive later through the observers registered in createObserver, not as return
    // values.
    override fun initData() {
        super.initData()
        //获取已有的处理人信息列表
        mViewModel.getHandlerList()
        //初始化协议
        mViewModel.readAgreeValue(mActivity)
    }

    private fun setListener() {
        //个人信息保护协议点击
        mDatabind.shoppingHandlerSelectedNewOrEditInfoAgreementIv.setOnClickListener {
            //值取反
            val agreeValue = mViewModel.agree.value == true
            // A null flag counts as false, so the first tap writes true; the icon changes only
            // when the agree observer receives the written value.
            mViewModel.writeAgreeValue(mActivity, !agreeValue)
        }
    }

    /****************************************状态监听 start********************************************************/
    override fun createObserver() {
        super.createObserver()
        //获取实名信息列表
        mViewModel.handlerListUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                PageState.LOADING -> showLoadingDialog()
                // Every finished state returns to SELECT mode, so after a successful add and its
                // refetch the form gives way to the refreshed list; EMPTY and ERROR both show the
                // empty placeholder.
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    setUiByType(ShoppingHandlerSelectedType.SELECT)
                    setHandlerListUi(null)
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    //如果当前在绑定界面，则跳转到选择界面
                    setUiByType(ShoppingHandlerSelectedType.SELECT)
                    setHandlerListUi(uiState.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                    //如果当前在绑定界面，则跳转到选择界面
                    setUiByType(ShoppingHandlerSelectedType.SELECT)
                    setHandlerListUi(null)
                }

                else -> {}
            }
        }
        /**
         * 绑定实名信息
         */
        mViewModel.addHandlerUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                // This state is a bare PageState, while the list and delete states wrap one
                // together with a bean.
                PageState.LOADING -> showLoadingDialog()
                PageState.EMPTY -> closeLoadingDialog()
                // SUCCESS does not close the loading dialog here; the list observer closes it when
                // the refetch started below reaches EMPTY, SUCCESS or ERROR.
                PageState.SUCCESS -> {
                    //如果当前在绑定界面，则跳转到选择界面
                    setUiByType(ShoppingHandlerSelectedType.SELECT)
                    //请求刷新数据
                    mViewModel.getHandlerList()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(uiState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }
        /*删除状态监听*/
        mViewModel.deleteHandlerUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.EMPTY -> closeLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    //删除列表数据
                    val id = uiState.bean ?: ""
                    mAdapter.deleteItemData(id)
                    //将删除的id传递到页面
                    sendDeletedHandlerDataToPage(id)
                    //判断列表是否为空，为空则隐藏rv并展现空陈列
                    if (mAdapter.data.isEmpty()) {
                        mDatabind.shoppingHandlerSelectedRv.visibility = View.GONE
                        mDatabind.shoppingHandlerSelectedRvNone.visibility = View.VISIBLE
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }

                else -> {}
            }
        }
        //协议
        mViewModel.agree.observe(viewLifecycleOwner) {
            // Driven by the agree value that readAgreeValue and writeAgreeValue set; it is also
            // the only place the checkbox icon changes.
            val resId = if (it) R.drawable.svg_selected else R.drawable.svg_unselected
            mDatabind.shoppingHandlerSelectedNewOrEditInfoAgreementIv.setImageResource(resId)
        }
    }

    /****************************************状态监听 end**********************************************************/
    /******************************************UI start***********************************************************/
    /**
     * 设置处理人列表UI
     */
    private fun setHandlerListUi(list: List<ShoppingHandlerBean>?) {
        // A null list and an empty list are treated alike: the adapter is cleared and the
        // placeholder replaces the list.
        if (list.isNullOrEmpty()) {
            mAdapter.setList(null)
            mDatabind.shoppingHandlerSelectedRv.visibility = View.GONE
            mDatabind.shoppingHandlerSelectedRvNone.visibility = View.VISIBLE
        } else {
            //显示Rv，隐藏临时
            mDatabind.shoppingHandlerSelectedRv.visibility = View.VISIBLE
            mDatabind.shoppingHandlerSelectedRvNone.visibility = View.GONE
            //更新数据集合
            mAdapter.setList(list)
        }
    }

    /**
     * 根据类型和加载数据设置UI
     */
    private fun setUiByType(type: ShoppingHandlerSelectedType) {
        // Only the two wrappers are toggled; the form fields keep their text, which
        // switchToAddHandler clears separately.
        mType = type
        when (mType) {
            ShoppingHandlerSelectedType.SELECT -> {
                mDatabind.shoppingHandlerSelectedListWrapper.visibility = View.VISIBLE
                mDatabind.shoppingHandlerBuildInfoWrapper.visibility = View.GONE
            }

            ShoppingHandlerSelectedType.BUILD -> {
                mDatabind.shoppingHandlerSelectedListWrapper.visibility = View.GONE
                mDatabind.shoppingHandlerBuildInfoWrapper.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 传递删除的实名信息id数据到页面
     */
    private fun sendDeletedHandlerDataToPage(id: String) {
        val currentActivity = mActivity
        // Any other host receives nothing, although the adapter has already dropped the row.
        if (currentActivity is OrderConfirmationActivity) {
            currentActivity.deleteHandlerInDialog(id)
        }
    }

    /**
     * 传递选择的实名信息数据到页面
     */
    private fun sendHandlerDataToPage(handlerBean: ShoppingHandlerBean) {
        val currentActivity = mActivity
        // As with deletion, the chosen bean is lost if the host is not an
        // OrderConfirmationActivity; the dialog has already been dismissed by then.
        if (currentActivity is OrderConfirmationActivity) {
            currentActivity.setSelectedHandlerDataAndUi(handlerBean)
        }
    }

    /**
     * 新建实名信息
     */
    private fun addHandlerImp() {
        val name = mDatabind.shoppingHandlerSelectedNewOrEditInfoNameEt.text.toString()
        val idNo = mDatabind.shoppingHandlerSelectedNewOrEditInfoIdNoEt.text.toString()
        // Checks run in the order name, ID number, agreement; the first failure shows a toast and
        // returns. Only emptiness is tested, so text made only of spaces passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showInMid("请输入办理人真实姓名")
            return
        }
        if (TextUtils.isEmpty(idNo)) {
            ToastUtil.showInMid("请输入办理人身份证号")
            return
        }
        if (mViewModel.agree.value != true) {
            ToastUtil.showInMid("请先阅读并同意《个人信息保护声明》")
            return
        }
        // The view model takes the ID number first and the name second.
        mViewModel.addHandler(idNo, name)
    }

    /**
     * 设置协议文案
     */
    private fun setAgreementText() {
        val target = "我已阅读并同意《个人信息保护声明》，并授权将提交的信息提供给进行交易的商家及相关服务提供方"

        val s = SpannableString(target)

        // 要变色的部分起止位置
        val start = target.indexOf("《个人信息保护声明》")
        // The coloured range starts at the opening 《 and stops before the comma, so both title
        // marks are coloured. Both fragments must stay in target word for word, or indexOf returns
        // -1 and the span range is invalid.
        val end = target.indexOf("，并授权将提交")

        // 设置颜色
        s.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.warn_text_color)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 设置 TextView
        mDatabind.shoppingHandlerSelectedNewOrEditInfoAgreement.text = s
    }

    /******************************************UI end*************************************************************/
    /******************************************ProxyClick start***************************************************/
    inner class ProxyClick {
        /**
         * 关闭弹窗
         */
        fun closeDialog(){
            dismiss()
        }

        /**
         * 返回按钮
         */
        fun clickBack() {
            // Returns to the list without clearing the form, so reopening the form through this
            // path would show the old entries only if it skipped switchToAddHandler.
            setUiByType(ShoppingHandlerSelectedType.SELECT)
        }

        /**
         * 跳转到新建实名信息
         */
        fun switchToAddHandler() {
            //清空数据
            mDatabind.shoppingHandlerSelectedNewOrEditInfoNameEt.setText(null)
            // The fields are cleared on every switch into BUILD, so an earlier draft is discarded.
            mDatabind.shoppingHandlerSelectedNewOrEditInfoIdNoEt.setText(null)
            //切换UI
            setUiByType(ShoppingHandlerSelectedType.BUILD)
        }

        /**
         * 新建
         */
        fun addHandler() {
            addHandlerImp()
        }

        /**
         * 跳转到个人信息保护声明
         */
        fun gotoPersonalInformationProtectionStatement() {
            val parameter = Bundle().apply {
                // WebActivity receives the statement page address under the key "url".
                putString("url", "https://www.vendor.example/personal_information_protection_statement.html")
            }
            mActivity.launchActivity(parameter, WebActivity::class.java)
        }
    }
    /******************************************ProxyClick end*************************************************/
}
