/*
 * Feedback form screen: two radio groups set questionType and questionFun to string codes, and the
 * initial data call asks the view model for the complaints hotline. Observers show that number and
 * drive the submit button from the commit state. Commit checks that both codes are chosen, turns
 * the picked images into files and hands everything to the view model. A successful result opens
 * the success screen and closes this form. The phone row dials the shown number, and the top bar's
 * right text opens the list of past feedback.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityComplaintsFeedbackBinding
import com.talmefen.app.personal.viewmodel.ComplaintsAndFeedbackViewModel
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger
import java.io.File

class ComplaintsAndFeedbackActivity :
    MviBaseActivity<ComplaintsAndFeedbackViewModel, ActivityComplaintsFeedbackBinding>() {
    private val tag = "ComplaintsAndFeedback"

    // 反馈功能
    var questionFun = ""

    // 反馈业务
    var questionType = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.inputIccid.setText(AppData.getInstance().shortIccid)
        // Each checked button maps to a fixed string code: questiontype_9 maps to "1", and the
        // others map to their index plus one (questiontype_3 gives "4"). An id not listed leaves
        // the previous code unchanged.
        mDatabind.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.questiontype_1 -> {
                    questionType = "2"
                }

                R.id.questiontype_2 -> {
                    questionType = "3"
                }

                R.id.questiontype_3 -> {
                    questionType = "4"
                }

                R.id.questiontype_4 -> {
                    questionType = "5"
                }

                R.id.questiontype_5 -> {
                    questionType = "6"
                }

                R.id.questiontype_6 -> {
                    questionType = "7"
                }

                R.id.questiontype_7 -> {
                    questionType = "8"
                }

                R.id.questiontype_8 -> {
                    questionType = "9"
                }

                R.id.questiontype_9 -> {
                    questionType = "1"
                }
            }
        }
        // Same scheme for the function group: questionfun_1 to questionfun_7 give "2" to "8", and
        // questionfun_8 gives "1".
        mDatabind.rgFunction.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.questionfun_1 -> {
                    questionFun = "2"
                }

                R.id.questionfun_2 -> {
                    questionFun = "3"
                }

                R.id.questionfun_3 -> {
                    questionFun = "4"
                }

                R.id.questionfun_4 -> {
                    questionFun = "5"
                }

                R.id.questionfun_5 -> {
                    questionFun = "6"
                }

                R.id.questionfun_6 -> {
                    questionFun = "7"
                }

                R.id.questionfun_7 -> {
                    questionFun = "8"
                }


                R.id.questionfun_8 -> {
                    questionFun = "1"
                }
            }
        }
        // deviceCard() switches both the label and the hint between device-SN and card-number
        // wording, and both read the same AppData flag.
        mDatabind.iccidOrSnDesc.text = if (AppData.getInstance().deviceCard()) "设备SN：" else "卡号："
        mDatabind.inputIccid.hint =
            if (AppData.getInstance().deviceCard()) "请输入设备SN" else "请输入卡号："
    }

    override fun initData() {
        super.initData()
        // The fetched number arrives through complaintsHotline, which createObserver writes into
        // the phone text view.
        mViewModel.getComplaintsHotline_2()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.complaintsHotline.observe(this) {
            mDatabind.complaintsPhoneNumber.text = it
        }
        // Observed with the binding's lifecycleOwner, which must be set before this runs or the
        // `!!` throws.
        mViewModel.commitUiState.observe(mDatabind.lifecycleOwner!!) { state ->
            when (state.pageState) {
                PageState.SUCCESS -> {
                    mDatabind.btnCommit.complete(true)
                    // A SUCCESS state whose result is false only stops the button animation and
                    // keeps the form open for another attempt.
                    if (state.result) {
                        launchActivity(ComplaintsSuccessActivity::class.java)
                        // Closes this form once the success page has been launched.
                        KtxActivityManger.finishActivity(this)
                    }
                }
                PageState.ERROR -> {
                    mDatabind.btnCommit.complete(true)
                    // The error text comes from the page state's errorInfo and is shown anchored
                    // to the submit button.
                    SnackbarUtil.showShort(mDatabind.btnCommit,state.pageState.errorInfo.msg)
                }
                PageState.LOADING -> {
                    mDatabind.btnCommit.start()
                }
                else -> {
                    Log.e(tag, "error state")
                }
            }
        }
    }

    /**
     * Picks the upload path for one image. When PictureMimeType.isContent matches the available
     * path, it uses the compressed path if the image was compressed and the real path if not. If
     * that path is empty, it falls back to media.path.
     */
    private fun getLocalMediaPath(media: LocalMedia): String {
        var path = media.availablePath
        if (PictureMimeType.isContent(path)) {
            path =
                if (media.isCompressed) {
                    media.compressPath
                } else {
                    media.realPath
                }
        }
        if (TextUtils.isEmpty(path)) {
            path = media.path
        }
        return path!!
    }

    inner class ProxyClick {
        fun call() {
            UmengClickManager.event(this@ComplaintsAndFeedbackActivity,
                "norranex_complaints_page_phone")
            // Dials whatever the hotline view currently shows, trimmed, so the result depends on
            // complaintsHotline having delivered a number.
            val phone: String = mDatabind.complaintsPhoneNumber.text.toString().trim()
            Utils.dialPhoneNumber(this@ComplaintsAndFeedbackActivity, phone)
        }

        fun commit() {
            // Business is checked before function, so with neither chosen only the business prompt
            // appears and nothing is submitted.
            if (TextUtils.isEmpty(questionType)) {
                ToastUtil.showInMid("请选择反馈业务")
                return
            }
            if (TextUtils.isEmpty(questionFun)) {
                ToastUtil.showInMid("请选择反馈功能")
                return
            }
            val files = ArrayList<File>()
            val list = mDatabind.imagePickerAndShow.imageList
            // Images whose resolved path is empty are skipped rather than added as files.
            for (item in list) {
                val path = getLocalMediaPath(item)
                if (!TextUtils.isEmpty(path)) {
                    files.add(File(path))
                }
            }
            UmengClickManager.event(this@ComplaintsAndFeedbackActivity,
                "norranex_complaints_page_commit")
            // The card identifier sent is AppData's realNameIccid. Content and name are passed
            // exactly as typed, even if empty, and files may be an empty list.
            mViewModel.commit(
                AppData.getInstance().realNameIccid,
                mDatabind.inputContent.text.toString(),
                questionFun,
                questionType,
                mDatabind.inputName.text.toString(),
                files
            )
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun configRightTextAction(): RightTextAction? {
        return RightTextAction(
            null,
            null,
            ResourceUtil.getString(R.string.app_main_complaints_and_feedback_top_bar_right_text)) {
            // With no bound card the list is not opened, and a prompt asks the user to bind a card
            // first.
            if (AppData.getInstance().emptyCard()) {
                ToastUtil.showInMid("请先绑定卡片再查询已反馈问题")
            }else{
                launchActivity(ComplaintsAndFeedbackListActivity::class.java)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_complaints_feedback
    }
}
