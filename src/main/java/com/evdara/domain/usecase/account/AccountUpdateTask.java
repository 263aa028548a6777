/*
 * Updates the account email and then resyncs. execute stores the email and password, then hands
 * the observer to the base execute. buildObservable chains updateEmail, refreshSettings,
 * syncSettings and dataWrapper.getEntity into one Completable.
 */
package com.evdara.domain.usecase.account;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class AccountUpdateTask extends ObservableUseCase {

  private final SettingsService repository;

  private final DataWrapper dataWrapper;

  private String email;

  private String password;

  public AccountUpdateTask(SettingsService repository, DataWrapper dataWrapper,
      EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
    this.dataWrapper = dataWrapper;
  }

  /**
   * updateEmail is called while the chain is built and reads the stored fields. Each later step is
   * deferred until the one before it completes, so an error from any step ends the Completable
   * with that error and skips the rest.
   */
  @Override
  public io.reactivex.Completable buildObservable() {
    return repository.updateEmail(email, password)
        .andThen(io.reactivex.Completable.defer(repository::refreshSettings))
        .andThen(io.reactivex.Completable.defer(repository::syncSettings))
        .andThen(io.reactivex.Completable.defer(dataWrapper::getEntity));
  }

  /**
   * Both credentials are written before super.execute, so a build always reads the pair from this
   * call.
   */
  public void execute(String email, String password, io.reactivex.observers.DisposableCompletableObserver observer) {
    this.email = email;
    this.password = password;
    super.execute(observer);
  }
}
