/*
 * Stand-in for CameraX's ImageCaptureException (androidx.camera.core), which is not served here.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    private final int mImageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        mImageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return mImageCaptureError;
    }
}
