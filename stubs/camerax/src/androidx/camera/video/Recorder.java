/*
 * Stand-in for CameraX's Recorder (androidx.camera.video), which is not served here. There is no
 * camera or microphone here: a recording writes a short placeholder MP4 file (an empty movie)
 * when it is stopped.
 */
package androidx.camera.video;

import android.content.Context;

public final class Recorder implements VideoOutput {

    private final QualitySelector mQualitySelector;
    private VideoCapture<?> mCapture;

    private Recorder(QualitySelector qualitySelector) {
        mQualitySelector = qualitySelector;
    }

    void attach(VideoCapture<?> capture) {
        mCapture = capture;
    }

    boolean isBound() {
        return mCapture != null && mCapture.isBound();
    }

    public QualitySelector getQualitySelector() {
        return mQualitySelector;
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions options) {
        return new PendingRecording(this, options);
    }

    public static final class Builder {
        private QualitySelector mQualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            mQualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(mQualitySelector);
        }
    }
}
