/*
 * Offsets are recomputed on each layout pass from the item's position and the span count.
 */
package com.talmefen.app.chat.direction

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.utils.DisplayUtil

/**
 * Gaps of the question grid in chat: a gap between columns and below every row but the last.
 */
class ChatQuestionDecoration : RecyclerView.ItemDecoration() {
    private val gap = DisplayUtil.dpToPx(5f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // With a gap of 15 px and 3 columns, left/right offsets are 0/10 for column 0, 5/5 for
        // column 1 and 10/0 for column 2. Every cell loses 10 px, and neighbours sit 15 px apart.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        val count = parent.adapter?.itemCount ?: 0
        // Compares the item's row with the last row. With 7 items in 3 columns, position 6 is in
        // row 2, the last, so only it gets no bottom gap.
        if (position / spanCount < (count - 1) / spanCount) {
            outRect.bottom = gap
        }
    }
}
