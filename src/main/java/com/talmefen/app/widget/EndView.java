/*
 * Inflates the end_view layout into itself and adds no behavior of its own, so its whole look
 * comes from that layout.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class EndView extends FrameLayout {

    public EndView(@NonNull Context context) {
        this(context, null);
    }

    public EndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Passing this with attachToRoot true makes the layout's root a child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.end_view, this, true);
    }
}
