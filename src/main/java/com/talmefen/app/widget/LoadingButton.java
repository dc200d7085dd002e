/*
 * Wraps an inflated layout holding a label and a progress bar inside a button-like frame. start
 * disables the frame and shows the bar. complete enables it again and hides the bar.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talmefen.app.R;

public class LoadingButton extends FrameLayout {
    private TextView mTv;
    private ProgressBar mBar;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // frame, so the lookups below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_button, this, true);
        mTv = view.findViewById(R.id.loading_button_tv);
        mBar = view.findViewById(R.id.loading_button_progress_bar);

        initAttrs(context, attrs);
        // Leaves a new button enabled, with the bar hidden.
        complete(true);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        // Index 0 of the LoadingButton styleable holds the first label. A missing or empty value
        // keeps the layout's own text.
        String txt = typedArray.getString(0);
        if (!TextUtils.isEmpty(txt)) {
            setText(txt);
        }
        typedArray.recycle();
    }

    public void setText(String txt) {
        if (mTv != null) {
            mTv.setText(txt);
        }
    }

    public void start() {
        this.setEnabled(false);
        if (mBar != null) {
            mBar.setVisibility(VISIBLE);
        }
    }

    public void complete(boolean success) {
        this.setEnabled(true);
        if (mBar != null) {
            mBar.setVisibility(GONE);
        }
    }

}
