/*
 * Binds the logistics list layout with no variables and no child view fields, exposing only its
 * ConstraintLayout root. inflate creates the view and bind wraps one that already exists.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talmefen.app.R;

public final class ActivityLogisticsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLogisticsListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent's addView attaches the root only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_logistics_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsListBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
        return new ActivityLogisticsListBinding((ConstraintLayout) rootView);
    }
}
