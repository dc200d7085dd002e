/*
 * Stand-in for CameraX's Camera (androidx.camera.core), which is not served here: a bound camera
 * with its control and info.
 */
package androidx.camera.core;

public interface Camera {

    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
