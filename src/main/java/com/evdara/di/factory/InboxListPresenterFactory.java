/*
 * Exposes an InboxListPresenterImpl under the InboxListPresenter type. get() takes an
 * implementation from the provider and passes it through the module, rejecting a null result.
 */
package com.evdara.di.factory;

import com.evdara.presentation.inbox.InboxListPresenterImpl;
import com.evdara.presentation.inbox.InboxListPresenter;
import javax.inject.Provider;

/**
 * Supplies the view type InboxListPresenter, not a presenter. The InboxListPresenterImpl from provider1 is handed
 * to bindInboxListPresenter and fetched again on every get().
 */
public final class InboxListPresenterFactory implements Provider<InboxListPresenter> {
  private final PresentationModule module;

  private final Provider<InboxListPresenterImpl> provider1;

  /**
   * Stores the module and provider; provider1 is not called until get().
   */
  public InboxListPresenterFactory(PresentationModule module, Provider<InboxListPresenterImpl> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static InboxListPresenterFactory create(PresentationModule module, Provider<InboxListPresenterImpl> provider1) {
    return new InboxListPresenterFactory(module, provider1);
  }

  /**
   * Static path for callers that already hold an implementation. A null from
   * bindInboxListPresenter makes checkNotNullFromProvides throw NullPointerException.
   */
  public static InboxListPresenter provideInboxPresenter(PresentationModule instance, InboxListPresenterImpl inboxPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindInboxListPresenter(inboxPresenter));
  }

  @Override
  public InboxListPresenter get() {
    return provideInboxPresenter(module, provider1.get());
  }
}
