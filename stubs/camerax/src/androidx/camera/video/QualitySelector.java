/*
 * Stand-in for CameraX's QualitySelector (androidx.camera.video), which is not served here. The
 * stand-in camera supports every quality, so the first one asked for is taken.
 */
package androidx.camera.video;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelector {

    private final List<Quality> mQualities;

    private QualitySelector(List<Quality> qualities) {
        mQualities = qualities;
    }

    public static QualitySelector fromOrderedList(List<Quality> qualities, FallbackStrategy fallbackStrategy) {
        if (qualities.isEmpty()) throw new IllegalArgumentException("Quality list is empty");
        return new QualitySelector(new ArrayList<>(qualities));
    }

    Quality chosen() {
        return mQualities.get(0);
    }
}
