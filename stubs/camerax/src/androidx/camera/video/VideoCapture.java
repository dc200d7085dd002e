/*
 * Stand-in for CameraX's VideoCapture (androidx.camera.video), which is not served here: the use
 * case that feeds a VideoOutput (a Recorder) while bound.
 */
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture<T extends VideoOutput> extends UseCase {

    private final T mOutput;

    private VideoCapture(T output) {
        mOutput = output;
    }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) {
        VideoCapture<T> capture = new VideoCapture<>(output);
        if (output instanceof Recorder) ((Recorder) output).attach(capture);
        return capture;
    }

    public T getOutput() {
        return mOutput;
    }
}
