package com.talmefen.app.home.ui;

public interface ChatActivity_GeneratedInjector {

    /**
     * Takes the ChatActivity instance whose dependencies are to be filled in.
     */
    void injectChatActivity(ChatActivity chatActivity);
}
