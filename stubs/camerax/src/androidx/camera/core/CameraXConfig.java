/*
 * Stand-in for CameraX's CameraXConfig (androidx.camera.core), which is not served here: the
 * set-up an Application can give CameraX. The stand-in camera needs none.
 */
package androidx.camera.core;

public final class CameraXConfig {

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    public CameraXConfig() {
    }
}
