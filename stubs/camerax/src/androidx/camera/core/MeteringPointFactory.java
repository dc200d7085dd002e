/*
 * Stand-in for CameraX's MeteringPointFactory (androidx.camera.core), which is not served here:
 * turns a point of a view of the given size into a MeteringPoint.
 */
package androidx.camera.core;

public abstract class MeteringPointFactory {

    public static final float DEFAULT_POINT_SIZE = 0.15f;

    protected abstract float width();

    protected abstract float height();

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, DEFAULT_POINT_SIZE);
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        float w = width();
        float h = height();
        float nx = w > 0 ? Math.max(0f, Math.min(1f, x / w)) : 0.5f;
        float ny = h > 0 ? Math.max(0f, Math.min(1f, y / h)) : 0.5f;
        return new MeteringPoint(nx, ny, size);
    }
}
