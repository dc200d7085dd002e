/*
 * Fills ChatViewModel's repository and auto-evaluate consumer fields from two providers.
 * injectMembers pulls a value from each provider and hands it to the static setters.
 * ChatViewModel_Factory also calls those setters directly, right after construction. Because the
 * setters write the fields directly, those fields must not be private.
 */
package com.talmefen.app.chat.viewmodel;

import com.talmefen.app.chat.evaluation.AutoEvaluateConsumer;
import com.talmefen.app.chat.source.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<ImRepository> imRepositoryProvider;

  private final Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider;

  public ChatViewModel_MembersInjector(Provider<ImRepository> imRepositoryProvider,
      Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.mAutoEvaluateConsumerProvider = mAutoEvaluateConsumerProvider;
  }

  public static MembersInjector<ChatViewModel> create(Provider<ImRepository> imRepositoryProvider,
      Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider) {
    return new ChatViewModel_MembersInjector(imRepositoryProvider, mAutoEvaluateConsumerProvider);
  }

  public static MembersInjector<ChatViewModel> create(
      javax.inject.Provider<ImRepository> imRepositoryProvider,
      javax.inject.Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider) {
    return new ChatViewModel_MembersInjector(Providers.asDaggerProvider(imRepositoryProvider), Providers.asDaggerProvider(mAutoEvaluateConsumerProvider));
  }

  /**
   * Each call asks both providers anew, so injecting the same instance twice can replace its
   * fields with different objects.
   */
  @Override
  public void injectMembers(ChatViewModel instance) {
    injectImRepository(instance, imRepositoryProvider.get());
    injectMAutoEvaluateConsumer(instance, mAutoEvaluateConsumerProvider.get());
  }

  /**
   * Overwrites any existing value without checks; a null argument leaves the field null.
   */
  public static void injectImRepository(ChatViewModel instance, ImRepository imRepository) {
    instance.imRepository = imRepository;
  }

  public static void injectMAutoEvaluateConsumer(ChatViewModel instance,
      AutoEvaluateConsumer mAutoEvaluateConsumer) {
    instance.mAutoEvaluateConsumer = mAutoEvaluateConsumer;
  }
}
