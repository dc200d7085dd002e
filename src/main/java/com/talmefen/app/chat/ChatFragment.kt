/*
 * Runs a customer-service chat screen. initData asks the view model for socket configuration, and
 * the imConfigUiState observer turns each state into loading, error, empty or success UI; on
 * success it creates, reuses or replaces a SocketManager for the returned info. Socket events come
 * back through mChatCallback, which appends beans to mAdapter, switches between the skills-group
 * list and the chat list, and can open the evaluation flow. Outgoing text, classification picks,
 * question picks and uploaded image URLs all go through mSocketManager, and text and image sends
 * also call doAfterMessageSend on mAutoEvaluateProducer. The AutoEvaluateData listener is set
 * while the fragment is resumed and visible or unhidden, and cleared on pause or hide.
 */
package com.talmefen.app.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.chat.adapter.ChatAdapter
import com.talmefen.app.chat.adapter.ChatClassificationAdapter
import com.talmefen.app.chat.bean.ChatItemBean
import com.talmefen.app.chat.bean.ImKfInfo
import com.talmefen.app.chat.dialog.EvaluateDialog
import com.talmefen.app.chat.dialog.OnSubmitListener
import com.talmefen.app.chat.evaluation.AutoEvaluateData
import com.talmefen.app.chat.evaluation.AutoEvaluateProducer
import com.talmefen.app.chat.viewmodel.ChatViewModel
import com.talmefen.app.common.PermissionDialogMgr
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.databinding.FragmentChatBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.app.image.ImageFileCompressEngine
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.FileUtils
import com.talmefen.app.utils.GlideEngine
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setStatusBarHeight
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.NoDoubleOnItemClickListener
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.talmefen.app.base.ext.ViewBound

@AndroidEntryPoint(MviBaseFragment::class)
class ChatFragment :
    Hilt_ChatFragment<ChatViewModel, FragmentChatBinding>() {
    /**
     * Set true in onDestroyView and reset in onCreateView. setSocketUnConnectedUi checks it, so an
     * onDisconnect or onConnectError that arrives once onDestroyView has run returns before
     * touching mDatabind or the view model.
     */
    private var isDestroying: Boolean = false

    /**
     * Built on first use and built again whenever the binding's view has been recreated.
     */
    private val mLayoutManager: StatusLayoutManager by ViewBound({ mDatabind.contentWrapper }) {
        // Wraps contentWrapper so the imConfigUiState observer can swap between the success, error
        // and empty layouts.
        StatusLayoutManager.Builder(mDatabind.contentWrapper)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                // A retry tap in either the empty or the error layout reissues the configuration
                // query with the current mIccId.
                override fun onEmptyChildClick(view: View) {
                    queryInfo()
                }

                override fun onErrorChildClick(view: View) {
                    queryInfo()
                }

                // Clicks in a custom layout are ignored.
                override fun onCustomerChildClick(view: View) {}
            }).build()
    }

    /**
     * Created once per fragment instance with an empty list, so its items outlive a recreated
     * view; initRv attaches it to each new RecyclerView.
     */
    private val mAdapter by lazy {
        ChatAdapter(mActivity, mutableListOf())
    }

    /**
     * Read from the "phone" argument in initView, where getInstance stores its type parameter. It
     * stays empty when no arguments are set.
     */
    var phone: String = ""

    /**
     * Snapshot of AppData.instance.realNameIccid. onHiddenChanged compares it with the current
     * value and queries again only when the two differ.
     */
    var mIccId: String = ""

    /**
     * Null until the first SUCCESS config state. It is replaced when the config info changes, and
     * its bean supplies the visitorId used by every evaluation call.
     */
    private var mSocketManager: SocketManager? = null

    private val mEvaluateDialog by lazy {
        EvaluateDialog(mActivity)
    }

    /**
     * True when the evaluation was started by the server's satisfaction request and false when the
     * user opened it. requestAndOpenDialog sets it, and the dialog's submit passes it to
     * saveEvaluate.
     */
    private var mInvitationFlag = false

    private val mChatClassificationAdapter by lazy {
        ChatClassificationAdapter(mutableListOf())
    }

    /**
     * A var because onDestroyView swaps in a fresh producer.
     */
    private var mAutoEvaluateProducer = AutoEvaluateProducer()
    private val mBeepManager = BeepManager()

    /**
     * Every socket event lands here. The connection callbacks close the loading dialog opened by
     * the LOADING config state and switch the input layout between connected and unconnected.
     */
    private val mChatCallback: ChatCallback = object : ChatCallback {
        override fun onConnect() {
            closeLoadingDialog()
            setSocketConnectedUi()
        }

        override fun onConnectError() {
            closeLoadingDialog()
            setSocketUnConnectedUi()
        }

        override fun onMessage(bean: ChatItemBean) {
            // Any incoming message hides the skills-group list and brings the chat list back.
            showSkillsGroup(false)
            mAdapter.addData(bean)
            rvScrollToBottom()
            // Only beans whose itemType is 0 play the sound; all other types are added silently.
            if (bean.itemType == 0) mBeepManager.play(mActivity)
        }

        override fun onMessageRevocation(messageId: String) {
            mAdapter.removeItemByMsgId(messageId)
        }

        override fun onAgentStatus(bean: ChatItemBean) {
            mAdapter.addData(bean)
            rvScrollToBottom()
        }

        // A satisfaction request from the server opens the evaluation with invitationFlag set to
        // true.
        override fun onSatisfaction() {
            requestAndOpenDialog(true)
        }

        override fun onStatus(bean: ChatItemBean) {
            mAdapter.addData(bean)
            rvScrollToBottom()
        }

        override fun onDisconnect() {
            closeLoadingDialog()
            setSocketUnConnectedUi()
        }

        override fun onHistoryMessage(list: List<ChatItemBean>) {
            // History replaces the whole list instead of appending to it.
            mAdapter.setList(list)
            rvScrollToBottom()
        }

        override fun onQuestionMessage() {
            // Builds a local bean that carries questionClassifications from the current config.
            // The list is null if no config has arrived yet.
            val imAppInfo = mViewModel.imConfigUiState.value?.imAppInfo
            val list = imAppInfo?.questionClassifications
            val bean = ChatItemBean(
                "",
                "问题分类消息为空",
                "",
                "",
                0L,
                "",
                "",
                list
            )
            mAdapter.addData(bean)
            rvScrollToBottom()
        }

        // When channelOrgRelationList is null or empty the chat view stays. Otherwise the skills
        // list takes its place until a skill is picked or a message arrives.
        override fun onChooseSkillsMessage() {
            val imAppInfo = mViewModel.imConfigUiState.value?.imAppInfo
            val channelOrgRelationList = imAppInfo?.channelOrgRelationList
            if (channelOrgRelationList.isNullOrEmpty()) {
                showSkillsGroup(false)
            } else {
                showSkillsGroup(true)
                mChatClassificationAdapter.setList(channelOrgRelationList)
            }
        }
    }

    /**
     * Scrolls to the last index; with 5 items it scrolls to position 4. The guard skips an empty
     * adapter, where itemCount - 1 would be -1.
     */
    private fun rvScrollToBottom() {
        //rv滑动到底部
        mAdapter.apply {
            if (itemCount >= 1) {
                mDatabind.rv.smoothScrollToPosition(itemCount - 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset here because the same instance can get a new view after onDestroyView has set the
        // flag.
        isDestroying = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        phone = arguments?.getString("phone") ?: ""
        // Null only when there is no arguments bundle; setBackUi treats null the same as false.
        val showBack = arguments?.getBoolean("showBack")
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mIccId = AppData.instance.realNameIccid //iccid号
        setStatusBarHeight()
        initRv()
        initChatGroupSkillsRv()
        setListener()
        initMuteImg()
        setBackUi(showBack)
        //检测自动评价的调度器启动
        mAutoEvaluateProducer.start()
    }

    private fun setBackUi(showBack: Boolean?) {
        mDatabind.chatPageBackImg.visibility = if (showBack == true) View.VISIBLE else View.GONE
    }

    private fun initChatGroupSkillsRv() {
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        // Picking a skill hides the list, reports a click event with its skillsName (empty if
        // null), sends the classification, and then sends its automaticReplyMessage as a normal
        // message if that text is non-empty.
        mChatClassificationAdapter.setOnItemClickListener(object : NoDoubleOnItemClickListener() {
            override fun onNoDoubleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                showSkillsGroup(false)
                val bean = mChatClassificationAdapter.data[position]
                val skillsName = bean.skillsName ?: ""
                val map = mapOf("skillsName" to skillsName)
                UmengClickManager.event(mActivity, "norranex_kf_click_item", map)
                mSocketManager?.sendClassificationMessage(bean)
                //有自动回复消息
                val automaticReplyMessage = bean.automaticReplyMessage
                if (!TextUtils.isEmpty(automaticReplyMessage)) {
                    // The !! holds because TextUtils.isEmpty returned false, which rules out null.
                    mSocketManager?.sendMessage(automaticReplyMessage!!)
                }
            }
        })
        mDatabind.chatPageSkillsGroupRv.apply {
            setLayoutManager(layoutManager)
            val itemDecoration = CommonItemDecoration(0, 0, 0, DisplayUtil.dpToPx(10))
            addItemDecoration(itemDecoration)
            setAdapter(mChatClassificationAdapter)
        }
    }

    override fun initData() {
        super.initData()
        queryInfo()
    }

    /**
     * 查询网络配置
     */
    private fun queryInfo() {
        // Uses the mobile from AppData, not the phone argument, together with the ICCID snapshot.
        mViewModel.getSocketQueryInfo(AppData.instance.mobile, mIccId)
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden instance does not consume
        // auto-evaluation or take the listener when it resumes.
        if (isVisible) {
            // visitorId is null until a socket exists, and consumeAutoEvaluate receives that null
            // as it is.
            mViewModel.consumeAutoEvaluate(mSocketManager?.bean?.visitorId)
            setAutoEvaluateListener()
        }
    }

    override fun onPause() {
        super.onPause()
        clearAutoEvaluateListener()
    }

    /**
     * Show and hide do not call onResume or onPause, so the same consume and listener steps are
     * repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // A changed ICCID triggers a new query. The SUCCESS observer then replaces the socket
            // if the returned info differs from the current socket's info.
            if (AppData.instance.realNameIccid != mIccId) {
                mIccId = AppData.instance.realNameIccid
                queryInfo()
            }
            mViewModel.consumeAutoEvaluate(mSocketManager?.bean?.visitorId)
            setAutoEvaluateListener()
        } else {
            clearAutoEvaluateListener()
        }
    }

    private fun setSocketConnectedUi() {
        // context is null once the fragment is detached, and this setter returns early because it
        // touches the view model and binding.
        if (context == null) return
        mViewModel.setWssConnected(true)
        mDatabind.chatPageMessageLayout.setConnectedState()
    }

    private fun setSocketUnConnectedUi() {
        if (isDestroying) return
        if (context == null) return
        mViewModel.setWssConnected(false)
        mDatabind.chatPageMessageLayout.setUnConnectedState()
    }

    private fun initRv() {
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mDatabind.rv.layoutManager = layoutManager
        mAdapter.setSelectedQuestion { questionItemBean ->
            mSocketManager?.sendQuestionMessage(questionItemBean.classificationName)
        }
        mDatabind.rv.adapter = mAdapter
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            wssConnected.observe(viewLifecycleOwner) {
                // Follows wssConnected, which the two socket UI setters update.
                mDatabind.chatPageStatusText.text = if (it) "已连接" else "未连接"
            }
            imConfigUiState.observe(viewLifecycleOwner) { uiState ->
                when (uiState.pageState) {
                    PageState.LOADING -> {
                        showLoadingDialog("正在连接到客服系统...")
                    }

                    PageState.SUCCESS -> {
                        // mLayoutManager is ViewBound, so this call acts on the current view's
                        // wrapper.
                        mLayoutManager.showSuccessLayout()
                        mDatabind.chatPageWorkTime.text = uiState.imAppInfo?.title
                        mAdapter.setKfInfo(
                            ImKfInfo(
                                uiState.imAppInfo?.agentAvatar,
                                uiState.imAppInfo?.agentName
                            )
                        )
                        //设置是否可以评试
                        if (uiState.imAppInfo?.suspendTipsFlag == true) {
                            mDatabind.chatPageEvaluateTop.visibility = View.VISIBLE
                            //是否在左下角展示评价入口
                            if (uiState.imAppInfo?.suspendTipsFlag == true) {
                                mDatabind.chatPageEvaluateSuspension.visibility = View.VISIBLE
                            } else {
                                mDatabind.chatPageEvaluateSuspension.visibility = View.GONE
                            }
                        } else {
                            mDatabind.chatPageEvaluateTop.visibility = View.GONE
                            mDatabind.chatPageEvaluateSuspension.visibility = View.GONE
                        }
                        // Three cases. With no socket yet, one is created and connected. With
                        // equal info, the existing socket is reused: the loading dialog closes if
                        // it is connected, and it reconnects if it is not. With different info,
                        // the old socket is disconnected before a new one takes mChatCallback.
                        if (mSocketManager == null) {
                            mSocketManager = SocketManager(uiState.info, mChatCallback)
                            mSocketManager?.connect()
                        } else {
                            // The == comparison relies on the equals of the info type.
                            if (mSocketManager?.bean == uiState.info) {
                                if (mSocketManager?.connected() == true) {
                                    //已连接上
                                    closeLoadingDialog()
                                } else {
                                    //没有连接上 重连
                                    mSocketManager?.connect()
                                }
                            } else {
                                //重新连接 两socket台信息不一致
                                mSocketManager?.disconnect()
                                mSocketManager = SocketManager(uiState.info, mChatCallback)
                                mSocketManager?.connect()
                            }
                        }
                    }

                    // ERROR and EMPTY both close the loading dialog, mark the socket unconnected
                    // and show a layout whose retry tap runs queryInfo again.
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        setSocketUnConnectedUi()
                        mLayoutManager.showErrorLayout()
                        CustomToast(
                            mActivity,
                            uiState.pageState.errorInfo.msg
                        ).show()
                    }

                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        setSocketUnConnectedUi()
                        mLayoutManager.showEmptyLayout()
                        CustomToast(
                            mActivity,
                            "请求数据失败，请重试"
                        ).show()
                    }

                    else -> {}
                }
            }

            // Every state except LOADING closes the dialog, so no outcome leaves it open.
            saveResult.observe(viewLifecycleOwner) {
                when (it) {
                    PageState.LOADING -> {
                        showLoadingDialog("提交评论中...")
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("提交评论成功")
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            // Only a SUCCESS with a non-null url sends the image and notifies the auto-evaluate
            // producer; a null url just closes the dialog.
            imUploadFileUiState.observe(viewLifecycleOwner) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        showLoadingDialog("上传照片中...")
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(state.pageState.errorInfo.msg)
                    }

                    PageState.EMPTY -> {
                        //显示空的处理
                        closeLoadingDialog()
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        val url = state.info.url
                        url?.let {
                            mSocketManager?.sendOnlineImageMessage(it)
                            mAutoEvaluateProducer.doAfterMessageSend()
                        }
                    }

                    else -> {}
                }
            }

            // SUCCESS hands the types and id to the dialog, whose submit listener is set in
            // setListener.
            evaluateType.observe(viewLifecycleOwner) { state ->
                when (state.pageState) {
                    PageState.LOADING -> {
                        showLoadingDialog("获取评价数据中...")
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        mEvaluateDialog.showAndSetData(state.list, state.id)
                    }

                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("获取评价数据为空，暂不能进行评价")
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(state.pageState.errorInfo.msg)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 设置边距，statusbar
     */
    private fun setStatusBarHeight() {
        // The status-bar spacer is shown and sized only for gradient UI or mode FOUR; in every
        // other mode it is hidden.
        if (UiModeMgr.useGradientUi() || UiModeMgr.mode == UiMode.FOUR) {
            mDatabind.chatPageStatusBarView.visibility = View.VISIBLE
            mDatabind.chatPageStatusBarView.setStatusBarHeight()
        } else {
            mDatabind.chatPageStatusBarView.visibility = View.GONE
        }
    }

    private fun setListener() {
        mDatabind.chatPageSound.setOnClickListener {
            // The mute icon is shown when changeMute returns true, and the sound icon otherwise.
            val res = if (mBeepManager.changeMute()) {
                R.drawable.chat_im_top_mute
            } else {
                R.drawable.chat_im_top_sound
            }
            mDatabind.chatPageSound.setImageResource(res)
        }
        mEvaluateDialog.setOnSubmitListener(object : OnSubmitListener {
            override fun onSubmit(
                id: String?,
                goodReviewFlag: Boolean,
                satisType: String,
                satisComment: String?
            ) {
                // mSocketManager and mInvitationFlag are read when the user submits, so the socket
                // and flag current at that moment are used.
                mViewModel.saveEvaluate(
                    id,
                    mSocketManager?.bean?.visitorId,
                    goodReviewFlag,
                    mInvitationFlag,
                    satisType,
                    satisComment
                )
            }
        })
        mDatabind.chatPageMessageLayout.setListener(object :
            com.talmefen.app.chat.emotion.MessageListener {
            override fun sendMessage(msg: String) {
                // The producer is notified even when mSocketManager is null and nothing was sent.
                mSocketManager?.sendMessage(msg)
                mAutoEvaluateProducer.doAfterMessageSend()
            }

            override fun onImagePick() {
                pickImage()
            }

            override fun onLayoutHeightChanged() {

            }
        })
    }


    /**
     * The listener reads mSocketManager only when it fires, so it always passes the visitorId of
     * the socket current at that time.
     */
    private fun setAutoEvaluateListener() {
        AutoEvaluateData.setListener {
            mViewModel.consumeAutoEvaluate(mSocketManager?.bean?.visitorId)
        }
    }

    private fun clearAutoEvaluateListener() {
        // Called on pause and hide, so triggers are not routed here while the screen is not shown.
        AutoEvaluateData.clearLister()
    }

    private fun pickImage() {
        // 进入相册
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener
                ) {
                    PermissionDialogMgr.pictureSelectorRequestPermission(
                        fragment,
                        permissionArray,
                        call
                    )
                }

                override fun hasPermissions(
                    fragment: Fragment,
                    permissionArray: Array<String>
                ): Boolean {
                    // Uses the fragment's context, which is null once the fragment is detached.
                    return PermissionChecker.isCheckSelfPermission(context, permissionArray)
                }

            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Single-selection mode, so only the first item is used.
                    if (result.isNullOrEmpty()) return
                    result[0]?.apply {
                        if (FileUtils.isSuffixOfImage(mimeType)) {
                            // The path depends on compression. An uncompressed image uses
                            // realPath; a compressed one uses compressPath, or null when
                            // compressPath is empty. An empty result falls back to path, so an
                            // image compressed without a compressPath uploads path.
                            val imagePath = when {
                                !this.isCompressed ->
                                    this.realPath

                                Utils.isEmpty(this.compressPath) -> null

                                else -> compressPath
                            }
                            mViewModel.uploadImage(
                                if (Utils.isEmpty(imagePath)) path else imagePath
                            )
                        } else {
                            // The result can arrive after the fragment is detached, and getString
                            // needs a context.
                            if (context == null) {
                                return
                            }
                            ToastUtil.showInMid(getString(R.string.photo_type_tip))
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * The flag is set before the socket is disconnected, so disconnect callbacks fired from here
     * skip the UI.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isDestroying = true
        mAutoEvaluateProducer.onDestroy()
        // Its timer cannot be scheduled again once cancelled, so a recreated view starts a new one.
        mAutoEvaluateProducer = AutoEvaluateProducer()
        // The object stays in mSocketManager, so a later SUCCESS state with equal info reuses it
        // through the connected() check.
        mSocketManager?.disconnect()
        mBeepManager.onDestroy()
    }

    /**
     * mInvitationFlag is updated even when the request below is skipped.
     */
    private fun requestAndOpenDialog(invitationFlag: Boolean) {
        mInvitationFlag = invitationFlag
        val visitorId = mSocketManager?.bean?.visitorId
        // Null both when no socket exists and when its bean has no visitorId; in either case no
        // request is made.
        if (visitorId == null) {
            ToastUtil.showInMid("visitorId为空，暂不能进行评论")
            return
        }
        mViewModel.getEvaluateTypeAndHistory(visitorId)
    }

    /**
     * Set as the binding's click variable in initView.
     */
    inner class ProxyClick {
        fun openEvaluateDialog() {
            requestAndOpenDialog(false)
        }

        /**
         * Only finishes when the host is a ChatActivity; with any other host the back tap does
         * nothing.
         */
        fun clickBack() {
            mActivity.let {
                if (it is ChatActivity) {
                    it.finish()
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_chat
    }

    /**
     * Restores the icon from BeepManager's current mute state whenever a view is built.
     */
    private fun initMuteImg() {
        val res = if (mBeepManager.isMute()) {
            R.drawable.chat_im_top_mute
        } else {
            R.drawable.chat_im_top_sound
        }
        mDatabind.chatPageSound.setImageResource(res)
    }

    /**
     * Exactly one of the two wrappers is visible at any time: true shows the skills group, and
     * false shows the chat.
     */
    private fun showSkillsGroup(showSkillsGroup: Boolean) {
        if (showSkillsGroup) {
            mDatabind.chatPageSkillsGroupWrapper.visibility = View.VISIBLE
            mDatabind.chatPageChatWrapper.visibility = View.GONE
        } else {
            mDatabind.chatPageSkillsGroupWrapper.visibility = View.GONE
            mDatabind.chatPageChatWrapper.visibility = View.VISIBLE
        }
    }


    companion object {
        /**
         * The type argument is stored under "phone", which initView reads into phone; showBack
         * decides whether the back image is shown.
         */
        fun getInstance(type: String, showBack: Boolean): ChatFragment {
            val bundle = Bundle().apply {
                putString("phone", type)
                putBoolean("showBack", showBack)
            }
            return ChatFragment().apply {
                arguments = bundle
            }
        }
    }
}
