/*
 * Reports an item through the DataRequester. execute(id, tag, observer) stores both values in
 * fields and then hands the observer to the base execute. buildObservable passes the stored pair
 * to reportItem and returns the resulting Completable.
 */
package com.evdara.data.usecase.connection;

import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class BlockTask extends ObservableUseCase {

  private final DataRequester repository;

  /**
   * Assigned before super.execute, so these fields already hold this call's values whenever
   * buildObservable reads them.
   */
  private Integer id;

  private String tag;

  public BlockTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override protected io.reactivex.Completable buildObservable() {
    return repository.reportItem(id, tag);
  }

  public void execute(Integer id, String tag, io.reactivex.observers.DisposableCompletableObserver observer) {
    this.id = id;
    this.tag = tag;
    super.execute(observer);
  }
}
