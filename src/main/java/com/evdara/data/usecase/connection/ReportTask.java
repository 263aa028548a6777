/*
 * Passes an id and a tag to DataRequester.sendMessage as a Completable. execute(id, tag, observer)
 * stores both values and then calls the base execute. buildObservable reads the stored pair.
 */
package com.evdara.data.usecase.connection;

import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class ReportTask extends ObservableUseCase {

  private final DataRequester repository;

  private Integer id;

  /**
   * Assigned together with id before super.execute, so both values used in a build come from the
   * same call.
   */
  private String tag;

  public ReportTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override protected io.reactivex.Completable buildObservable() {
    return repository.sendMessage(id, tag);
  }

  public void execute(Integer id, String tag, io.reactivex.observers.DisposableCompletableObserver observer) {
    this.id = id;
    this.tag = tag;
    super.execute(observer);
  }
}
