/*
 * Contract with one void method that takes a ChatFragment for injection.
 */
package com.talmefen.app.chat;

public interface ChatFragment_GeneratedInjector {

    void injectChatFragment(ChatFragment chatFragment);
}
