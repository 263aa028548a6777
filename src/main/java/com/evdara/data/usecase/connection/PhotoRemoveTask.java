/*
 * Deletes an item by id through DataRequester.deleteItem as a Completable. execute(id, observer)
 * stores the id first, then calls the base execute. buildObservable reads that field.
 */
package com.evdara.data.usecase.connection;

import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class PhotoRemoveTask extends ObservableUseCase {

  private final DataRequester repository;

  /**
   * Assigned before super.execute, so buildObservable sees this call's id. It stays null until the
   * first execute.
   */
  private Integer id;

  public PhotoRemoveTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override protected io.reactivex.Completable buildObservable() {
    return repository.deleteItem(id);
  }

  public void execute(Integer id, io.reactivex.observers.DisposableCompletableObserver observer) {
    this.id = id;
    super.execute(observer);
  }
}
