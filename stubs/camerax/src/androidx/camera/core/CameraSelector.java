/*
 * Stand-in for CameraX's CameraSelector (androidx.camera.core), which is not served here: which
 * lens (back or front) to use.
 */
package androidx.camera.core;

/**
 * A selector here holds only one lens facing, and an unset Builder gives the back lens, where
 * CameraX's Builder then applies no lens filter.
 */
public final class CameraSelector {

    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    private final int mLensFacing;

    private CameraSelector(int lensFacing) {
        mLensFacing = lensFacing;
    }

    public int getLensFacing() {
        return mLensFacing;
    }

    public static final class Builder {
        private int mLensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            mLensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(mLensFacing);
        }
    }
}
