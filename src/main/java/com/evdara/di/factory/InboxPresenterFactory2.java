package com.evdara.di.factory;

import com.evdara.presentation.inbox.InboxPresenter2;
import com.evdara.presentation.inbox.InboxView2;
import javax.inject.Provider;

/**
 * Supplies the view type InboxView2, not a presenter. The InboxPresenter2 from provider1 is handed
 * to bindInboxView2 and fetched again on every get().
 */
public final class InboxPresenterFactory2 implements Provider<InboxView2> {
  private final PresentationModule module;

  private final Provider<InboxPresenter2> provider1;

  public InboxPresenterFactory2(PresentationModule module, Provider<InboxPresenter2> provider1) {
    this.module = module;
    this.provider1 = provider1;
  }

  public static InboxPresenterFactory2 create(PresentationModule module, Provider<InboxPresenter2> provider1) {
    return new InboxPresenterFactory2(module, provider1);
  }

  public static InboxView2 provideInboxPresenter(PresentationModule instance, InboxPresenter2 inboxPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindInboxView2(inboxPresenter));
  }

  @Override
  public InboxView2 get() {
    return provideInboxPresenter(module, provider1.get());
  }
}
