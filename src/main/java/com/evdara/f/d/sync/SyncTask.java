package com.evdara.f.d.sync;

import com.evdara.model.RoomStatus;
import com.evdara.data.repository.AvailabilityCache;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class SyncTask extends MaybeUseCase {

  private final AvailabilityCache repository;

  private RoomStatus item;

  private boolean refresh;

  public SyncTask(AvailabilityCache repository, EventStreamProvider streamProvider,
      EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
    refresh = false;
  }

  private SingleSource loadOrSync() {
    // With refresh set, resetState runs for the same item before loadState; its return value is
    // discarded.
    if (refresh) repository.resetState(item);
    return repository.availabilityByDate(item);
  }

  @Override protected Single buildObservable() {
    // The lambda defers loadOrSync, so item and refresh are read when it is invoked, not while
    // building.
    return Single.defer(() -> loadOrSync());
  }

  public void execute(RoomStatus item, io.reactivex.observers.DisposableSingleObserver observer) {
    this.item = item;
    refresh = false;
    super.execute(observer);
  }

  public void executeWithRefresh(RoomStatus item, io.reactivex.observers.DisposableSingleObserver observer) {
    this.item = item;
    refresh = true;
    super.execute(observer);
  }
}
