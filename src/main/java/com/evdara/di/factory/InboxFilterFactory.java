/*
 * Turns a Provider of ConnectionRequestPresenterImpl into a Provider of the
 * ConnectionRequestPresenter type. The impl is resolved at each get() call rather than at
 * construction. The static provideInboxFilter holds the single code path, so callers that already
 * have an impl get the same null check.
 */
package com.evdara.di.factory;

/**
 * Provides ConnectionRequestPresenter by handing a ConnectionRequestPresenterImpl to
 * PresentationModule.bindConnectionRequestView.
 */
public final class InboxFilterFactory implements javax.inject.Provider {
    private final PresentationModule module;

    /**
     * Called once per get(). Any reuse of one impl depends on this provider, not on the factory.
     */
    private final javax.inject.Provider<com.evdara.presentation.inbox.ConnectionRequestPresenterImpl> inboxProvider;

    public InboxFilterFactory(PresentationModule module, javax.inject.Provider<com.evdara.presentation.inbox.ConnectionRequestPresenterImpl> inboxProvider) {
        this.module = module;
        this.inboxProvider = inboxProvider;
    }

    public static InboxFilterFactory create(PresentationModule module, javax.inject.Provider<com.evdara.presentation.inbox.ConnectionRequestPresenterImpl> inboxProvider) {
        return new InboxFilterFactory(module, inboxProvider);
    }

    public static com.evdara.presentation.inbox.ConnectionRequestPresenter provideInboxFilter(
            PresentationModule instance,
            com.evdara.presentation.inbox.ConnectionRequestPresenterImpl inboxProvider) {
        // Throws NullPointerException if bindConnectionRequestView returns null, so a null is
        // never handed back to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindConnectionRequestView(inboxProvider));
    }

    @Override
    public com.evdara.presentation.inbox.ConnectionRequestPresenter get() {
        return provideInboxFilter(this.module, this.inboxProvider.get());
    }
}
