/*
 * Hooks one object into an image viewer as item customizer, overlay provider and page callback.
 * process must run first: it stores the activity and image count, fetches the activity-scoped
 * ImageViewerActionViewModel and registers itself with the builder and the activity lifecycle. The
 * overlay from provideView holds the page counter and the previous, next and close buttons, which
 * act through that view model using the position last set by onPageSelected. onRelease fades the
 * decorations out and drops the held activity and views.
 */
package com.talmefen.app.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.inflate
import com.talmefen.app.R
import com.talmefen.app.base.ext.setOnClickCallback
import io.reactivex.disposables.Disposable

class MyViewerCustomizer : LifecycleObserver, VHCustomizer, OverlayCustomizer,
    ViewerCallback {
    private var activity: FragmentActivity? = null
    private var viewerActions: ImageViewerActionViewModel? = null

    private var videoTask: Disposable? = null
    private var lastVideoVH: RecyclerView.ViewHolder? = null
    private var indicatorDecor: View? = null
    private var indicator: TextView? = null
    private var pre: TextView? = null
    private var next: TextView? = null
    /**
     * Stays -1 until onPageSelected first runs.
     */
    private var currentPosition = -1
    private var totalImgNum: Int? = 0


    /**
     * 初始化
     */
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder, size: Int?) {
        this.activity = activity
        this.totalImgNum = size
        // Activity-scoped, so any other request for this class from the same activity gets this
        // instance.
        viewerActions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this@MyViewerCustomizer)
        builder.setOverlayCustomizer(this@MyViewerCustomizer)
        builder.setViewerCallback(
            this@MyViewerCustomizer
        )
    }


    /** vh相关  */
    override fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {

    }

    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        // Only a ViewGroup item view can take the extra layout; other item views are left
        // unchanged.
        val customDecor: ViewGroup? = viewHolder.itemView as? ViewGroup
        customDecor?.addView(
            customDecor.inflate(
                R.layout.item_photo_custom_layout
            )
        )
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        // Fades this item's customizeDecor and the overlay counter out over 200 ms before the
        // references are dropped.
        viewHolder.find<View>(R.id.customizeDecor)?.animate()?.setDuration(200)
            ?.alpha(0f)?.start()
        indicatorDecor?.animate()?.setDuration(200)
            ?.alpha(0f)?.start()
        release()
    }

    /** overlay相关  */
    @SuppressLint("ClickableViewAccessibility")
    override fun provideView(parent: ViewGroup): View {
        val view: View = parent.inflate(R.layout.layout_indicator)
        indicatorDecor = view.findViewById(R.id.indicatorDecor)
        indicator = view.findViewById(R.id.indicator)
        pre = view.findViewById(R.id.pre)
        next = view.findViewById(R.id.next)
        // Steps are relative to the page last reported by onPageSelected.
        pre?.setOnClickCallback {
            viewerActions?.setCurrentItem(currentPosition - 1)
        }
        next?.setOnClickCallback {
            viewerActions?.setCurrentItem(currentPosition + 1)
        }

        val dissmiss = view.findViewById<View>(R.id.dismiss)
        dissmiss.setOnClickCallback {
            viewerActions?.dismiss()
        }
        return view
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPosition = position
        // Shows the one-based position over the total, e.g. position 0 with 5 images gives "1/5".
        indicator?.text = "" + (position + 1) + "/" + totalImgNum
    }

    private fun release() {
        // Stops observing the lifecycle and drops the activity and view references; viewerActions,
        // currentPosition and totalImgNum are kept.
        activity?.lifecycle?.removeObserver(this)
        activity = null
        lastVideoVH = null
        indicatorDecor = null
        indicator = null
        pre = null
        next = null
    }
}
