/*
 * Debug panel for choosing the network environment stored by DebugEnvMgr. On inflation the radio
 * group shows the saved environment, and a label shows the URL and gray version in use. Picking
 * one of the three preset buttons saves that environment at once. The custom option is saved only
 * when the confirm button is pressed with a non-empty URL.
 */
package com.talmefen.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.talmefen.app.R
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.utils.ToastUtil

class DebugEnvWrapper : FrameLayout {

    private var mUseValueTv: AppCompatTextView? = null
    private var mRg: RadioGroup? = null

    private var mCustomUrlEt: AppCompatEditText? = null
    private var mCustomGrayVersionEt: AppCompatEditText? = null
    private var mCustomButton: AppCompatButton? = null

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context, attributeSet)
    }


    private fun initView(context: Context, attr: AttributeSet) {
        LayoutInflater.from(context)
            .inflate(R.layout.debug_env_wrapper_layout, this, true)

        mUseValueTv = findViewById(R.id.debug_env_wrapper_use_value)
        mRg = findViewById(R.id.debug_env_wrapper_rg)
        mCustomUrlEt = findViewById(R.id.debug_env_wrapper_custom_url)
        mCustomGrayVersionEt = findViewById(R.id.debug_env_wrapper_custom_gray_version)
        mCustomButton = findViewById(R.id.debug_env_wrapper_custom_sure)

        // initValue runs before initListener, so checking the saved button here does not fire the
        // change listener and save the same environment again.
        initValue()
        initListener()
    }

    private fun initValue() {
        val evn = DebugEnvMgr.getEvn()
        when(evn){
            DebugEnv.INTEGRATION_TEST->{
                mRg?.check(R.id.debug_env_wrapper_integration_env)
            }
            DebugEnv.DEV->{
                mRg?.check(R.id.debug_env_wrapper_dev_env)
            }
            DebugEnv.TEST->{
                mRg?.check(R.id.debug_env_wrapper_test_env)
            }
            DebugEnv.CUSTOM->{
                mRg?.check(R.id.debug_env_wrapper_custom_env)
            }
            else->{}
        }

        val url = DebugEnvMgr.getUrl()
        val grayVersion =DebugEnvMgr.getGrayVersion()
        // The label is set once here and is not refreshed when a new choice is saved.
        mUseValueTv?.text = "正在使用的url: $url, 灰度: $grayVersion"
    }

    private fun initListener() {
        // Only the three presets save on selection; checking the custom button saves nothing until
        // the confirm button is pressed.
        mRg?.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.debug_env_wrapper_integration_env->{
                    DebugEnvMgr.saveEnv(DebugEnv.INTEGRATION_TEST)
                }
                R.id.debug_env_wrapper_dev_env->{
                    DebugEnvMgr.saveEnv(DebugEnv.DEV)
                }
                R.id.debug_env_wrapper_test_env->{
                    DebugEnvMgr.saveEnv(DebugEnv.TEST)
                }
            }
        }

        mCustomButton?.setOnClickListener {
            // The custom fields apply only while the custom button is the checked one; otherwise a
            // toast tells the user, and nothing is stored.
            if(mRg?.checkedRadioButtonId == R.id.debug_env_wrapper_custom_env){
                //开启自定义
                val url = mCustomUrlEt?.text.toString()
                if (TextUtils.isEmpty(url)){
                    ToastUtil.showInMid("请填写自定义URL")
                    return@setOnClickListener
                }
                val grayVersion = mCustomGrayVersionEt?.text.toString()
                // Environment, URL and gray version are saved together; an empty gray version is
                // accepted, and only the URL is checked.
                DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
                DebugEnvMgr.saveCustomUrl(url)
                DebugEnvMgr.saveCustomGrayVersion(grayVersion)
                ToastUtil.showInMid("自定义Url已生效，请重启APP")
            }else{
                ToastUtil.showInMid("选择自定义view时才生效")
            }
        }
    }


}
