/*
 * Stand-in for iielse imageviewer's OverlayCustomizer (com.github.iielse.imageviewer.core), which
 * is not served here: gives a view laid over the viewer.
 */
package com.github.iielse.imageviewer.core;

import android.view.View;
import android.view.ViewGroup;

public interface OverlayCustomizer {

    View provideView(ViewGroup parent);
}
