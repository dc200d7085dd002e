/*
 * Shows a satisfaction-rating dialog built from a list of EvaluateBean entries and reports the
 * user's answer to an OnSubmitListener. The user picks a top-level choice, may then have to pick a
 * sub-option, and for the bad-satisfaction type must also write a comment. showAndSetData clears
 * the previous answer, stores the id and list, shows the dialog and rebuilds the radio buttons.
 * Checking a top-level button fills the second radio group and sets the flags that the submit
 * handler checks. Submit stops at the first failed check with a centered toast; if every check
 * passes it dismisses the dialog and calls onSubmit.
 */
package com.talmefen.app.chat.dialog

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.chat.bean.EvaluateBean
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.LoadingButton

class EvaluateDialog(act : Activity) : BaseDialog(act) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_evaluate
    }

    private var mCloseImg : AppCompatImageView? = null
    private var mEvaluateRg : RadioGroup? = null
    private var mCommentsRg : RadioGroup? = null
    private var mCommentsEt : AppCompatEditText? = null
    private var mSubmitButton : LoadingButton? = null
    private var mCommentsTv : TextView? = null
    private var submitId : String? = null
    /**
     * Null means no top-level button has been checked yet. Checking one sets it to false for the
     * bad type and true for any other type.
     */
    private var submitGoodReviewFlag : Boolean? = null
    /**
     * First set to the top-level label, then replaced by a sub-option's label when one is checked.
     * The type sent is therefore the most specific label the user picked.
     */
    private var submitSatisType : String? = null
    private var submitSatisComment : String? = null
    private var mDataList : List<EvaluateBean>? = null
    private var mOnSubmitListener : OnSubmitListener? = null
    private var mNeedWriteComments : Boolean? = null
    /**
     * True when the checked top-level entry has children.
     */
    private var mNeedSelectSub : Boolean? = null
    /**
     * Reset to false on every top-level check and set to true when a child is checked. A
     * sub-option picked under an earlier top-level choice therefore does not count.
     */
    private var mHasSelectSub : Boolean? = null

    override fun isShowSlide(): Int {
        return 2
    }

    override fun initView() {
        mCloseImg = findViewById(R.id.evaluate_dialog_close_img)
        mEvaluateRg = findViewById(R.id.evaluate_dialog_evaluate_rg)
        mCommentsRg = findViewById(R.id.evaluate_dialog_comments_rg)
        mCommentsEt = findViewById(R.id.evaluate_dialog_comments_et)
        mSubmitButton = findViewById(R.id.evaluate_dialog_submit)
        mCommentsTv = findViewById(R.id.evaluate_dialog_comments)

        setClickEvent()
    }

    private fun setClickEvent(){
        mCloseImg?.setOnClickListener {
            dismiss()
        }
        mSubmitButton?.setOnClickListener {
            if (submitGoodReviewFlag == null){
                ToastUtil.showInMid("请选择是否满意")
                return@setOnClickListener
            }
            // For example, an entry with two children where only the top-level button is checked
            // gives mNeedSelectSub true and mHasSelectSub false, so this toast is shown.
            if (mNeedSelectSub == true && mHasSelectSub != true){
                ToastUtil.showInMid("请选择意见")
                return@setOnClickListener
            }
            if (submitSatisType == null){
                ToastUtil.showInMid("请选择选项")
                return@setOnClickListener
            }
            if (mNeedWriteComments == true) {
                // The comment is read only for a bad review. For any other choice it is sent as
                // null.
                submitSatisComment = mCommentsEt?.text.toString()
                if (TextUtils.isEmpty(submitSatisComment)){
                    ToastUtil.showInMid("请具体说明您的意见")
                    return@setOnClickListener
                }else{
                    // The length is counted in UTF-16 characters, so 9 characters are rejected and
                    // 10 are accepted.
                    if(submitSatisComment!!.length<10){
                        ToastUtil.showInMid("具体意见至少10个字")
                        return@setOnClickListener
                    }
                }
            } else {
                submitSatisComment = null
            }
            // At this point the checks above guarantee that the two `!!` values are non-null.
            dismiss()
            mOnSubmitListener?.onSubmit(submitId,submitGoodReviewFlag!!,submitSatisType!!,submitSatisComment)
        }
    }
    /**
     * Only stores the list and builds no views. showAndSetData overwrites the list again before it
     * rebuilds the UI.
     */
    fun setData(list: List<EvaluateBean>?){
        this.mDataList = list
    }
    /**
     * Clears both groups, the comment text and its visibility, then adds one radio button per
     * entry. Each button's listener captures its own entry as `it`.
     */
    private fun setUiByDataList(){
        mEvaluateRg?.removeAllViews()
        mCommentsRg?.removeAllViews()
        mCommentsEt?.setText("")
        mCommentsEt?.visibility = View.GONE
        mCommentsTv?.visibility = View.GONE
        mDataList?.forEach {
            val radioButton = AppCompatRadioButton(context)
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    // Drops the sub-options of the previously checked entry so that they do not
                    // pile up when the user switches choice.
                    mCommentsRg?.removeAllViews()
                    it.childSatisfactionDictVO?.forEach { itr->
                        val radioButton = AppCompatRadioButton(context)
                        radioButton.text = itr.dictLabel
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                        radioButton.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
                        // Only the checked event is handled. Unchecking a sub-option leaves the
                        // type and the flag as they are.
                        radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                submitSatisType = itr.dictLabel
                                mHasSelectSub = true
                            }
                        }
                        mCommentsRg?.addView(radioButton)
                    }
                    // A bad review requires a written comment
                    if (it.dictType == "kf_bad_satisfaction_type"){
                        mCommentsEt?.visibility = View.VISIBLE
                        submitGoodReviewFlag = false
                        mNeedWriteComments = true
                    }else{
                        mCommentsEt?.visibility = View.GONE
                        submitGoodReviewFlag = true
                        mNeedWriteComments = false
                    }
                    submitSatisType = it.dictLabel
                    mHasSelectSub = false
                    if (it.childSatisfactionDictVO.isNullOrEmpty()){
                        mCommentsTv?.visibility = View.GONE
                        mNeedSelectSub = false
                    }else{
                        mCommentsTv?.visibility = View.VISIBLE
                        mNeedSelectSub = true
                    }
                }
            }
            radioButton.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
            radioButton.text =it.dictLabel
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            mEvaluateRg?.addView(radioButton)
        }
    }
    /**
     * Resets the four values passed to onSubmit, so an answer from an earlier showing is not
     * reused.
     */
    private fun clearSubmitInfo(){
        submitId = null
        submitSatisComment = null
        submitSatisType = null
        submitGoodReviewFlag = null
    }
    fun setOnSubmitListener(listener: OnSubmitListener){
        mOnSubmitListener = listener
    }
    /**
     * show() runs before the radio groups are rebuilt from the new list.
     */
    fun showAndSetData(satisfactionList: List<EvaluateBean>?,id: String?) {
        clearSubmitInfo()
        submitId = id
        mDataList = satisfactionList
        show()
        setUiByDataList()
    }
}
