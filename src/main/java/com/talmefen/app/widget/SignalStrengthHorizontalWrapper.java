/*
 * Composite view that inflates a fixed layout holding a switch icon and a network-mode text. Taps
 * on the icon go to the listener last given to setSwitchListener, and setNetMode writes the text.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talmefen.app.R;

public class SignalStrengthHorizontalWrapper extends FrameLayout {

    private AppCompatImageView mSwitchIv;
    private View.OnClickListener mSwitchListener;
    private TextView mNetModeTv;

    public SignalStrengthHorizontalWrapper(Context context) {
        this(context, null);
    }

    public SignalStrengthHorizontalWrapper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignalStrengthHorizontalWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Attaching to this view makes the inflated views its children, so the findViewById calls
        // after it can reach them.
        LayoutInflater.from(context).inflate(R.layout.signal_strength_horizontal_wrapper, this, true);

        mSwitchIv = findViewById(R.id.sshw_switch_iv);
        mNetModeTv = findViewById(R.id.sshw_net_mode);

        setSubViewClickListener();
    }

    private void setSubViewClickListener() {
        // The icon's handler is set once and reads the field on each tap, so the listener can be
        // set or replaced at any time; while it is null, taps do nothing.
        mSwitchIv.setOnClickListener(v -> {
            if (mSwitchListener != null) {
                mSwitchListener.onClick(v);
            }
        });
    }

    public void setSwitchListener(OnClickListener mSwitchListener) {
        this.mSwitchListener = mSwitchListener;
    }

    public void setNetMode(String netMode) {
        // The text is skipped when the inflated layout has no view with that id.
        if (mNetModeTv != null) {
            mNetModeTv.setText(netMode);
        }
    }
}
