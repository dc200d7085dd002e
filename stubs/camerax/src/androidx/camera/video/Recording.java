/*
 * Stand-in for CameraX's Recording (androidx.camera.video), which is not served here. Started, it
 * reports Start; stop() (or close()) writes a short placeholder MP4 to a new MediaStore entry and
 * reports Finalize with its Uri, or with an error when the recorder is not bound or the entry
 * cannot be written.
 */
package androidx.camera.video;

import android.net.Uri;
import android.os.SystemClock;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {

    /** An empty MP4: an "ftyp" box (isom, mp41) and an empty "mdat" box. */
    private static final byte[] PLACEHOLDER_MP4 = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'm', 'd', 'a', 't'
    };

    private final Recorder mRecorder;
    private final MediaStoreOutputOptions mOptions;
    private final Executor mExecutor;
    private final Consumer<VideoRecordEvent> mListener;
    private final long mStartNanos = SystemClock.elapsedRealtimeNanos();
    private boolean mStopped;

    private Recording(Recorder recorder, MediaStoreOutputOptions options, Executor executor,
                      Consumer<VideoRecordEvent> listener) {
        mRecorder = recorder;
        mOptions = options;
        mExecutor = executor;
        mListener = listener;
    }

    static Recording start(Recorder recorder, MediaStoreOutputOptions options, Executor executor,
                           Consumer<VideoRecordEvent> listener) {
        Recording r = new Recording(recorder, options, executor, listener);
        final VideoRecordEvent start = new VideoRecordEvent.Start(options, new RecordingStats(0, 0));
        executor.execute(() -> listener.accept(start));
        return r;
    }

    public synchronized void stop() {
        if (mStopped) return;
        mStopped = true;
        long duration = SystemClock.elapsedRealtimeNanos() - mStartNanos;
        Uri uri = Uri.EMPTY;
        int error = VideoRecordEvent.ERROR_NONE;
        Throwable cause = null;
        long bytes = 0;
        if (!mRecorder.isBound()) {
            error = VideoRecordEvent.ERROR_SOURCE_INACTIVE;
        } else {
            try {
                Uri inserted = mOptions.getContentResolver().insert(mOptions.getCollectionUri(),
                        mOptions.getContentValues());
                if (inserted == null) throw new IOException("MediaStore insert failed");
                try (OutputStream out = mOptions.getContentResolver().openOutputStream(inserted)) {
                    if (out == null) throw new IOException("Cannot open " + inserted);
                    out.write(PLACEHOLDER_MP4);
                }
                uri = inserted;
                bytes = PLACEHOLDER_MP4.length;
            } catch (IOException | RuntimeException e) {
                error = VideoRecordEvent.ERROR_UNKNOWN;
                cause = e;
            }
        }
        final VideoRecordEvent fin = new VideoRecordEvent.Finalize(mOptions,
                new RecordingStats(duration, bytes), new OutputResults(uri), error, cause);
        mExecutor.execute(() -> mListener.accept(fin));
    }

    @Override
    public void close() {
        stop();
    }
}
