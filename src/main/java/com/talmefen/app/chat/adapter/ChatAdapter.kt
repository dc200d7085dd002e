/*
 * Renders a chat conversation in a RecyclerView with four layouts chosen by item type: agent
 * messages on the left, user messages on the right, plain centred notices, and a block of
 * selectable questions. Left and right messages pass through replaceHtml and then replaceHtml2,
 * which turn emoji markup into emotion tags. RichText then renders the result, using the emotion
 * loader, image loader and tag listener that this adapter shares across all rows. Image taps open
 * a preview, video taps an external player and link taps an ACTION_VIEW intent, all started from
 * act. The agent's name and avatar come from setKfInfo, and question choices go through mCallback
 * to the callback given to setSelectedQuestion.
 */
package com.talmefen.app.chat.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.talmefen.app.R
import com.talmefen.app.chat.EmotionMap
import com.talmefen.app.chat.bean.ChatItemBean
import com.talmefen.app.chat.bean.ChatQuestionItemStatus
import com.talmefen.app.chat.bean.ImKfInfo
import com.talmefen.app.chat.listener.ChatQuestionSelectedCallback
import com.talmefen.app.chat.widget.ChatQuestionView
import com.talmefen.app.chat.widget.SafeLinkMovementMethod
import com.talmefen.app.image.PreviewImageEntity
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.TimeUtil
import com.talmefen.app.utils.ToastUtil
import com.norranex.imagepreview.GPreviewBuilder
import com.norranex.richtext.HtmlEmotionLoader
import com.norranex.richtext.HtmlImageLoader
import com.norranex.richtext.ImageType
import com.norranex.richtext.ImageUrl
import com.norranex.richtext.RichText
import com.norranex.richtext.listener.OnTagClickListener

import java.util.regex.Pattern

class ChatAdapter(val act: FragmentActivity, dt: MutableList<ChatItemBean>? = null) : BaseMultiItemQuickAdapter<ChatItemBean, BaseViewHolder>(dt) {


    //客服信息
    private var mKfInfo: ImKfInfo? = null

    // 问题选择的回调
    private var mSelectedQuestion: ChatQuestionSelectedCallback? = null

    /**
     * The numbers registered here are the item types that convert dispatches on, and convert
     * handles only these four values.
     */
    init {
        addItemType(0, R.layout.item_chat_left)
        addItemType(1, R.layout.item_chat_right)
        addItemType(2, R.layout.item_chat_center)
        addItemType(3, R.layout.item_chat_question_layout)
    }

    /**
     * Looks up an emotion tag's src in EmotionMap.EMOTION_STATIC_MAP; a null src or a missing key
     * falls back to emotion_unknown, so every emotion tag gets a drawable, sized by getEmotionSize
     * at 20dp.
     */
    private val mEmotionLoader = object : HtmlEmotionLoader {
        override fun getEmotionDrawable(src: String?): Drawable? {
            var emotionDrawable: Drawable? = null
            if (src != null) {
                val id = EmotionMap.EMOTION_STATIC_MAP[src]
                if (id != null) {
                    emotionDrawable = ResourceUtil.getDrawable(id)
                }
            }
            if (emotionDrawable == null) {
                emotionDrawable = ResourceUtil.getDrawable(R.mipmap.emotion_unknown)
            }
            return emotionDrawable
        }

        override fun getEmotionSize(): Int {
            return DisplayUtil.dpToPx(20)
        }
    }

    private val mImageLoader = object : HtmlImageLoader() {
        override fun loadImage(url: String?, callback: HtmlImageLoader.Callback?) {
            if (url != null) {
                // Skips the load when ActivityCompatHelper rejects the activity, in which case no
                // callback fires for that image.
                if (!ActivityCompatHelper.assertValidRequest(act)) {
                    return
                }
                // Glide delivers the drawable into a CustomTarget rather than a view, and the
                // result or failure is passed back to RichText through callback.
                Glide.with(act).load(url).encodeQuality(65).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        callback?.onLoadComplete(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback?.onLoadFailed()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
        }

        override fun getDefaultDrawable(): Drawable {
            return ResourceUtil.getDrawable(R.mipmap.image_placeholder_loading)
        }

        override fun getErrorDrawable(): Drawable {
            return ResourceUtil.getDrawable(R.mipmap.image_placeholder_fail)
        }

        override fun getMaxWidth(): Int {
            return DisplayUtil.dpToPx(120)
        }

        override fun fitWidth(): Boolean {
            return true
        }
    }

    private val mTagListener = object : OnTagClickListener {
        override fun onImageClick(
            context: Context?,
            view: View?,
            imageUrlList: MutableList<ImageUrl>?,
            position: Int
        ) {
            // The tapped view's on-screen bounds are captured here and later set as the preview
            // entity's bounds in goToImagePreviewPage.
            val rect = Rect()
            view?.getGlobalVisibleRect(rect)
            if (imageUrlList != null) {
                // position indexes into imageUrlList; only the IMAGE and VIDEO types act, and any
                // other type is ignored.
                val imageUrl = imageUrlList[position]
                when (imageUrl.type) {
                    ImageType.IMAGE -> {
                        goToImagePreviewPage(imageUrl.url, rect)
                    }
                    ImageType.VIDEO -> {
                        playVideo(imageUrl.url)
                    }
                    else -> {}
                }
            }
        }

        override fun onLinkClick(context: Context?, url: String?) {
            // A null or empty URL shows a toast instead of building an intent.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.show("链接地址为空")
                return
            }
            // Failures to start a viewer, such as no app handling the URI, are caught and shown as
            // a toast with the exception message.
            try {
                val openLinkIntent = Intent(Intent.ACTION_VIEW)
                openLinkIntent.data = Uri.parse(url)
                act.startActivity(openLinkIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.show("链接打开失败 + ${e.message}")
            }
        }
    }

    private fun goToImagePreviewPage(url: String?, rect: Rect) {
        // Builds a one-image preview from the URL with the tapped bounds; a null or blank URL
        // opens nothing.
        if (url.isNullOrBlank()) return
        val chatImage = PreviewImageEntity(url)
        chatImage.bounds = rect
        GPreviewBuilder.from(act)
            .setCurrentIndex(0) // 设置当前图片的索引
            .setSingleData(chatImage) // 设置单张图片
            .setSingleShowType(false) // 单张图片时是否填充图片
            .setSingleFling(true) // 单张图片时是否支持侧滑关闭
            .setType(GPreviewBuilder.IndicatorType.Number) // 设置图片指示器样式
            .start()
    }

    /**
     * 视频播放
     */
    private fun playVideo(url: String?) {
        if (url.isNullOrBlank()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.setDataAndType(uri, "video/*")
            act.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show("视频播放失败 + ${e.message}")
        }
    }


    fun removeItemByMsgId(messageId: String) {
        var justNowPosition = -1
        // Scans the whole list without stopping, so if several items share messageId, only the
        // last matching index is removed; no match leaves the list untouched.
        data.forEachIndexed { index, chatItemBean ->
            if (messageId == chatItemBean.id) {
                justNowPosition = index
            }
        }
        if (justNowPosition != -1) {
            data.removeAt(justNowPosition)
            notifyItemRemoved(justNowPosition)
        }
    }

    fun setKfInfo(kfInfo: ImKfInfo?) {
        mKfInfo = kfInfo
    }

    override fun convert(holder: BaseViewHolder, item: ChatItemBean) {
        // Dispatches on the view type registered in init; any other type leaves the holder
        // unbound.
        when (holder.itemViewType) {
            0 -> {
                setChatLeftView(holder, item)
            }
            1 -> {
                setChatRightView(holder, item)
            }
            2 -> {
                setChatCenterView(holder, item)
            }
            3 -> {
                setChatQuestionView(holder, item)
            }
        }
    }

    fun setSelectedQuestion(callback: ChatQuestionSelectedCallback) {
        mSelectedQuestion = callback
    }

    private fun setChatLeftView(holder: BaseViewHolder, item: ChatItemBean) {
        // A null timestamp is formatted as 0L.
        holder.setText(R.id.chat_left_time, TimeUtil.getMessageForTime(item.timestamp ?: 0L))

        val chatLeftView = holder.getView<TextView>(R.id.chat_left_content)
        chatLeftView.movementMethod = SafeLinkMovementMethod.getInstance()
        // The inner replaceHtml runs first, so emoji img tags are converted before replaceHtml2
        // handles the bracket codes.
        RichText.from(replaceHtml2(replaceHtml(item.message)))
            .setImageLoader(mImageLoader)
            .setEmotionLoader(mEmotionLoader)
            .setOnTagClickListener(mTagListener)
            .into(chatLeftView)

        val leftPhoto = holder.getView<AppCompatImageView>(R.id.chat_left_photo)
        // The avatar and name are each applied only when mKfInfo is set and that value is
        // non-empty.
        mKfInfo?.run {
            if (!TextUtils.isEmpty(agentAvatar)) {
                GlideUtils.loadImage(act, agentAvatar, leftPhoto)
            }
            if (!TextUtils.isEmpty(agentName)) {
                holder.setText(R.id.chat_left_name, agentName)
            }
        }


    }

    private fun setChatQuestionView(holder: BaseViewHolder, item: ChatItemBean) {
        val questionViewGroup = holder.getView<ChatQuestionView>(R.id.chat_question_view_group)
        questionViewGroup.setList(item.questionList)
        // Every question group shares mCallback, so a choice in any group updates the questions in
        // all type-3 items.
        questionViewGroup.setSelectedCallback(mCallback)
    }

    /**
     * In every type-3 item, the question whose id equals the chosen bean's id becomes SELECTED and
     * every other becomes DISABLE; for example, choosing b in a group holding a, b and c leaves b
     * selected and a and c disabled. The full refresh redraws all groups before the outer callback
     * is told.
     */
    private val mCallback = ChatQuestionSelectedCallback { bean ->

        data.forEach { dataBean ->
            if (dataBean.itemType == 3) {
                dataBean.questionList?.forEach { itemBean ->
                    if (itemBean.id == bean.id) {
                        itemBean.itemStatus = ChatQuestionItemStatus.SELECTED
                    } else {
                        itemBean.itemStatus = ChatQuestionItemStatus.DISABLE
                    }
                }
            }
        }

        notifyDataSetChanged()

        mSelectedQuestion?.onSelected(bean)
    }

    private fun setChatRightView(holder: BaseViewHolder, item: ChatItemBean) {
        holder.setText(R.id.chat_right_time, TimeUtil.getMessageForTime(item.timestamp ?: 0L))

        val chatRightView = holder.getView<TextView>(R.id.chat_right_content)
        chatRightView.movementMethod = SafeLinkMovementMethod.getInstance()
        RichText.from(replaceHtml2(replaceHtml(item.message)))
            .setImageLoader(mImageLoader)
            .setEmotionLoader(mEmotionLoader)
            .setOnTagClickListener(mTagListener).into(chatRightView)
    }

    private fun setChatCenterView(holder: BaseViewHolder, item: ChatItemBean) {
        // Centre items show the raw message, with no emotion or HTML processing.
        holder.setText(R.id.chat_center_content, item.message)
    }


    /**
     * 处理聊天内容表情
     */
    private fun replaceHtml(source: String?): String {
        // Null or empty input returns an empty string, so such messages render as blank text.
        if (TextUtils.isEmpty(source)) return ""
        // Matches emoji img tags; the first capture group, which is the text after "emoji-" in
        // data-emoji, becomes the emotion src, and the rest of the tag is dropped.
        val regex = "<img class=\"eleImg\" data-emoji=\"emoji-(.*?)\" src=\"/images/emoji/.*?\" alt=\"\\[emoji-(.*?)]\"/>"

        return Pattern.compile(regex).matcher(source!!).replaceAll("<emotion  src=\"$1\"/>")
    }

    /**
     * 处理聊天内容表情
     */
    private fun replaceHtml2(source: String?): String {
        if (TextUtils.isEmpty(source)) return ""
        // Matches one to four CJK ideographs, letters or digits inside square brackets; for
        // example, "[ok]" becomes an emotion tag with src ok, while "[smile]" has five characters
        // and stays as text.
        val regex = "\\[([\\u4e00-\\u9fa5a-zA-Z0-9]{1,4})\\]"
        return Pattern.compile(regex).matcher(source!!).replaceAll("<emotion  src=\"$1\"/>")
    }
}
