/*
 * Shows a titled notice whose HTML-derived body is loaded into a WebView. initView sets the title,
 * loads the initial content and installs WebPageClient. updateContent replaces the body later, and
 * the close button reports "close" to the callback before dismissing. URLImageParser is a nested
 * Html.ImageGetter that starts an image request for a source and returns its current placeholder
 * drawable.
 */
package cn.selnono.menglian.home.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog
import com.tencent.smtt.sdk.WebView
import s2.f_2
import t2.b_2
import u1.e_2

class NotifyDialog(
    activity: AppCompatActivity,
    private val title: String? = "温馨提示",
    private var content: String? = ""
) : BaseDialog(activity) {
    private var activity8: AppCompatActivity = activity

    private var imageParser: URLImageParser = URLImageParser(activity)

    private var selectItem: (String) -> Unit = {  }

    override fun getLayoutId(): Int {
        return R.layout.notify_result_dialog
    }

    override fun initView() {
        findViewById<TextView>(R.id.title_tips).text = title
        // fromHtml(...).toString() strips the tags first, so "<p>Hi &amp; bye</p>" is loaded as
        // "Hi & bye" and the markup is never rendered.
        findViewById<WebView>(R.id.content_tips).loadDataWithBaseURL(null, Html.fromHtml(content).toString(),
            "text/html",
            "utf-8", null)
        findViewById<WebView>(R.id.content_tips).setWebViewClient(WebPageClient())
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener { onCloseClick(it) }
    }

    /**
     * The dialog view must already exist, because the WebView is looked up by id.
     */
    fun updateContent(newContent: String?) {
        content = newContent
        // Scrolls the view back to the top before the new body is loaded.
        findViewById<WebView>(R.id.content_tips).pageUp(true)
        findViewById<WebView>(R.id.content_tips).loadDataWithBaseURL(null, Html.fromHtml(content).toString(),
        "text/html",
        "utf-8", null)
    }

    private fun onCloseClick(view: View) {
        // The callback runs before dismiss, so it sees the dialog still showing.
        selectItem.invoke("close")
        dismiss()
    }

    override fun getDialogType(): Int {
        return 2
    }

    fun setSelectItem(item: (String) -> Unit) {
        selectItem = item
    }

    class URLImageParser(private val context: Context) : Html.ImageGetter {
        /**
         * An empty drawable, returned until a bitmap has been received.
         */
        var placeholder: BitmapDrawable = BitmapDrawable()
        /**
         * Returns the placeholder field as it stands when the call returns. The callback below
         * only replaces that field, with bounds set to the bitmap's own width and height, when c
         * is called with a Bitmap.
         */
        override fun getDrawable(source: String): Drawable {
            e_2.t(context).k().p(source)
                .h(object : f_2<Bitmap?>() {
                    override fun c(resource: Bitmap, transition: b_2<in Bitmap?>?) {
                        placeholder = BitmapDrawable(resource)
                        placeholder.setBounds(
                            0,
                            0,
                            resource.width,
                            resource.height
                        )
                    }
                })
            return placeholder
        }
    }

}
