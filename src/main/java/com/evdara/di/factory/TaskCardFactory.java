package com.evdara.di.factory;

import com.evdara.domain.onboarding.SetOnBoardingTipValueUseCase;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Supplies a SetOnBoardingTipValueUseCase from OnBoardingModule.provideUpdateUserUseCase. No
 * instance is kept, so each get() rebuilds from fresh provider values.
 */
public final class TaskCardFactory implements h.a.a {
  private final h.a.a<UserRepository> repositoryProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  private final OnBoardingModule module;

  public TaskCardFactory(OnBoardingModule module,
      h.a.a<UserRepository> repositoryProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  @Override
  public SetOnBoardingTipValueUseCase get() {
    // Arguments are evaluated left to right: repository first, then the event stream provider,
    // then the source.
    return proxyProvideTaskCard(module, repositoryProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }

  public static TaskCardFactory create(OnBoardingModule module,
      h.a.a<UserRepository> repositoryProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new TaskCardFactory(module, repositoryProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * The three parameter types differ, so swapped arguments fail to compile. The module's result
   * passes through e.b.b_2.d before it is returned.
   */
  public static SetOnBoardingTipValueUseCase proxyProvideTaskCard(OnBoardingModule instance,
      UserRepository repository, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return e.b.b_2.d(instance.provideUpdateUserUseCase(repository, eventStreamProvider, eventStreamSource));
  }
}
