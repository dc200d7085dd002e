/*
 * Customizes an image viewer with an overlay header that holds a page indicator and previous, next
 * and dismiss buttons, and adds a container layout to each page holder. The buttons act through an
 * ImageViewerActionViewModel looked up in provideView, so clicks do nothing until that lookup
 * succeeds. onPageSelected keeps the current position that the previous and next buttons step
 * from. onRelease fades the views out and then drops every held reference.
 */
package cn.selnono.menglian.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.inflate
import common.ViewHolderUtils
import ext.ToastUtil

class MyViewerCustomizer : LifecycleObserver, OverlayCustomizer, VHCustomizer, ViewerCallback {

    private var viewModel: ImageViewerActionViewModel? = null
    var activity: FragmentActivity? = null
    var viewHolder: RecyclerView.ViewHolder? = null
    var headerView: View? = null
    var pageIndicator: TextView? = null
    var prevButton: TextView? = null
    var nextButton: TextView? = null
    /**
     * Stays -1 until the first onPageSelected, so pressing next before then asks for item 0.
     */
    private var currentPosition = -1
    /**
     * Set from outside and used only as the total in the indicator text.
     */
    var pageCount: Int? = 0
    override fun bind(position: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {

    }

    override fun initialize(position: Int, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? ViewGroup)?.let { group ->
            group.addView(group.inflate(R.layout.item_pager_container))
        }
    }

    override fun provideView(parent: ViewGroup): View? {
        (activity ?: parent.context as? FragmentActivity)?.let {
            // The ViewModel is activity-scoped, so every lookup from the same activity returns the
            // same instance; the activity field is preferred over the parent's context.
            viewModel = ViewModelProvider(it).get(ImageViewerActionViewModel::class.java)
        }
        return parent.inflate(R.layout.viewer_header).apply {
            headerView = this.findViewById(R.id.header)
            pageIndicator = this.findViewById(R.id.position)
            prevButton = this.findViewById(R.id.btnPrevious)
            nextButton = this.findViewById(R.id.btnNext)
            // Steps one away from the stored position: for example, at position 3 previous asks
            // for 2 and next asks for 4.
            prevButton?.let { button -> ToastUtil.onClick(button) { viewModel?.setCurrentItem(currentPosition-1) } }
            nextButton?.let { button -> ToastUtil.onClick(button) { viewModel?.setCurrentItem(currentPosition+1) } }
            val dismissButton: View = this.findViewById(R.id.dismiss)
            ToastUtil.onClick(dismissButton) {
                viewModel?.dismiss()
            }
        }
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        // Both fades take 200 ms, and release() runs right away without waiting for them to
        // finish.
        ViewHolderUtils.findView(viewHolder, R.id.touchView)?.animate()?.setDuration(200)?.alpha(0f)?.start()
        headerView?.animate()?.setDuration(200)?.alpha(0f)?.start()
        release()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPosition = position
        // For example, position 0 with pageCount 5 shows "1/5".
        pageIndicator?.text = "${position+1}/${pageCount}"
    }

    fun release() {
        // Unregistered before activity is cleared, because the lifecycle is reached through it.
        activity?.lifecycle?.removeObserver(this)
        activity = null
        viewHolder = null
        headerView = null
        pageIndicator = null
        prevButton = null
        nextButton = null
    }

}
