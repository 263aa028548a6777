package com.evdara.f.d.sync;

import com.evdara.model.RoomStatus;
import com.evdara.data.repository.AvailabilityCache;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import f.a.o;
import f.a.s;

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

  private s loadOrSync() {
    // With refresh set, resetState runs for the same item before loadState; its return value is
    // discarded.
    if (refresh) repository.resetState(item);
    return repository.loadState(item);
  }

  @Override protected o buildObservable() {
    // The lambda defers loadOrSync, so item and refresh are read when it is invoked, not while
    // building.
    return o.c(() -> loadOrSync());
  }

  public void execute(RoomStatus item, f.a.x.d_2 observer) {
    this.item = item;
    refresh = false;
    super.execute(observer);
  }

  public void executeWithRefresh(RoomStatus item, f.a.x.d_2 observer) {
    this.item = item;
    refresh = true;
    super.execute(observer);
  }
}
