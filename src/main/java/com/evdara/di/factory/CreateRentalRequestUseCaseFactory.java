/*
 * Produces a CreateRentalRequestUseCase by passing a RoomDraftRepository, an EventStreamProvider
 * and an EventStreamSource to TransactionModule.createTransactionPresenter. The factory only holds
 * the module and three providers. get() draws one value from each, in the order listed, and
 * delegates to the static provideTransactionPresenter. Because no instance is stored, every get()
 * repeats the provider lookups and the module call.
 */
package com.evdara.di.factory;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evdara.billing.RoomDraftRepository;
import com.evdara.domain.usecase.sync.CreateRentalRequestUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import javax.inject.Provider;

public final class CreateRentalRequestUseCaseFactory implements Provider<CreateRentalRequestUseCase> {
  private final TransactionModule module;

  private final Provider<RoomDraftRepository> draftProvider;

  private final Provider<EventStreamProvider> streamProvider;

  private final Provider<EventStreamSource> streamSource;

  public CreateRentalRequestUseCaseFactory(TransactionModule module,
      Provider<RoomDraftRepository> draftProvider,
      Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    this.module = module;
    this.draftProvider = draftProvider;
    this.streamProvider = streamProvider;
    this.streamSource = streamSource;
  }

  public static CreateRentalRequestUseCaseFactory create(TransactionModule module,
      Provider<RoomDraftRepository> draftProvider,
      Provider<EventStreamProvider> streamProvider,
      Provider<EventStreamSource> streamSource) {
    return new CreateRentalRequestUseCaseFactory(module, draftProvider, streamProvider, streamSource);
  }

  public static CreateRentalRequestUseCase provideTransactionPresenter(TransactionModule instance,
      RoomDraftRepository draft, EventStreamProvider provider, EventStreamSource source) {
    // The module's return value must be non-null. checkNotNullFromProvides throws
    // NullPointerException otherwise, so a null from createTransactionPresenter fails at this call
    // instead of being handed to the caller.
    return checkNotNullFromProvides(instance.createTransactionPresenter(draft, provider, source));
  }

  @Override
  public CreateRentalRequestUseCase get() {
    return provideTransactionPresenter(module, draftProvider.get(), streamProvider.get(), streamSource.get());
  }
}
