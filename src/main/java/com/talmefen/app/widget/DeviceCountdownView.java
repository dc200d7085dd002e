/*
 * Shows a countdown text beside an animated hourglass image inside a draggable container, and
 * dragging can be switched off from XML through this view's styleable attributes. The image is
 * loaded once during construction, and the text is supplied later through setTimeDesc.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talmefen.app.R;
import com.talmefen.app.utils.GlideUtils;

public class DeviceCountdownView extends DraggableFrameLayout {

    private TextView mTimeDesc;
    private AppCompatImageView mGifIv;

    public DeviceCountdownView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceCountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceCountdownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of the DeviceCountdownView styleable is read as a boolean that defaults to
            // true, so leaving the attribute out keeps dragging on; it is read before inflation
            // and the array is recycled right away.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceCountdownView);
            canDrag = typedArray.getBoolean(0, true);
            typedArray.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.device_countdown_view, this, true);

        mTimeDesc = findViewById(R.id.device_countdown_time_desc);
        mGifIv = findViewById(R.id.device_countdown_time_gif);
        loadGif();
    }

    private void loadGif() {
        if (mGifIv != null) {
            GlideUtils.INSTANCE.loadGift(getContext(), R.mipmap.hourglass, mGifIv);
        }
    }

    public void setTimeDesc(SpannableString desc) {
        if (mTimeDesc != null) {
            // Wrapping the SpannableString in a builder keeps its spans, such as colored parts of
            // the time, when it is shown.
            mTimeDesc.setText(new SpannableStringBuilder(desc));
        }
    }
}
