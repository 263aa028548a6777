/*
 * Loads AccountSettings through SettingsService.fetchCurrency with no parameters. The class adds
 * no inputs or overloads, so the inherited execute runs it.
 */
package com.evdara.domain.usecase.account;

import com.evdara.model.AccountSettings;
import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import io.reactivex.Single;

public class UserInfoTask extends MaybeUseCase<AccountSettings> {

  private final SettingsService repository;

  public UserInfoTask(SettingsService repository, EventStreamProvider streamProvider,
      EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  /**
   * Errors from fetchCurrency reach the observer unchanged, because nothing here maps them or
   * recovers from them.
   */
  @Override
  protected Single<AccountSettings> buildObservable() {
    return repository.fetchCurrency();
  }
}
