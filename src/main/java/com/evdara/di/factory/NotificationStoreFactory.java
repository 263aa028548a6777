/*
 * Exposes AppModule.provideNotificationHelper as a Provider of NotificationHelper. get() calls the
 * static provideNotificationStore, so both paths share one null check.
 */
package com.evdara.di.factory;

public final class NotificationStoreFactory implements javax.inject.Provider {
    private final AppModule module;

    public NotificationStoreFactory(AppModule module) {
        this.module = module;
    }

    public static NotificationStoreFactory create(AppModule module) {
        return new NotificationStoreFactory(module);
    }

    public static com.evdara.data.repository.remote.NotificationHelper provideNotificationStore(
            AppModule instance) {
        // Every call asks the module again, since this factory caches nothing. A null result
        // raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper());
    }

    @Override
    public com.evdara.data.repository.remote.NotificationHelper get() {
        return provideNotificationStore(this.module);
    }
}
