// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter from the unserved androidx
// databinding-adapters library.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    /** {@code android:src} bound to a drawable. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
