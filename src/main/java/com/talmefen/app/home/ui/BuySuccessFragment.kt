/*
 * Asks for card info when the real-name button is tapped, then reacts to the popup instructions
 * that come back. ProxyClick shows a loading dialog and calls the view model's queryCardMsg with
 * AppData's realNameIccid. The dataInfo observer closes that dialog and passes any non-null
 * HomeDialogBean to showPopDialog, which picks an action by popOperateType.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentBuySuccessBinding
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.helper.DataBuyHelper
import com.talmefen.app.home.viewmodel.BuySuccessViewModel
import com.talmefen.app.promotion.ui.OrderPackageNewActivity
import com.talmefen.app.promotion.ui.SalePromotionOneActivity
import com.talmefen.app.xizang.XzOrderActivity
import kotlinx.coroutines.launch

/**
 * PageName：买卡成功
 */
class BuySuccessFragment : MviBaseFragment<BuySuccessViewModel,FragmentBuySuccessBinding>() {

    /**
     * Lazy, so the manager is built only when a popup of type 3 first arrives.
     */
    private val mRealNameManager by lazy {
        RealNameManager(mActivity, true)
    }

    /**
     * One dialog is shared by popup types 1, 2 and 7. Each branch replaces its text and button
     * listener before showing it.
     */
    private val mTextDialog by lazy {
        TextDialog(mActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.dataInfo.observe(viewLifecycleOwner) {
            // Closed before the null check, so the loading dialog started by goRealName is
            // dismissed even when no card info came back.
            closeLoadingDialog()
            it?.let {cardMsg ->
                showPopDialog(cardMsg)
            }
        }

    }

    /**
     * otherRun runs only for popOperateType values other than 1, 2, 3 and 7. It defaults to doing
     * nothing, which is what the observer's call uses.
     */
    private fun showPopDialog(cardInfo: HomeDialogBean,otherRun:()->Unit = {}){
        when(cardInfo.popOperateType){
            "1" ->{//押包
                mTextDialog.setTextAndClickListener(cardInfo.popText,cardInfo.popBtnName){
                    // activityPopupImagesPlace picks the target. 1 opens SalePromotionOneActivity,
                    // while 2 or 3 open OrderPackageNewActivity with source set to act. For any
                    // other value the button does nothing.
                    when(cardInfo.activityPopupImagesPlace){
                        //套餐详情
                        "1" -> {
                            val bundle = Bundle().also {
                                it.putString("activityId",cardInfo.cardActivityId)
                            }
                            launchActivity(mActivity,bundle, SalePromotionOneActivity::class.java)
                        }
                        //套餐列表
                        "2","3" -> {
                            val bundle = Bundle().also {
                                it.putString("activityId",cardInfo.cardActivityId)
                                it.putString("source","act")
                            }
                            launchActivity(mActivity,bundle, OrderPackageNewActivity::class.java)
                        }
                    }
                }
                mTextDialog.show()
            }
            "2" ->{//强推促活
                mTextDialog.setTextAndClickListener(cardInfo.popText,cardInfo.popBtnName){
                    DataBuyHelper.goToPackageListPage(mActivity,true)
                }
                mTextDialog.show()
            }
            "3" ->{ //跳转普通实名
                // sendStopMsgAndRunCertification is a suspend call, so it is started in the view
                // model's scope.
                mViewModel.viewModelScope.launch {
                    mRealNameManager.sendStopMsgAndRunCertification(cardInfo,true)
                }

            }
            "7" ->{//新西藏开卡流程

                mTextDialog.setTextAndClickListener(cardInfo.popText,cardInfo.popBtnName){
                    launchActivity(mActivity, XzOrderActivity::class.java)
                }
                mTextDialog.show()
            }
            else ->{
                otherRun()
            }
        }
    }

    override fun layoutId(): Int =R.layout.fragment_buy_success

    companion object{
        fun getInstance():BuySuccessFragment{
            return BuySuccessFragment()
        }
    }

    inner class ProxyClick{

        fun goRealName(){
            showLoadingDialog()
            // The answer arrives later through dataInfo, which the observer set up in
            // createObserver handles.
            mViewModel.queryCardMsg(AppData.instance.realNameIccid)
        }
    }
}
