/*
 * Stand-in for CameraX's SurfaceRequest (androidx.camera.core), which is not served here: a bound
 * Preview asking its surface provider to show frames of this size.
 */
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {

    private final Size mResolution;

    public SurfaceRequest(Size resolution) {
        mResolution = resolution;
    }

    public Size getResolution() {
        return mResolution;
    }
}
