/*
 * Makes an image view that can be dragged with one finger inside its parent, and that reports a
 * press with no drag as a click through performClick. Unlike the frame and list versions, it has
 * no canDrag switch, so every DOWN, MOVE and UP is handled here. Other actions go to the image
 * view's own handler.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class DraggableImageView extends AppCompatImageView {
    private float lastX, lastY;
    private boolean isDragging; // 标记是否正在拖动

    public DraggableImageView(@NonNull Context context) {
        super(context);
    }

    public DraggableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen-relative positions stay steady while the view moves, so the difference between
        // two events is the true finger travel.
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

                // A MOVE of 5 px or less on both axes leaves lastX and lastY unchanged, so the
                // next MOVE measures from the older point; 4 px and then another 4 px gives 8 px,
                // which moves the image 8 px.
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

                    // Vertical clamp: with a parent height of 1920 and an image height of 300, a
                    // newY of 1700 becomes 1620 and a negative newY becomes 0.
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
                    // Once isDragging is set, it stays true until the next DOWN, so any drag past
                    // the threshold suppresses the click on UP.
                    performClick();
                }
                return true; // 为了接收后续事件，返回 true 表示事件已处理
        }

        return super.onTouchEvent(event);
    }
}
