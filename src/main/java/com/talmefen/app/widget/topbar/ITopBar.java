/*
 * Contract shared by the top bar views: title, back click, and right-side text or image buttons.
 */
package com.talmefen.app.widget.topbar;

import android.view.View;

import java.util.List;

public interface ITopBar {

    void setTitle(String title);

    void setBackBtnListener(View.OnClickListener listener);

    /**
     * 对于右侧按钮为文字,进行配置
     */

    void configRightText(RightTextAction rightTextAction);

    /**
     * 对于右侧按钮为图片,进行配置
     */

    void configRightImage(List<RightImageAction> rightImageAction);

    /**
     * 设置显示隐藏
     */

    void setRightTextGone(boolean isGone);

    /**
     * Implementations toggle both right image buttons together.
     */
    void setRightImageGone(boolean gone);
}
