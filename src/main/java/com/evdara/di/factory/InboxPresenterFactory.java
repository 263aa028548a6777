/*
 * Resolves a ConnectionDetailPresenterImpl from its provider only when get() runs, then routes it
 * through the static provideInboxPresenter, which both get() and direct callers use. Construction
 * stores the module and provider without calling either, so wiring the factory never forces early
 * creation of the impl.
 */
package com.evdara.di.factory;

/**
 * Exposes ConnectionDetailPresenterImpl as ConnectionDetailPresenter via PresentationModule.bindInboxPresenter.
 */
public final class InboxPresenterFactory implements javax.inject.Provider {
    private final PresentationModule module;

    private final javax.inject.Provider<com.evdara.presentation.inbox.ConnectionDetailPresenterImpl> inboxProvider;

    public InboxPresenterFactory(PresentationModule module, javax.inject.Provider<com.evdara.presentation.inbox.ConnectionDetailPresenterImpl> inboxProvider) {
        this.module = module;
        this.inboxProvider = inboxProvider;
    }

    public static InboxPresenterFactory create(PresentationModule module, javax.inject.Provider<com.evdara.presentation.inbox.ConnectionDetailPresenterImpl> inboxProvider) {
        return new InboxPresenterFactory(module, inboxProvider);
    }

    public static com.evdara.presentation.inbox.ConnectionDetailPresenter provideInboxPresenter(PresentationModule instance,
            com.evdara.presentation.inbox.ConnectionDetailPresenterImpl inboxProvider) {
        // checkNotNullFromProvides throws NullPointerException if bindInboxPresenter gives back
        // null, instead of handing null to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindInboxPresenter(inboxProvider));
    }

    @Override
    public com.evdara.presentation.inbox.ConnectionDetailPresenter get() {
        return provideInboxPresenter(this.module, this.inboxProvider.get());
    }
}
