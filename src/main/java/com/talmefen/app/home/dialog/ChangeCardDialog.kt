/*
 * Shows a list of cards in which the user can rename an entry or pick one. Callers fill it through
 * setData and attach callbacks through the two setters. One lazily created adapter is shared, so
 * data can be set before the views are bound. setRemark edits a matching entry locally, and show
 * marks the card that matches AppData's realNameIccid.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.adapter.CardListAdapter
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.RemarkBean
import com.talmefen.app.utils.DisplayUtil

/**
 * 切卡对话框
 * @param act
 */
class ChangeCardDialog : BaseDialog {
    private val act: Activity
    /**
     * It is lazy so setData can fill it before the views exist, and the same instance is bound to
     * the RecyclerView in initView.
     */
    private val mCardListAdapter by lazy {
        CardListAdapter(arrayListOf())
    }
    /**
     * Both default to no-ops, so clicks before a setter is called do nothing.
     */
    private var mOnSelectedListener: (cardListBean: CardListBean) -> Unit = {}
    private var mChangeNameListener: (cardListBean: CardListBean) -> Unit = {}

    constructor(act: Activity) : super(act) {
        this.act = act
    }

    fun setData(list:List<CardListBean>):ChangeCardDialog{
        mCardListAdapter.setList(list)
        return this
    }

    /**
     * 设置item的监听方法，传递点击实体类
     * @param item
     */
    fun setOnItemSelectClick(item:(cardListBean: CardListBean) -> Unit){
        this.mOnSelectedListener = item
    }

    /**
     * 设置item的监听方法，传递点击实体类
     * @param item
     */
    fun setOnChangeNameListener(item:(cardListBean: CardListBean) -> Unit){
        this.mChangeNameListener = item
    }

    override fun initView() {
        val rvCardList = findViewById<RecyclerView>(R.id.rv_card_list)
        val dialogCloseIv = findViewById<AppCompatImageView>(R.id.dialog_change_card_close)
        rvCardList.layoutManager = LinearLayoutManager(act)
        // Only the fourth decoration argument is non-zero: 15 dp converted to pixels.
        val bottomSize = DisplayUtil.dpToPx(15)
        rvCardList.addItemDecoration(CommonItemDecoration(0,0,0,bottomSize))
        rvCardList.adapter = mCardListAdapter
        mCardListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                // 修改名称
                R.id.card_list_change_name -> mChangeNameListener(mCardListAdapter.data[position])
                // 选择卡片
                R.id.card_list_select_button -> {
                    // Selecting hands the bean to the caller and closes the dialog, while renaming
                    // leaves it open.
                    mOnSelectedListener(mCardListAdapter.data[position])
                    dismiss()
                }
            }
        }

        dialogCloseIv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 更新备注
     *   以同步修改的方式，不调用接口，只刷新页面视图
     * @param item
     */
    fun setRemark(item: RemarkBean){
        // Only the first entry whose non-empty iccid equals item.iccidOrSn is updated; empty
        // iccids never match, and the return ends the scan.
        mCardListAdapter.data.forEachIndexed { index, cardListBean ->
            if (!TextUtils.isEmpty(cardListBean.iccid) && cardListBean.iccid == item.iccidOrSn){
                // The bean is replaced by a copy that differs only in remark, with arguments
                // passed positionally, so their order must match CardListBean's constructor.
                mCardListAdapter.data[index] = CardListBean(cardListBean.autoRenewal,cardListBean.iccid,cardListBean.participateCardType,cardListBean.precharge,cardListBean.iccidShort,cardListBean.alreadyOpenCard,cardListBean.deviceName,item.remark,cardListBean.type,cardListBean.showTypeName)
                // While hidden, no notify is needed because show refreshes the whole list.
                if (isShowing){
                    mCardListAdapter.notifyItemChanged(index)
                }
                return
            }
        }
    }

    override fun show() {
        super.show()
        // The list is refreshed on every show, so the marked card follows the current
        // realNameIccid and any remark edits made while hidden appear.
        mCardListAdapter.setCurrentIccidOrSn(AppData.getInstance().realNameIccid)
        mCardListAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_card
    }

    override fun isShowSlide(): Int {
        return 1
    }
}
