package com.talmefen.app.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.milarix.basemvvm.base.Ktx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isSuffixOfImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isSuffixOfVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * The app's own external files folder, or its internal one when there is no external storage.
     */
    public static String getAppSpecificFilePath() {
        File dir = Ktx.INSTANCE.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = Ktx.INSTANCE.getApp().getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Copies the content behind the uri to savePath.
     */
    public static File uriToFile(ContentResolver resolver, Uri uri, String savePath) throws IOException {
        File file = new File(savePath);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }

    /**
     * Saves the image behind the uri as a JPEG of at most compressSizeKb, lowering the quality step
     * by step; null when it cannot be decoded.
     */
    public static File compressUriImage(ContentResolver resolver, Uri uri, long compressSizeKb, String savePath) throws IOException {
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() / 1024 > compressSizeKb && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File file = new File(savePath);
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }
}
