/*
 * Stand-in for CameraX's FocusMeteringAction (androidx.camera.core), which is not served here: a
 * request to focus (and meter) on a point, cancelled after a while.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/**
 * A focus request on a single point with its flags and an auto-cancel time of 5000 ms by default;
 * this stub has no addPoint, and its setAutoCancelDuration keeps any value, where CameraX refuses
 * one below 1.
 */
public final class FocusMeteringAction {

    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    private final MeteringPoint mPoint;
    private final int mFlags;
    private final long mAutoCancelMillis;

    private FocusMeteringAction(Builder b) {
        mPoint = b.mPoint;
        mFlags = b.mFlags;
        mAutoCancelMillis = b.mAutoCancelMillis;
    }

    public MeteringPoint getPoint() {
        return mPoint;
    }

    public int getFlags() {
        return mFlags;
    }

    public long getAutoCancelDurationInMillis() {
        return mAutoCancelMillis;
    }

    public static final class Builder {
        private final MeteringPoint mPoint;
        private final int mFlags;
        private long mAutoCancelMillis = 5000;

        public Builder(MeteringPoint point, int flags) {
            mPoint = point;
            mFlags = flags;
        }

        public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
            mAutoCancelMillis = timeUnit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(this);
        }
    }
}
