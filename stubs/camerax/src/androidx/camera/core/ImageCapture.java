/*
 * Stand-in for CameraX's ImageCapture (androidx.camera.core), which is not served here. There is
 * no camera sensor here: takePicture writes a plain grey JPEG of the target size to the output
 * (a MediaStore entry it inserts, a file or a stream) and reports where it went, or reports an
 * error when the use case is not bound or the output cannot be written.
 */
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * In this stub the flash mode is only stored and never shapes the picture, and the JPEG carries no
 * rotation or EXIF data, unlike a CameraX capture.
 */
public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final Size mResolution;
    private final int mJpegQuality;
    private int mFlashMode;

    private ImageCapture(Builder b) {
        mResolution = b.mResolution;
        mJpegQuality = b.mJpegQuality;
        mFlashMode = b.mFlashMode;
    }

    public int getFlashMode() {
        return mFlashMode;
    }

    public void setFlashMode(int flashMode) {
        mFlashMode = flashMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        if (!isBound()) {
            final ImageCaptureException e = new ImageCaptureException(ERROR_INVALID_CAMERA,
                    "Not bound to a valid Camera", null);
            executor.execute(() -> callback.onError(e));
            return;
        }
        Uri saved;
        try {
            saved = write(options);
        } catch (IOException | RuntimeException ex) {
            final ImageCaptureException e = new ImageCaptureException(ERROR_FILE_IO,
                    "Failed to write the image: " + ex.getMessage(), ex);
            executor.execute(() -> callback.onError(e));
            return;
        }
        final OutputFileResults results = new OutputFileResults(saved);
        executor.execute(() -> callback.onImageSaved(results));
    }

    private Uri write(OutputFileOptions o) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(mResolution.getWidth(), mResolution.getHeight(),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 200, 200));
        try {
            if (o.mFile != null) {
                try (OutputStream out = new FileOutputStream(o.mFile)) {
                    compress(bitmap, out);
                }
                return Uri.fromFile(o.mFile);
            }
            if (o.mOutputStream != null) {
                compress(bitmap, o.mOutputStream);
                return null;
            }
            Uri uri = o.mContentResolver.insert(o.mSaveCollection,
                    o.mContentValues == null ? new ContentValues() : new ContentValues(o.mContentValues));
            if (uri == null) throw new IOException("MediaStore insert failed");
            try (OutputStream out = o.mContentResolver.openOutputStream(uri)) {
                if (out == null) throw new IOException("Cannot open " + uri);
                compress(bitmap, out);
            }
            return uri;
        } finally {
            bitmap.recycle();
        }
    }

    private void compress(Bitmap bitmap, OutputStream out) throws IOException {
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, out)) {
            throw new IOException("JPEG encoding failed");
        }
        out.flush();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri mSavedUri;

        public OutputFileResults(Uri savedUri) {
            mSavedUri = savedUri;
        }

        public Uri getSavedUri() {
            return mSavedUri;
        }
    }

    public static final class OutputFileOptions {
        final File mFile;
        final ContentResolver mContentResolver;
        final Uri mSaveCollection;
        final ContentValues mContentValues;
        final OutputStream mOutputStream;

        OutputFileOptions(Builder b) {
            mFile = b.mFile;
            mContentResolver = b.mContentResolver;
            mSaveCollection = b.mSaveCollection;
            mContentValues = b.mContentValues;
            mOutputStream = b.mOutputStream;
        }

        public static final class Builder {
            private File mFile;
            private ContentResolver mContentResolver;
            private Uri mSaveCollection;
            private ContentValues mContentValues;
            private OutputStream mOutputStream;

            public Builder(File file) {
                mFile = file;
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                mContentResolver = contentResolver;
                mSaveCollection = saveCollection;
                mContentValues = contentValues;
            }

            public Builder(OutputStream outputStream) {
                mOutputStream = outputStream;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(this);
            }
        }
    }

    public static final class Builder {
        /**
         * With no setTargetResolution call the stub always makes 1280x960 pictures, where CameraX
         * picks a size the device's camera supports.
         */
        private Size mResolution = new Size(1280, 960);
        private int mJpegQuality = 95;
        private int mFlashMode = FLASH_MODE_OFF;

        /**
         * The capture mode is ignored here; in CameraX it trades picture quality against shutter
         * latency.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            mResolution = resolution;
            return this;
        }

        /** Quality 1..100, as CameraX accepts; other values are refused. */
        public Builder setJpegQuality(int jpegQuality) {
            if (jpegQuality < 1 || jpegQuality > 100) {
                throw new IllegalArgumentException("jpegQuality must be in 1..100: " + jpegQuality);
            }
            mJpegQuality = jpegQuality;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            mFlashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
