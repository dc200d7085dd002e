/*
 * Stand-in for CameraX's FallbackStrategy (androidx.camera.video), which is not served here: what
 * quality to take when none asked for is supported. The stand-in camera supports them all.
 */
package androidx.camera.video;

public final class FallbackStrategy {

    private final Quality mQuality;

    private FallbackStrategy(Quality quality) {
        mQuality = quality;
    }

    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality);
    }
}
