/*
 * Stand-in for CameraX's CameraInfo (androidx.camera.core), which is not served here.
 */
package androidx.camera.core;

public interface CameraInfo {

    int getLensFacing();

    int getSensorRotationDegrees();
}
