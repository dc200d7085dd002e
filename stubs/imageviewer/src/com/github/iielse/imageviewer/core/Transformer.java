/*
 * Stand-in for iielse imageviewer's Transformer (com.github.iielse.imageviewer.core), which is not
 * served here: gives the on-screen thumbnail of a photo id, which the viewer opens from.
 */
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface Transformer {

    ImageView getView(long key);
}
