// Stand-in for androidx.databinding.adapters.ViewBindingAdapter from the unserved androidx
// databinding-adapters library.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    /** {@code android:background} bound to a drawable. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
