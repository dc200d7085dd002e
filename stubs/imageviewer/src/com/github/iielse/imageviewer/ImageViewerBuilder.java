/*
 * Stand-in for iielse imageviewer's ImageViewerBuilder (com.github.iielse.imageviewer), which is
 * not served here. The app only hands it its customizers (nothing in the app opens the viewer).
 */
package com.github.iielse.imageviewer;

import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

public class ImageViewerBuilder {

    private VHCustomizer mVHCustomizer;
    private OverlayCustomizer mOverlayCustomizer;
    private ViewerCallback mViewerCallback;

    public void setVHCustomizer(VHCustomizer customizer) {
        mVHCustomizer = customizer;
    }

    public void setOverlayCustomizer(OverlayCustomizer customizer) {
        mOverlayCustomizer = customizer;
    }

    public void setViewerCallback(ViewerCallback callback) {
        mViewerCallback = callback;
    }
}
