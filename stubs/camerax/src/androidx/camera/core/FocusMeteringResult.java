/*
 * Stand-in for CameraX's FocusMeteringResult (androidx.camera.core), which is not served here.
 */
package androidx.camera.core;

public final class FocusMeteringResult {

    private final boolean mFocusSuccessful;

    private FocusMeteringResult(boolean focusSuccessful) {
        mFocusSuccessful = focusSuccessful;
    }

    public static FocusMeteringResult create(boolean focusSuccessful) {
        return new FocusMeteringResult(focusSuccessful);
    }

    public boolean isFocusSuccessful() {
        return mFocusSuccessful;
    }
}
