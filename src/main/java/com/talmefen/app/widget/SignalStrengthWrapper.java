/*
 * Composite view that inflates a top area, a switch icon and a network-mode text, optionally
 * restyled from XML attributes, and can be dragged within its parent. Taps on the icon go to the
 * listener from setSwitchListener. The wrapper handles its own touches in onTouchEvent, moving
 * itself with setX and setY inside the parent's bounds. A press that never turns into a drag
 * becomes a click. Dragging is on unless the attribute at index 2 is false.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.talmefen.app.R;

public class SignalStrengthWrapper extends FrameLayout {

    private LinearLayout mTopWrapper;
    private AppCompatImageView mSwitchIv;
    private View.OnClickListener mSwitchListener;
    private TextView mNetModeTv;

    public SignalStrengthWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SignalStrengthWrapper(Context context) {
        this(context, null);
    }

    public SignalStrengthWrapper(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.signal_strength_wrapper, this, true);

        mTopWrapper = findViewById(R.id.ssw_top_wrapper);
        mSwitchIv = findViewById(R.id.ssw_switch_iv);
        mNetModeTv = findViewById(R.id.ssw_net_mode);

        // Without attributes, the layout's own backgrounds and icon stay and dragging stays on;
        // with attributes, any missing one falls back to the drawable or mipmap given here.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignalStrengthWrapper);
            int mTopWrapperBg = typedArray.getResourceId(1, R.drawable.bg_signal_strength_wrapper_top);
            mTopWrapper.setBackgroundResource(mTopWrapperBg);
            int mSwitchIvBg = typedArray.getResourceId(0, R.drawable.bg_signal_strength_wrapper_bottom);
            mSwitchIv.setBackgroundResource(mSwitchIvBg);
            int mSwitchIcon = typedArray.getResourceId(3, R.mipmap.network_optimization_switch);
            mSwitchIv.setImageResource(mSwitchIcon);
            // Field initializers run right after super() and before init, so the value read here
            // is not overwritten by the true default declared below.
            canDraggable = typedArray.getBoolean(2, true);
            typedArray.recycle();
        }

        setSubViewClickListener();
    }

    private void setSubViewClickListener() {
        // Reads the field on each tap, so the listener can be set or replaced at any time; while
        // it is null, taps are ignored.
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
        if (mNetModeTv != null) {
            mNetModeTv.setText(netMode);
        }
    }

    private boolean canDraggable = true; // 可配置属性
    /**
     * The raw screen position of the press, or of the last step that moved the view.
     */
    private float lastX, lastY;
    private boolean isDragging = false; // 标志位，标记是否在拖动

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDraggable) {
            // 如果不可拖动，直接调用父类的触摸事件处理
            return super.onTouchEvent(event);
        }

        // 获取触摸位置
        float x = event.getRawX();
        // Raw screen coordinates stay stable while the view moves, whereas view-local coordinates
        // would shift with each setX and setY.
        float y = event.getRawY();

        // Returning true for the press is what keeps the later move and up events coming to this
        // view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时记录初始位置
                lastX = x;
                lastY = y;
                // Reset on each press so that a click after an earlier drag still counts.
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 如果移动距离超过阈值，执行拖动
                float deltaX = x - lastX;
                // The reference point only advances when a step passes 5 px on either axis, so
                // small moves add up: pressing at x=100 and moving to 103 does nothing, then
                // moving to 107 shifts the view by 7 and makes 107 the new reference.
                float deltaY = y - lastY;

                // 移动视图
                if (Math.abs(deltaX) > 5 || Math.abs(deltaY) > 5) {
                    isDragging = true;

                    float newX = getX() + deltaX;
                    float newY = getY() + deltaY;

                    // 获取父布局的宽高
                    View parent = (View) getParent();
                    // The new position is clamped so the view stays between 0 and the parent size
                    // minus its own size on each axis; with a 300-wide parent and a 100-wide view,
                    // x stays within 0..200.
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();

                    // 限制视图的移动范围
                    if (newX < 0) newX = 0; // 视图左边界不超过父布局左侧
                    else if (newX + getWidth() > parentWidth)
                        newX = parentWidth - getWidth(); // 视图右边界不超过父布局右侧

                    if (newY < 0) newY = 0; // 视图上边界不超过父布局顶部
                    else if (newY + getHeight() > parentHeight)
                        newY = parentHeight - getHeight(); // 视图下边界不超过父布局底部

                    // 移动视图
                    setX(newX);
                    setY(newY);

                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 未发生拖动时视为单击
                if (!isDragging) {
                    // performClick triggers the wrapper's own click handling, not the switch
                    // icon's listener.
                    performClick();
                }
                break;
            default:
                // Other actions, such as cancel, go to the default View handling.
                return super.onTouchEvent(event);
        }

        // 按下、移动、抬起事件由本视图处理，不交给父类
        return true;
    }

}
