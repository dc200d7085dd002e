/*
 * Declares the base binding for the promotion list screen, which exposes only a RecyclerView and
 * declares no variables or click handling.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPromotionListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
