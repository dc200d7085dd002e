/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), which is not served
 * here. It offers a back and a front camera; binding use cases to a lifecycle owner binds them
 * until unbindAll() or until the owner is destroyed.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.Futures;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The single provider here reports a back and a front lens on any device and runs bound use cases
 * whatever the owner's state short of destroyed, where CameraX checks the device's cameras and
 * runs them only while the lifecycle is at least STARTED.
 */
public final class ProcessCameraProvider {

    private static final ProcessCameraProvider sInstance = new ProcessCameraProvider();

    private final List<UseCase> mBound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediate(sInstance);
    }

    public boolean hasCamera(CameraSelector selector) {
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK
                || selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case with a destroyed lifecycle.");
        }
        for (UseCase u : useCases) {
            if (u != null && u.isBound() && !mBound.contains(u)) {
                throw new IllegalStateException("Use case already bound to a different lifecycle.");
            }
        }
        Camera camera = new StandInCamera(selector.getLensFacing());
        for (UseCase u : useCases) {
            if (u == null) continue;
            if (!mBound.contains(u)) mBound.add(u);
            u.onBind(camera);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase u : useCases) unbind(u);
            }
        });
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return mBound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase u : useCases) {
            if (u != null && mBound.remove(u)) u.onBind(null);
        }
    }

    public void unbindAll() {
        for (UseCase u : new ArrayList<>(mBound)) u.onBind(null);
        mBound.clear();
    }

    private static final class StandInCamera implements Camera, CameraControl, CameraInfo {
        private final int mLensFacing;

        StandInCamera(int lensFacing) {
            mLensFacing = lensFacing;
        }

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }
        @Override public int getLensFacing() { return mLensFacing; }
        /**
         * Sensor rotation is fixed at 90 degrees in this stub; CameraX reads it from the device's
         * camera.
         */
        @Override public int getSensorRotationDegrees() { return 90; }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediate(FocusMeteringResult.create(true));
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediate(null);
        }
    }
}
