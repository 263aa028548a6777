/*
 * Serves the category list from AvailabilityCache as a use case: buildObservable hands back the
 * repository's Single of categories unchanged, and the MaybeUseCase base class, given the stream
 * provider and source, runs it.
 */
package com.evdara.domain.usecase.sync;

import com.evdara.model.Category;
import com.evdara.data.repository.AvailabilityCache;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import io.reactivex.Single;

import java.util.List;

public class SyncListTask extends MaybeUseCase<List<Category>> {

  private final AvailabilityCache repository;

  public SyncListTask(AvailabilityCache repository, EventStreamProvider streamProvider,
      EventStreamSource streamSource) {
    // The base class must get the stream provider and source here, before the repository field is
    // set.
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  /**
   * Takes no per-call input; every build calls getCategories afresh, so nothing carries over
   * between executes.
   */
  @Override protected Single<List<Category>> buildObservable() {
    return repository.getCategories();
  }
}
