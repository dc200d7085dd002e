/*
 * Stand-in for CameraX's OutputResults (androidx.camera.video), which is not served here: where a
 * finished recording was saved.
 */
package androidx.camera.video;

import android.net.Uri;

public final class OutputResults {

    private final Uri mOutputUri;

    OutputResults(Uri outputUri) {
        mOutputUri = outputUri;
    }

    public Uri getOutputUri() {
        return mOutputUri;
    }
}
