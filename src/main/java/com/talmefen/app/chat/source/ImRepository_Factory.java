/*
 * Supplies ImRepository objects for dependency injection. create returns one lazily built shared
 * factory, and every get call constructs a fresh repository rather than reusing one.
 */
package com.talmefen.app.chat.source;

import dagger.internal.Factory;

public final class ImRepository_Factory implements Factory<ImRepository> {
  @Override
  public ImRepository get() {
    return newInstance();
  }

  public static ImRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImRepository newInstance() {
    return new ImRepository();
  }

  private static final class InstanceHolder {
    static final ImRepository_Factory INSTANCE = new ImRepository_Factory();
  }
}
