/*
 * Stand-in for iielse imageviewer's VHCustomizer (com.github.iielse.imageviewer.core), which is
 * not served here: lets the app add to each page's view holder.
 */
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface VHCustomizer {

    void initialize(int type, RecyclerView.ViewHolder viewHolder);

    void bind(int type, Photo data, RecyclerView.ViewHolder viewHolder);
}
