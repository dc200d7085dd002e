/*
 * Stand-in for the Umeng share SDK's image media (com.umeng.socialize.media.UMImage), which is
 * not served here. Holds the image (a bitmap, a resource id or a file), its compress style and an
 * optional thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap bitmap;
    private final int resId;
    private final File file;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = 0;
        this.file = null;
    }

    public UMImage(Context context, int resId) {
        this.bitmap = null;
        this.resId = resId;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.bitmap = null;
        this.resId = 0;
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }

    public File getFile() {
        return file;
    }
}
