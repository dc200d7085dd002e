/*
 * Stand-in for CameraX's DisplayOrientedMeteringPointFactory (androidx.camera.core), which is not
 * served here: metering points for a view of the given size shown on the given display.
 */
package androidx.camera.core;

import android.view.Display;

public final class DisplayOrientedMeteringPointFactory extends MeteringPointFactory {

    private final float mWidth;
    private final float mHeight;

    public DisplayOrientedMeteringPointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected float width() {
        return mWidth;
    }

    @Override
    protected float height() {
        return mHeight;
    }
}
