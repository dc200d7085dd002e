/*
 * Stand-in for CameraX's VideoRecordEvent (androidx.camera.video), which is not served here: what
 * a recording reports to its listener (started, finished).
 */
package androidx.camera.video;

public abstract class VideoRecordEvent {

    /**
     * Only three of CameraX's error codes are defined here, with CameraX's values, and only the
     * Start and Finalize events exist; CameraX also has Status, Pause and Resume.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_SOURCE_INACTIVE = 4;

    private final OutputOptions mOutputOptions;
    private final RecordingStats mStats;

    VideoRecordEvent(OutputOptions outputOptions, RecordingStats stats) {
        mOutputOptions = outputOptions;
        mStats = stats;
    }

    public OutputOptions getOutputOptions() {
        return mOutputOptions;
    }

    public RecordingStats getRecordingStats() {
        return mStats;
    }

    public static final class Start extends VideoRecordEvent {
        Start(OutputOptions outputOptions, RecordingStats stats) {
            super(outputOptions, stats);
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        private final OutputResults mResults;
        private final int mError;
        private final Throwable mCause;

        Finalize(OutputOptions outputOptions, RecordingStats stats, OutputResults results, int error, Throwable cause) {
            super(outputOptions, stats);
            mResults = results;
            mError = error;
            mCause = cause;
        }

        public OutputResults getOutputResults() {
            return mResults;
        }

        public boolean hasError() {
            return mError != ERROR_NONE;
        }

        public int getError() {
            return mError;
        }

        public Throwable getCause() {
            return mCause;
        }
    }
}
