/*
 * Lets a FrameLayout be moved with one finger inside its parent, and treats a press that never
 * moved far enough as a click. The last touch position is kept in lastX and lastY between events,
 * so the DOWN, MOVE and UP events of a gesture must arrive in that order. A subclass can set
 * canDrag to false to fall back to plain FrameLayout touch handling.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DraggableFrameLayout extends FrameLayout {
    private float lastX, lastY;
    private boolean isDragging; // 标记是否正在拖动

    /**
     * Checked on every touch event; when it is false, every event goes straight to FrameLayout.
     */
    protected boolean canDrag = true;

    public DraggableFrameLayout(Context context) {
        super(context);
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag) {
            return super.onTouchEvent(event);
        }

        // Raw screen coordinates are used because the view itself moves during the drag, which
        // would shift any coordinates measured relative to it.
        float currentX = event.getRawX();
        float currentY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = currentX;
                lastY = currentY;
                isDragging = false;
                return true; // 为了接收后续事件，返回 true 表示事件已处理

            case MotionEvent.ACTION_MOVE:
                float deltaX = currentX - lastX;
                float deltaY = currentY - lastY;

                // lastX and lastY only advance once a step passes 5 px, so small moves add up: two
                // 3 px moves give a 6 px delta from the DOWN point, and the view then jumps 6 px.
                if (Math.abs(deltaX) > 5 || Math.abs(deltaY) > 5) { // 移动幅度大于某个阈值时才算拖动
                    isDragging = true;

                    float newX = getX() + deltaX;
                    float newY = getY() + deltaY;

                    // 获取父容器的宽高
                    View parentView = (View) getParent();
                    int parentWidth = parentView.getWidth();
                    int parentHeight = parentView.getHeight();

                    // 限制新位置不超过父容器范围
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX + getWidth() > parentWidth) {
                        newX = parentWidth - getWidth();
                    }

                    if (newY < 0) {
                        newY = 0;
                    } else if (newY + getHeight() > parentHeight) {
                        newY = parentHeight - getHeight();
                    }

                    setX(newX);
                    setY(newY);

                    lastX = currentX;
                    lastY = currentY;
                }
                return true; // 为了接收后续事件，返回 true 表示事件已处理

            case MotionEvent.ACTION_UP:
                // 如果没有拖动过，则视为点击
                if (!isDragging) {
                    performClick();
                }
                return true; // 为了接收后续事件，返回 true 表示事件已处理
        }

        return super.onTouchEvent(event);
    }
}
