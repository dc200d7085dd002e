/*
 * Stand-in for CameraX's MeteringPoint (androidx.camera.core), which is not served here: a point
 * of the camera frame, as fractions (0..1) of its width and height.
 */
package androidx.camera.core;

public class MeteringPoint {

    private final float mX;
    private final float mY;
    private final float mSize;

    public MeteringPoint(float x, float y, float size) {
        mX = x;
        mY = y;
        mSize = size;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getSize() {
        return mSize;
    }
}
