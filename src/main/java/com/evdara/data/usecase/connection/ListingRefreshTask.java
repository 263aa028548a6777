/*
 * Loads a UserProfile for an id through DataRequester.fetchCounter. execute(id, observer) records
 * the id and then passes the single observer to the base execute. buildObservable reads that field
 * to build the Single.
 */
package com.evdara.data.usecase.connection;

import com.evdara.model.UserProfile;
import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

public class ListingRefreshTask extends MaybeUseCase<UserProfile> {

  private final DataRequester repository;

  /**
   * Null until the first execute(id, observer). Each later call overwrites it, so a build uses the
   * id from the latest call.
   */
  private Integer id;

  public ListingRefreshTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override protected io.reactivex.Single<UserProfile> buildObservable() {
    return repository.fetchCounter(id);
  }

  public void execute(Integer id, io.reactivex.observers.DisposableSingleObserver<UserProfile> observer) {
    this.id = id;
    super.execute(observer);
  }
}
