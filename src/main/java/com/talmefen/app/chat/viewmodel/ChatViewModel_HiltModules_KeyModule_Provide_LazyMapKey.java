/*
 * Holds the class name used as ChatViewModel's lazy map key for KeyModule's boolean entry.
 */
package com.talmefen.app.chat.viewmodel;

public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talmefen.app.chat.viewmodel.ChatViewModel";
}
