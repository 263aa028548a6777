package com.evdara.f.d.account;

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

  @Override
  public f.a.o<Boolean> buildObservable() {
    // Takes this path only when the account is unverified and has no settings; an unverified
    // account with settings still runs the reset chain.
    if (!repository.isVerified() && repository.getSettings() == null) {
      // Nothing is reset or refreshed on this path.
      return f.a.o.l(Boolean.TRUE);
    }
    // Runs the reset chain; both completion and failure emit false
    return repository.resetSettings()
        .c(f.a.b_2.f(repository::refreshSettings))
        .c(f.a.o.c(repository::fetchCurrency).k())
        .c(f.a.b_2.f(dataWrapper::getEntity))
        .r(Boolean.FALSE)
        .p(ignored -> Boolean.FALSE);
  }
}
