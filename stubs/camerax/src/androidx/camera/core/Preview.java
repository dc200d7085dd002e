/*
 * Stand-in for CameraX's Preview (androidx.camera.core), which is not served here. When bound it
 * asks its surface provider (a PreviewView) to show the camera frame.
 */
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {

    /** Shows what a bound Preview gives it. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private final Size mResolution;
    private SurfaceProvider mSurfaceProvider;

    private Preview(Size resolution) {
        mResolution = resolution;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        mSurfaceProvider = provider;
        request();
    }

    @Override
    public void onBind(Camera camera) {
        super.onBind(camera);
        request();
    }

    private void request() {
        if (mSurfaceProvider != null && isBound()) {
            mSurfaceProvider.onSurfaceRequested(new SurfaceRequest(mResolution));
        }
    }

    public static final class Builder {
        private Size mResolution = new Size(1280, 960);

        public Builder setTargetResolution(Size resolution) {
            mResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            mResolution = aspectRatio == AspectRatio.RATIO_16_9 ? new Size(1280, 720) : new Size(1280, 960);
            return this;
        }

        public Preview build() {
            return new Preview(mResolution);
        }
    }
}
