/*
 * Loads a Connection for an id through DataRequester.observeSummary. execute(id, observer) records
 * the id and then passes the observer to the base execute. buildObservable reads that field to
 * build the Single.
 */
package com.evdara.data.usecase.connection;

import com.evdara.model.Connection;
import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

public class PhotoFetchTask extends MaybeUseCase<Connection> {

  private final DataRequester repository;

  /**
   * Null until the first execute(id, observer). Each later call overwrites it, so a build uses the
   * id from the latest call.
   */
  private Integer id;

  public PhotoFetchTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override protected io.reactivex.Single<Connection> buildObservable() {
    return repository.observeSummary(id);
  }

  public void execute(Integer id, io.reactivex.observers.DisposableSingleObserver<Connection> observer) {
    this.id = id;
    super.execute(observer);
  }
}
