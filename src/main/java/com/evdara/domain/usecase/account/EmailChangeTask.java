/*
 * Passes a stored string to SettingsService.setLocale as a Completable. execute(email, observer)
 * writes the email field and then calls the base execute. buildObservable reads that field.
 */
package com.evdara.domain.usecase.account;

import com.evdara.data.repository.SettingsService;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.ObservableUseCase;

public class EmailChangeTask extends ObservableUseCase {

  private final SettingsService repository;

  /**
   * This field is public, so any code that assigns it directly changes what the next build passes
   * to setLocale.
   */
  public String email;

  public EmailChangeTask(SettingsService repository, EventStreamProvider streamProvider,
      EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
  }

  @Override
  protected io.reactivex.Completable buildObservable() {
    return repository.setLocale(email);
  }

  public void execute(String email, io.reactivex.observers.DisposableCompletableObserver observer) {
    this.email = email;
    super.execute(observer);
  }
}
