/*
 * Loads availability for a RoomStatus from AvailabilityCache, optionally resetting its state
 * first. execute and executeWithRefresh both store the item and differ only in the refresh flag.
 * buildObservable copies both values into locals and defers loadOrSync. resetState, when
 * requested, therefore runs at subscription, just before availabilityByDate for that same item.
 */
package com.evdara.domain.usecase.sync;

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

  /**
   * Takes its values as parameters instead of reading the fields, which keeps the copies captured
   * in buildObservable fixed.
   */
  private SingleSource loadOrSync(RoomStatus item, boolean refresh) {
    if (refresh) repository.resetState(item);
    return repository.availabilityByDate(item);
  }

  @Override protected Single buildObservable() {
    // item and refresh are read while building (execute builds at once), so the next page's
    // execute for another status does not change what this load reads.
    final RoomStatus item = this.item;
    final boolean refresh = this.refresh;
    return Single.defer(() -> loadOrSync(item, refresh));
  }

  public void execute(RoomStatus item, io.reactivex.observers.DisposableSingleObserver observer) {
    this.item = item;
    refresh = false;
    super.execute(observer);
  }

  /**
   * For example, executeWithRefresh(s) loads s after resetState(s), while a following execute(t)
   * loads t with no reset, because each build captured its own flag.
   */
  public void executeWithRefresh(RoomStatus item, io.reactivex.observers.DisposableSingleObserver observer) {
    this.item = item;
    refresh = true;
    super.execute(observer);
  }
}
