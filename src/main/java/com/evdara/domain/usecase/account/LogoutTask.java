/*
 * Runs SettingsService.fetchDevices as a raw-typed Single with no inputs. No execute overload is
 * declared here, so callers use the inherited one.
 */
package com.evdara.domain.usecase.account;

import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

public class LogoutTask extends MaybeUseCase {

  private final SettingsService repository;

  public LogoutTask(SettingsService repository, EventStreamProvider streamProvider,
      EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  /**
   * Returns whatever Single fetchDevices produces, with no mapping or error handling.
   */
  @Override
  protected io.reactivex.Single buildObservable() {
    return repository.fetchDevices();
  }
}
