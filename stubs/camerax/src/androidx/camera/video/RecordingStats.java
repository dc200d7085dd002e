/*
 * Stand-in for CameraX's RecordingStats (androidx.camera.video), which is not served here.
 */
package androidx.camera.video;

public final class RecordingStats {

    private final long mDurationNanos;
    private final long mBytes;

    RecordingStats(long durationNanos, long bytes) {
        mDurationNanos = durationNanos;
        mBytes = bytes;
    }

    public long getRecordedDurationNanos() {
        return mDurationNanos;
    }

    public long getNumBytesRecorded() {
        return mBytes;
    }
}
