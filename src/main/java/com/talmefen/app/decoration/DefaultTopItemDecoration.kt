/*
 * On each offset query, converts 10 dp to pixels through DisplayUtil.dpToPx and places that gap
 * above each RecyclerView item, the first included. The other three sides get no offset.
 */
package com.talmefen.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.utils.DisplayUtil

/**
 * A 10 dp gap above every item.
 */
class DefaultTopItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, DisplayUtil.dpToPx(10), 0, 0)
    }
}
