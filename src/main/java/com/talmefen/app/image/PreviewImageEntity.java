package com.talmefen.app.image;

import android.graphics.Rect;

import com.norranex.imagepreview.IThumbViewInfo;

/**
 * One image handed to the preview page: its address and the on-screen bounds it zooms from.
 */
public class PreviewImageEntity implements IThumbViewInfo {

    private final String url;

    private Rect bounds;

    public PreviewImageEntity(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
