/*
 * Receives the tapped question item when it is neither disabled nor already selected.
 */
package com.talmefen.app.chat.listener;

import com.talmefen.app.chat.bean.ChatQuestionItemBean;

/**
 * 描述：提问按钮选中回调
 */
public interface ChatQuestionSelectedCallback {
    void onSelected(ChatQuestionItemBean chatQuestionItemBean);
}
