/*
 * Loads Connections from DataRequester.getDetail, optionally storing a search first through
 * setSearch(tag, id). The pendingSave flag chooses the path: execute(observer) clears it, while
 * execute(tag, id, observer) stores the values and sets it. The deferred Single reads the flag and
 * the fields only when subscribed.
 */
package com.evdara.data.usecase.connection;

import com.evdara.model.Connections;
import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import io.reactivex.SingleSource;

public class SaveProfileTask extends MaybeUseCase<Connections> {

  private final DataRequester repository;

  /**
   * True only after the three-argument execute. Every execute resets it, so a plain execute never
   * reuses an earlier search.
   */
  private boolean pendingSave;

  private String tag;

  private Integer id;

  public SaveProfileTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
    pendingSave = false;
  }

  // Stores the given search first when requested, then loads the detail
  private SingleSource syncAndLoad() {
    if (pendingSave) repository.setSearch(tag, id);
    return repository.getDetail();
  }

  @Override public void execute(io.reactivex.observers.DisposableSingleObserver<Connections> observer) {
    pendingSave = false;
    super.execute(observer);
  }

  @Override protected io.reactivex.Single<Connections> buildObservable() {
    // Deferring runs syncAndLoad at subscription rather than at build time, so setSearch, when
    // requested, is called right before getDetail.
    return io.reactivex.Single.defer(() -> syncAndLoad());
  }

  /**
   * tag and id are only read when pendingSave is true; the one-argument execute leaves them as
   * they were.
   */
  public void execute(String tag, Integer id, io.reactivex.observers.DisposableSingleObserver<Connections> observer) {
    this.tag = tag;
    this.id = id;
    pendingSave = true;
    super.execute(observer);
  }
}
