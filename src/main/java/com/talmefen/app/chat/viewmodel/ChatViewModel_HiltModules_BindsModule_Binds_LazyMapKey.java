/*
 * Holds the class name used as ChatViewModel's lazy map key for the binding declared in
 * BindsModule.
 */
package com.talmefen.app.chat.viewmodel;

public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChatViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talmefen.app.chat.viewmodel.ChatViewModel";
}
