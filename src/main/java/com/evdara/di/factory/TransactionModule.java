/*
 * Builds rental-request and item use cases around RoomDraftRepository and the event stream pair.
 * It also builds a DataWrapper over FeedRepository, which is the wrapper type
 * createTransactionInteractor takes as input.
 */
package com.evdara.di.factory;

import com.evdara.billing.FeedRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.usecase.sync.CreateRentalRequestUseCase;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.domain.usecase.sync.ItemTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

public class TransactionModule {
  CreateRentalRequestUseCase createTransactionPresenter(RoomDraftRepository roomDraftRepository,
      EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    // The constructor expects the stream pair first and the repository last, so the arguments are
    // reordered from this method's parameter order.
    return new CreateRentalRequestUseCase(eventStreamProvider, eventStreamSource, roomDraftRepository);
  }

  ItemTask createTransactionView(RoomDraftRepository room, EventStreamProvider provider,
      EventStreamSource source) {
    return new ItemTask(room, provider, source);
  }

  DataWrapper createTransactionRouter(FeedRepository repository) {
    return new DataWrapper(repository);
  }

  ItemRemoveTask createTransactionInteractor(RoomDraftRepository room, DataWrapper wrapper,
      EventStreamProvider provider, EventStreamSource source) {
    // Arguments are rearranged into the order the ItemRemoveTask constructor takes: provider,
    // wrapper, source, then repository.
    return new ItemRemoveTask(provider, wrapper, source, room);
  }
}
