/*
 * Stand-in for OpenCV's Android bitmap helpers (org.opencv.android.Utils), which Debian's OpenCV
 * for Java does not have. Copies pixels between an ARGB_8888 or RGB_565 Bitmap and a Mat:
 * bitmapToMat gives an RGBA CV_8UC4 Mat; matToBitmap takes a CV_8UC1 (grey), CV_8UC3 (RGB) or
 * CV_8UC4 (RGBA) Mat of the bitmap's size.
 */
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0, j = 0; i < pixels.length; i++) {
            int p = pixels[i];
            rgba[j++] = (byte) (p >> 16);
            rgba[j++] = (byte) (p >> 8);
            rgba[j++] = (byte) p;
            rgba[j++] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        if (mat.rows() != h || mat.cols() != w) {
            throw new IllegalArgumentException("Mat size " + mat.cols() + "x" + mat.rows()
                    + " differs from bitmap size " + w + "x" + h);
        }
        int type = mat.type();
        int channels;
        if (type == CvType.CV_8UC1) channels = 1;
        else if (type == CvType.CV_8UC3) channels = 3;
        else if (type == CvType.CV_8UC4) channels = 4;
        else throw new IllegalArgumentException("Mat type must be CV_8UC1, CV_8UC3 or CV_8UC4");
        byte[] data = new byte[w * h * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0, j = 0; i < pixels.length; i++) {
            int r, g, b, a = 255;
            if (channels == 1) {
                r = g = b = data[j++] & 0xff;
            } else {
                r = data[j++] & 0xff;
                g = data[j++] & 0xff;
                b = data[j++] & 0xff;
                if (channels == 4) a = data[j++] & 0xff;
            }
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
