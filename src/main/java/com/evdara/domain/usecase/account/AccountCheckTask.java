/*
 * Decides a Boolean from SettingsService state. If the account is unverified and has no language,
 * it emits true at once. Otherwise it runs resetSettings, refreshSettings, fetchCurrency (its
 * value discarded) and then dataWrapper.getEntity in order, and emits false.
 */
package com.evdara.domain.usecase.account;

import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

public class AccountCheckTask extends MaybeUseCase<Boolean> {

  private final SettingsService repository;

  private final DataWrapper dataWrapper;

  public AccountCheckTask(SettingsService repository, DataWrapper dataWrapper,
      EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
    this.dataWrapper = dataWrapper;
  }

  /**
   * Public override. Each deferred step is created only after the step before it completes, so an
   * error from resetSettings skips refreshSettings, fetchCurrency and getEntity.
   */
  @Override
  public io.reactivex.Single<Boolean> buildObservable() {
    // Checked when the stream is built. For example, an unverified account with a null language
    // gives true, while a verified account, or one with a language set, takes the reset chain.
    if (!repository.isVerified() && repository.getLanguage() == null) {
      return io.reactivex.Single.just(Boolean.TRUE);
    }
    // Runs the reset chain; both completion and failure emit false
    return repository.resetSettings()
        .andThen(io.reactivex.Completable.defer(repository::refreshSettings))
        .andThen(io.reactivex.Single.defer(repository::fetchCurrency).ignoreElement())
        .andThen(io.reactivex.Completable.defer(dataWrapper::getEntity))
        .toSingleDefault(Boolean.FALSE)
        .onErrorReturn(ignored -> Boolean.FALSE);
  }
}
