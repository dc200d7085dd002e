/*
 * Applies the same one-finger drag-to-move and tap-as-click handling to a RecyclerView. While
 * canDrag is true, DOWN, MOVE and UP are consumed here and never passed to
 * RecyclerView.onTouchEvent. Within this handler, the list is therefore moved as a whole rather
 * than scrolled. Other actions, and every event when canDrag is false, go to RecyclerView.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DraggableListLayout extends RecyclerView {
    private float lastX, lastY;
    private boolean isDragging; // 标记是否正在拖动

    /**
     * Only its default of true is set here; a subclass has to set it to false to give these events
     * back to RecyclerView.
     */
    protected boolean canDrag = true;

    public DraggableListLayout(Context context) {
        super(context);
    }

    public DraggableListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag) {
            return super.onTouchEvent(event);
        }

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

                // Small moves under the 5 px threshold are not lost: lastX and lastY keep the
                // older point, so 3 px and then another 3 px adds up to a 6 px move.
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
                    // setX and setY move the list by changing its translation, so its layout
                    // position stays where the parent put it.
                    setY(newY);

                    lastX = currentX;
                    lastY = currentY;
                }
                return true; // 为了接收后续事件，返回 true 表示事件已处理

            case MotionEvent.ACTION_UP:
                // 如果没有拖动过，则视为点击
                if (!isDragging) {
                    // With no drag in this gesture, performClick runs any OnClickListener set on
                    // the list.
                    performClick();
                }
                return true; // 为了接收后续事件，返回 true 表示事件已处理
        }

        return super.onTouchEvent(event);
    }
}
