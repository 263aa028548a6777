/*
 * Supplies a BookingListTask by handing a UserRepository, an EventStreamProvider and an
 * EventStreamSource to UserTypeModule.provideBookingListTask. get() resolves the three providers
 * on each call and forwards them to the static method of the same name. Callers that already hold
 * resolved values can use that static method directly.
 */
package com.evdara.di.factory;

import com.evdara.billing.UserRepository;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingListTaskFactory implements Provider<BookingListTask> {
    private final UserTypeModule component;

    private final Provider<UserRepository> storeProvider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    public BookingListTaskFactory(UserTypeModule component, Provider<UserRepository> storeProvider,
                           Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    public static BookingListTaskFactory create(UserTypeModule component, Provider<UserRepository> storeProvider,
                                         Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        return  new BookingListTaskFactory(component, storeProvider, configProvider, tokenProvider);
    }

    public static BookingListTask provideBookingListTask(UserTypeModule instance, UserRepository p1,
                                                         EventStreamProvider p2, EventStreamSource p3) {
        // p1, p2 and p3 are passed through in order. A null task from the module makes
        // checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBookingListTask(p1, p2, p3));
    }

    @Override
    public BookingListTask get() {
        // No instance is cached here. Every call fetches fresh values from the providers, left to
        // right, and asks the module again.
        return provideBookingListTask(component, storeProvider.get(),
                configProvider.get(), tokenProvider.get());
    }
}
