/*
 * Scroll listener that hides a floating action button once its list is back at the top. It never
 * shows the button again.
 */
package cn.selnono.menglian.base.ext

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

class FloatButtonScrollListener : RecyclerView.OnScrollListener() {
    lateinit var recyclerView: RecyclerView
    lateinit var floatButton: FloatingActionButton

    // 列表回到顶部时隐藏悬浮按钮
    @SuppressLint("RestrictedApi")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Checks the recyclerView field, not the callback argument, so both fields must be set
        // before the first scroll.
        if (!this.recyclerView.canScrollVertically(-1)) {
            floatButton.visibility = View.INVISIBLE
        }
    }
}
