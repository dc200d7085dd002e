/*
 * Stand-in for CameraX's OutputOptions (androidx.camera.video), which is not served here.
 */
package androidx.camera.video;

public abstract class OutputOptions {
}
