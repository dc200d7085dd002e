/*
 * Shows a payment QR code for another person to scan, along with a countdown of the time left to
 * pay. Intent extras supply the QR content, pay way, order number, a follow-up action and the
 * remaining milliseconds. The view model supplies the amount and the order's pay status through
 * two observed UI states. The countdown starts in each onResume and stops in onPause, and the
 * remainder is reduced by the time spent paused. While it runs, roughly every sixth tick polls the
 * order status. Save and share both join the QR bitmap with a pay-way banner and the amount before
 * writing the result to the album or sending it to WeChat.
 */
package com.talmefen.app.pay.page

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPayForAnotherBinding
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity
import com.talmefen.app.image.saveToAlbum
import com.talmefen.app.pay.vm.PayForAnotherVm
import com.talmefen.app.promotion.ui.PromotionRechargeSuccessActivity
import com.talmefen.app.utils.BitmapUtil
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 替他人支付页
 */
class PayForAnotherActivity : MviBaseActivity<PayForAnotherVm, ActivityPayForAnotherBinding>() {

    /**
     * Stays null until the async QR generation callback runs. Save, share and the permission
     * callback refuse with a toast while it is null.
     */
    private var mQrCodeBitmap: Bitmap? = null

    /**
     * Stays empty until the amount request succeeds. It is printed into the joined image, so
     * saving before then produces "需支付：" with no amount.
     */
    private var mNeedPayMoney = ""

    // 当前支付方式
    private var mPayWay: PayForAnotherWay = PayForAnotherWay.WECHAT

    // 页面切到后台的时间
    private var mPauseTime: Long = 0L
    /**
     * Read only inside onResume, to measure how long the page was paused.
     */
    private var mResumeTime: Long = 0L

    // 订单剩余支付时间，毫秒数
    private var mRemainder: Long = 0L
    /**
     * A new timer is made on each resume and cancelled and cleared on pause, so at most one timer
     * ticks at a time.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getTopBar(): ITopBar = mDatabind.topBar

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binds the layout's click handlers to the ProxyClick methods.
        mDatabind.click = ProxyClick()

        // Falls back to WeChat when the extra is absent.
        val isWechatPay = intent.getBooleanExtra("isWechatPay", true)

        val content = intent.getStringExtra("content") ?: ""

        // Chooses what happens after a paid status arrives. 0 finishes the page, 1 shows a toast
        // and finishes, 2 and 3 open a success page and finish, and any other value does nothing.
        mAction = intent.getIntExtra("action", 0)

        mOrderNum = intent.getStringExtra("orderNum") ?: ""

        // A missing extra gives 0, so the first onResume shows 0:00 and the invalid-QR state at
        // once.
        mRemainder = intent.getLongExtra("time", 0L)

        mPayWay = if (isWechatPay) PayForAnotherWay.WECHAT else PayForAnotherWay.ALIPAY
        setPayWayUi(mPayWay)

        showQrCode(content)
    }

    override fun initData() {
        super.initData()
        // Passes the order number read from the intent; it is an empty string when that extra was
        // missing.
        mViewModel.getOrderInfo(mOrderNum)
    }

    override fun createObserver() {
        super.createObserver()

        val it = this

        mViewModel.moneyUiState.observe(it) { uiState ->
            when (uiState.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val money = uiState.bean
                    // An amount of "12.5" shows as "12.5元", while a null or empty amount shows
                    // "未知".
                    mNeedPayMoney = if (TextUtils.isEmpty(money)) {
                        "未知"
                    } else {
                        "${money}元"
                    }
                    mDatabind.money.text = mNeedPayMoney
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }

        mViewModel.orderPayStatusUiState.observe(it) { uiState ->
            when (uiState.pageState) {
                PageState.SUCCESS -> {
                    // Only status code 2 counts as paid. Any other code is ignored, and the
                    // countdown keeps polling.
                    if (uiState.orderPayStatus.statusCode == 2) {
                        when(mAction) {
                            0 -> {
                                finish()
                            }

                            1 -> {
                                ToastUtil.showInMid("支付成功")
                                finish()
                            }

                            2 -> {
                                launchActivity(BuyOrderPackageSuccessActivity::class.java)
                                finish()
                            }

                            // Like case 2, this one launches a success page and finishes. The order
                            // number passed on comes from AppData rather than mOrderNum.
                            3 -> {
                                val bundle = Bundle()
                                bundle.putString(
                                    "orderNum",
                                    AppData.getInstance().orderNo
                                )
                                launchActivity(
                                    bundle,
                                    PromotionRechargeSuccessActivity::class.java
                                )
                                finish()
                            }

                            else -> {
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    private fun showQrCode(content: String) {

        // Draws a square QR code 180dp on each side, converted to pixels.
        val width = DisplayUtil.dpToPx(180)
        val height = DisplayUtil.dpToPx(180)
        BitmapUtil.generateQRCodeAsync(
            content,
            width,
            height,
        ) {
            // Keeps the bitmap so that save and share can reuse it without generating it again.
            mQrCodeBitmap = it
            mDatabind.qrCodeIv.setImageBitmap(it)
        }
    }

    private fun setPayWayUi(payWay: PayForAnotherWay) {
        when (payWay) {
            PayForAnotherWay.WECHAT -> {
                mDatabind.payWay.text = getString(R.string.app_main_pay_wx)
                mDatabind.payWayIv.setImageResource(R.mipmap.wechat_pay_white)
                mDatabind.payWayWrapper.setBackgroundResource(R.drawable.bg_wechat_color_top_radius_10)
            }

            PayForAnotherWay.ALIPAY -> {
                mDatabind.payWay.text = getString(R.string.app_main_pay_ali)
                mDatabind.payWayIv.setImageResource(R.mipmap.alipay_white)
                mDatabind.payWayWrapper.setBackgroundResource(R.drawable.bg_alipay_color_top_radius_10)
            }

            else -> {

            }
        }
    }

    private fun startCountDownImp(time: Long) {
        // A remainder at or below zero, for example after resuming past the deadline, starts no
        // timer. Polling therefore stops and only the back button stays visible.
        if (time <= 0L) {
            mDatabind.time.text = "剩余支付时间：0:00"
            setUiByState(false)
            return
        }
        setUiByState(true)
        // Ticks once per second, which also sets the polling rate.
        countDownTimer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // 回调调用间隔可能会有波动
                mRemainder = millisUntilFinished

                // 将毫秒数转换为分钟和秒
                var minutes = (mRemainder / (1000 * 60)).toInt()
                // With 125000 ms left, minutes is 2 and seconds is 5, which displays as "02:05".
                // Minutes above 99 print with more than two digits.
                var seconds = ((mRemainder % (1000 * 60)) / 1000).toInt()

                // 格式化分钟和秒，确保它们总是两位数
                val countdownMinuteStr = String.format("%02d", minutes)
                val countdownSecondsStr = String.format("%02d", seconds)

                // 设置倒计时文本
                val timeStr = "剩余支付时间：$countdownMinuteStr:$countdownSecondsStr"
                mDatabind.time.text = timeStr
                // The counter is never reset, so the polling rhythm carries on across pause and
                // resume.
                mCount += 1
                // 大约每六秒查询一次订单状态
                if (mCount % 6 == 0) {
                    if (!TextUtils.isEmpty(mOrderNum)) {
                        mViewModel.queryOrderPayStatus(mOrderNum)
                    }
                }
            }

            override fun onFinish() {
                // When time runs out, the page switches to the invalid-QR state and polling stops.
                mDatabind.time.text = "剩余支付时间：0:00"
                setUiByState(false)
            }
        }.start()
    }

    /**
     * Starting at 1 means the first status query happens on the fifth tick.
     */
    private var mCount = 1
    private var mOrderNum = ""
    private var mAction = 0
    /**
     * True shows the save and share actions and hides the back button and the invalid notice;
     * false does the reverse.
     */
    private fun setUiByState(qrCodeValid: Boolean) {
        if (qrCodeValid) {
            mDatabind.saveToAlbumWrapper.visibility = View.VISIBLE
            mDatabind.shareToWechatWrapper.visibility = View.VISIBLE
            mDatabind.bottomBack.visibility = View.GONE
            mDatabind.qrCodeInvalidTv.visibility = View.GONE
        } else {
            mDatabind.saveToAlbumWrapper.visibility = View.GONE
            mDatabind.shareToWechatWrapper.visibility = View.GONE
            mDatabind.bottomBack.visibility = View.VISIBLE
            mDatabind.qrCodeInvalidTv.visibility = View.VISIBLE
        }
    }

    private fun saveToAlbumImp() {
        val qrCode = mQrCodeBitmap
        if (qrCode == null) {
            ToastUtil.showInMid("二维码图片为空，不能保存到相册")
            return
        }

        // Any pay way other than WeChat gets the Alipay banner and prompt.
        val info = when (mPayWay) {
            PayForAnotherWay.WECHAT -> {
                val bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.pay_for_another_share_wechat_pay
                )
                PayForAnotherInfo("请用微信扫码支付", bitmap)
            }

            else -> {
                val bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.pay_for_another_share_ali_pay
                )
                PayForAnotherInfo("请用支付宝扫码支付", bitmap)
            }
        }

        // A timestamp in the name keeps saves made at different milliseconds from overwriting each
        // other.
        val name = "qr${System.currentTimeMillis()}.jpg"
        BitmapUtil.combineBitmapsAndTextAsync(
            info.bitmap,
            qrCode,
            "需支付：${mNeedPayMoney}",
            ResourceUtil.getColor(R.color.warn_text_color),
            DisplayUtil.dpToPx(14).toFloat(),
        ) {
            // Only a non-null uri gives the success toast; a failed save stays silent.
            val uri = it.saveToAlbum(this, name)
            if (uri != null) {
                ToastUtil.showInMid("保存成功")
            }
        }
    }

    /**
     * Builds the same joined image as saveToAlbumImp, then hands it to the share SDK for WeChat
     * instead of the album.
     */
    private fun shareImp() {
        val qrCode = mQrCodeBitmap
        if (qrCode == null) {
            ToastUtil.showInMid("二维码图片为空，不能分享")
            return
        }

        val info = when (mPayWay) {
            PayForAnotherWay.WECHAT -> {
                val bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.pay_for_another_share_wechat_pay
                )
                PayForAnotherInfo("请用微信扫码支付", bitmap)
            }

            else -> {
                val bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.pay_for_another_share_ali_pay
                )
                PayForAnotherInfo("请用支付宝扫码支付", bitmap)
            }
        }

        BitmapUtil.combineBitmapsAndTextAsync(
            info.bitmap,
            qrCode,
            "需支付：${mNeedPayMoney}",
            ResourceUtil.getColor(R.color.warn_text_color),
            DisplayUtil.dpToPx(14).toFloat(),
        ) {
            val umImage = UMImage(this, it)
            // Asks the share SDK to scale the joined image rather than use another compression
            // style.
            umImage.compressStyle = UMImage.CompressStyle.SCALE

            // Attaches a fixed resource image as the share thumbnail, separate from the joined
            // image.
            val thumb = UMImage(this, R.mipmap.thumb_qrcode)
            umImage.setThumb(thumb)

            ShareAction(this)
                .withText(info.text)
                .withMedia(umImage)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share()
        }

    }

    /**
     * Created on first use and reused for every later permission prompt.
     */
    private val mPromptDialog: PromptProDialog by lazy {
        PromptProDialog(this)
    }

    inner class ProxyClick {
        fun finishPage() {
            finish()
        }

        fun saveToAlbum() {
            // From API 29 on, this path writes to the album without asking for storage permission.
            if (Build.VERSION.SDK_INT >= 29) {
                // 不需要权限
                saveToAlbumImp()
            } else {
                val hasPermission = ContextCompat.checkSelfPermission(
                    this@PayForAnotherActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

                if (hasPermission) {
                    // 已经有权限了
                    saveToAlbumImp()
                } else {
                    // 没有权限，先弹窗说明再请求权限
                    mPromptDialog
                        .setContent("我们将获取您的存储权限保存图片，请您同意权限。")
                        .setButtonStr("请求权限")
                        .setListener {
                            // The launcher's callback re-checks the QR bitmap before saving.
                            requestStoragePermissionLauncher.launch(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        }
                        .show()
                }
            }
        }

        fun shareToWechat() {
            shareImp()
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, which the Activity Result API requires before the activity starts.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (mQrCodeBitmap == null) {
                    ToastUtil.showInMid("二维码图片为空，不能保存到相册")
                } else {
                    // 用户授予了权限
                    saveToAlbumImp()
                }
            } else {
                // 用户拒绝了权限请求
                ToastUtil.showInMid("您已拒绝了存储权限，不能保存图片")
            }
        }

    override fun onResume() {
        super.onResume()
        // mPauseTime is still zero until the first onPause, so the first resume keeps the intent's
        // remainder. For example, 300000 ms left, paused at T and resumed at T+20000, leaves
        // 280000 ms.
        if (mPauseTime > 0L) {
            // onResume一般不是第一次调度，也就是是切后台回到了前台
            mResumeTime = System.currentTimeMillis()
            val lostTime = mResumeTime - mPauseTime
            mRemainder -= lostTime
            // 至此，倒计时时间校正
        }

        // Restarts the countdown on every resume from the corrected remainder.
        startCountDownImp(mRemainder)
    }

    override fun onPause() {
        super.onPause()
        // onTick has kept mRemainder in step with the timer, so the pause time and remainder
        // together let onResume deduct the time spent away.
        mPauseTime = System.currentTimeMillis()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share SDK so that it receives the outcome of the share
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    override fun loadingInterceptBack(): Boolean = true
    override fun layoutId(): Int = R.layout.activity_pay_for_another
}
