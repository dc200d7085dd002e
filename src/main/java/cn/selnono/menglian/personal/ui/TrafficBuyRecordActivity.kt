/*
 * Screen listing traffic-package purchase orders above a remaining-flow gauge, where the user can
 * cancel an order or pay it again. initData asks the view model for orders by the cached
 * orderQueryId, and the order LiveData then fills the adapter or reveals the empty view. Adapter
 * callbacks return a row position and an action string, which are resolved against the current
 * LiveData list into closeOrder or payAgain. A close result reloads the list. A pay result stores
 * the order number in AppData, then goes either to the WeChat SDK or to an external view of a URL,
 * depending on payEnvironment.
 */
package cn.selnono.menglian.personal.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityTrafficBuyRecordBinding
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.personal.adapter.TrafficRecordAdapter
import cn.selnono.menglian.personal.viewmodel.TrafficBuyRecordViewModel
import cn.selnono.menglian.promotion.ui.OrderPackageNewActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_traffic_buy_record.*
import navigation.ActivityNavigator

class TrafficBuyRecordActivity : BaseActivity<TrafficBuyRecordViewModel, ActivityTrafficBuyRecordBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_traffic_buy_record

    /**
     * Starts with an empty list and is filled by setDatas when orders arrive.
     */
    val trafficRecordAdapter by lazy { TrafficRecordAdapter(mutableListOf(), this) }


    override fun observeData() {
        super.observeData()
        with(viewModel){
            orderList.observe(binding.lifecycleOwner!!){
                // An empty list only reveals ll_empty and leaves the adapter's existing data
                // untouched.
                if (it.isEmpty()){
                    ll_empty.visibility = View.VISIBLE
                }else{
                    trafficRecordAdapter.setDatas(it)
                }
            }

            payInfo.observe(binding.lifecycleOwner!!){
                // The order number is cached in AppData before either payment path starts.
                AppData.instance.payOrderNo = it.orderNo
                val payEvn = it?.payEnvironment
                // A payEnvironment of 1 selects in-app WeChat payment. Any other value, including
                // null, opens payInfo.qrCode as a URI instead.
                if (payEvn == 1) {
                    payByWechat(it.payInfo)
                } else {
                    openPayUrl(it.payInfo.qrCode)
                }
            }

            closeResult.observe(binding.lifecycleOwner!!){
                // Any close result reloads the whole list with the same query id used in initData.
                viewModel.loadOrderList(AppData.instance.orderQueryId)
            }
        }
    }


    override fun initData() {
        super.initData()
        viewModel.loadOrderList(AppData.instance.orderQueryId)
    }


    override fun initView(savedInstanceState: Bundle?) {
            binding.setClick(RecordClickHandler())
        toolbar.initClose(
            title = "流量购买记录",
            titleColor = "#ffffff",
            backImg = 2131165373,
            bgColor = 2131034146,
            backAction = { finish() }
        )
        //设置最大套餐量
        cp_residualflow.setMaxValue(50f)
        // With no package, the gauge sits at 0 and the buy button shows. Otherwise the gauge is
        // set to its maximum of 50, whatever the real remaining flow is. In that case the text
        // shows residualFlow divided by 1024, with the expiry date.
        if (AppData.instance.noPackage) {
            cp_residualflow.setValue(0F)
            flow_num.text = "${0}GB"
            buy_package.visibility = View.VISIBLE
            tv_date.visibility = View.GONE
        } else {
            cp_residualflow.setValue(50F)
            flow_num.text = "${AppData.instance.residualFlow / 1024}GB"
            tv_date.text = AppData.instance.dateText
            buy_package.visibility = View.GONE
            tv_date.visibility = View.VISIBLE
        }

        record_list.layoutManager = LinearLayoutManager(this)
        record_list.adapter = trafficRecordAdapter
        trafficRecordAdapter.listener = object :TrafficRecordAdapter.OperationListener{
            // pos indexes straight into the view model's current order list, so it must match the
            // adapter's row order. A position past the end throws.
            override fun onOperation(pos: Int, type: String) {
                if (type == "cancel") {   //取消订单
                    val list =  viewModel.orderList.value
                    if (list != null) {
                        val bean = list[pos]
                        if (bean != null) {
                            viewModel.closeOrder(bean.orderNo)
                        }
                    }
                } else if (type == "pay") {
                    val list =  viewModel.orderList.value
                    if (list != null) {
                        val bean = list[pos]
                        if (bean != null) {
                            viewModel.payAgain(bean.orderNo)
                        }
                    }
                }
            }
        }

        // Checked last, so for isPre this overrides the buy_package visibility chosen in the
        // noPackage branch above.
        if (AppData.instance.isPre) {
            buy_package.visibility = View.GONE
        }
    }

    inner class RecordClickHandler {
        fun buyPackage() {
            // Resets orderFlag in AppData before the package order screen opens.
            AppData.instance.orderFlag = false
            ActivityNavigator.start(this@TrafficBuyRecordActivity, OrderPackageNewActivity::class.java)
        }
    }

    fun openPayUrl(appPayRequest: String?) {
        val uri = Uri.parse(appPayRequest)
        // ACTION_VIEW lets the system choose an app for the URI. startActivity throws
        // ActivityNotFoundException if none can handle it.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun payByWechat(payInfo: PayInfo) {
        // A new IWXAPI is created for each payment, and every PayReq field is copied one-to-one
        // from the server's PayInfo. The boolean returned by sendReq is ignored, and the payment
        // result does not come back through this method.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        val request = PayReq()
        request.appId = payInfo.appId
        request.partnerId = payInfo.partnerId
        request.prepayId = payInfo.prepayId
        request.packageValue = payInfo.packageValue
        request.nonceStr = payInfo.nonceStr
        request.timeStamp = payInfo.timeStamp
        request.sign = payInfo.sign
        wxApi.sendReq(request)
    }
}
