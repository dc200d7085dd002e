/*
 * Builds ChatViewModel objects for injection. The view model is created with its no-argument
 * constructor, then its repository and auto-evaluate consumer fields are filled from the two
 * stored providers. The providers are asked on every get call, so each view model receives
 * whatever those providers return at that moment.
 */
package com.talmefen.app.chat.viewmodel;

import com.talmefen.app.chat.evaluation.AutoEvaluateConsumer;
import com.talmefen.app.chat.source.ImRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ImRepository> imRepositoryProvider;

  private final Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider;

  public ChatViewModel_Factory(Provider<ImRepository> imRepositoryProvider,
      Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.mAutoEvaluateConsumerProvider = mAutoEvaluateConsumerProvider;
  }

  @Override
  public ChatViewModel get() {
    ChatViewModel instance = newInstance();
    // Fields are set only after construction, so ChatViewModel's constructor must not rely on
    // imRepository or mAutoEvaluateConsumer, which are not yet injected there.
    ChatViewModel_MembersInjector.injectImRepository(instance, imRepositoryProvider.get());
    ChatViewModel_MembersInjector.injectMAutoEvaluateConsumer(instance, mAutoEvaluateConsumerProvider.get());
    return instance;
  }

  /**
   * Wraps the javax.inject providers as Dagger providers, then calls the same constructor as the
   * other overload.
   */
  public static ChatViewModel_Factory create(
      javax.inject.Provider<ImRepository> imRepositoryProvider,
      javax.inject.Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider) {
    return new ChatViewModel_Factory(Providers.asDaggerProvider(imRepositoryProvider), Providers.asDaggerProvider(mAutoEvaluateConsumerProvider));
  }

  public static ChatViewModel_Factory create(Provider<ImRepository> imRepositoryProvider,
      Provider<AutoEvaluateConsumer> mAutoEvaluateConsumerProvider) {
    return new ChatViewModel_Factory(imRepositoryProvider, mAutoEvaluateConsumerProvider);
  }

  public static ChatViewModel newInstance() {
    return new ChatViewModel();
  }
}
