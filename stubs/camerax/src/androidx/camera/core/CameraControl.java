/*
 * Stand-in for CameraX's CameraControl (androidx.camera.core), which is not served here. The
 * stand-in camera has a fixed focus, so focus requests succeed at once.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<Void> cancelFocusAndMetering();
}
