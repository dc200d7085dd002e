/*
 * Stand-in for CameraX's VideoOutput (androidx.camera.video), which is not served here: where a
 * VideoCapture's frames go (a Recorder).
 */
package androidx.camera.video;

public interface VideoOutput {
}
