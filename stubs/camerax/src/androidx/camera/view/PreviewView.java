/*
 * Stand-in for CameraX's PreviewView (androidx.camera.view), which is not served here. It shows
 * what the stand-in camera gives a bound Preview: a plain dark frame. Its metering point factory
 * maps view coordinates to the frame.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private final Preview.SurfaceProvider mSurfaceProvider =
            request -> post(() -> setBackgroundColor(Color.rgb(48, 48, 48)));

    private final MeteringPointFactory mMeteringPointFactory = new MeteringPointFactory() {
        @Override
        protected float width() {
            return getWidth();
        }

        @Override
        protected float height() {
            return getHeight();
        }
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return mSurfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return mMeteringPointFactory;
    }
}
