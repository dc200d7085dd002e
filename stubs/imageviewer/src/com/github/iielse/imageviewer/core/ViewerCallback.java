/*
 * Stand-in for iielse imageviewer's ViewerCallback (com.github.iielse.imageviewer.core), which is
 * not served here: what the viewer tells the app (page changes, closing).
 */
package com.github.iielse.imageviewer.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {

    default void onPageSelected(int position) {
    }

    default void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
    }
}
