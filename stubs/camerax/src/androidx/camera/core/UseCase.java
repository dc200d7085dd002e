/*
 * Stand-in for CameraX's UseCase (androidx.camera.core), which is not served here: what a camera
 * provider binds (preview, photo capture, video capture). It knows whether it is bound.
 */
package androidx.camera.core;

public abstract class UseCase {

    private Camera mCamera;

    /** Called by the provider when it binds this use case to a camera (null when unbound). */
    public void onBind(Camera camera) {
        mCamera = camera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public boolean isBound() {
        return mCamera != null;
    }
}
