/*
 * Supplies AutoEvaluateConsumer objects for dependency injection through one shared factory
 * instance. Each get call builds a new consumer with its no-argument constructor, so nothing is
 * cached.
 */
package com.talmefen.app.chat.evaluation;

import dagger.internal.Factory;

public final class AutoEvaluateConsumer_Factory implements Factory<AutoEvaluateConsumer> {
  @Override
  public AutoEvaluateConsumer get() {
    return newInstance();
  }

  public static AutoEvaluateConsumer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoEvaluateConsumer newInstance() {
    return new AutoEvaluateConsumer();
  }

  private static final class InstanceHolder {
    static final AutoEvaluateConsumer_Factory INSTANCE = new AutoEvaluateConsumer_Factory();
  }
}
