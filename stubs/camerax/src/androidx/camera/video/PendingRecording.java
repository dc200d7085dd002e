/*
 * Stand-in for CameraX's PendingRecording (androidx.camera.video), which is not served here: a
 * recording set up and not yet started.
 */
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {

    private final Recorder mRecorder;
    private final MediaStoreOutputOptions mOptions;
    private boolean mAudio;

    PendingRecording(Recorder recorder, MediaStoreOutputOptions options) {
        mRecorder = recorder;
        mOptions = options;
    }

    public PendingRecording withAudioEnabled() {
        mAudio = true;
        return this;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        return Recording.start(mRecorder, mOptions, listenerExecutor, listener);
    }
}
