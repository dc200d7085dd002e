// Stand-in for androidx.viewbinding.ViewBinding from the unserved androidx databinding/viewbinding runtime.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding object for one layout; its root is the top view of that layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
