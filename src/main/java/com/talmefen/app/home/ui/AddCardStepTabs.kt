package com.talmefen.app.home.ui

import android.widget.LinearLayout

/**
 * The add-card page's step row (`m_tab_layout`, a plain LinearLayout in ActivityAddCardBinding):
 * AddCardActivity selects step [index] (1 to 3); that step and the ones before it are marked
 * selected, the later ones not.
 */
internal fun LinearLayout.setCurrentItem(index: Int) {
    for (i in 0 until childCount) {
        getChildAt(i).isSelected = i < index
    }
}
