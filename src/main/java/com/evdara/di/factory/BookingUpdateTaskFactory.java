/*
 * Supplies a BookingUpdateTask by passing a UserRepository, an EventStreamProvider and an
 * EventStreamSource to UserTypeModule.provideBookingUpdateTask. The instance keeps the module and
 * three providers. get() resolves one value from each provider, in declaration order, and forwards
 * them to the static provideReview. The provider path and the direct path therefore share the same
 * module call.
 */
package com.evdara.di.factory;

public final class BookingUpdateTaskFactory implements javax.inject.Provider {
    private final UserTypeModule module;

    /**
     * reviewProvider supplies the UserRepository that becomes the first argument of the module
     * call.
     */
    private final javax.inject.Provider<com.evdara.billing.UserRepository> reviewProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider;

    private final javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider;

    public BookingUpdateTaskFactory(UserTypeModule module, javax.inject.Provider<com.evdara.billing.UserRepository> reviewProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        this.module = module;
        this.reviewProvider = reviewProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    public static BookingUpdateTaskFactory create(UserTypeModule module, javax.inject.Provider<com.evdara.billing.UserRepository> reviewProvider, javax.inject.Provider<com.evdara.stream.EventStreamProvider> eventStreamProvider, javax.inject.Provider<com.evdara.stream.EventStreamSource> eventStreamSourceProvider) {
        return new BookingUpdateTaskFactory(module, reviewProvider, eventStreamProvider, eventStreamSourceProvider);
    }

    /**
     * Usable without providers when the three dependencies are already resolved. The module's
     * return value goes through Preconditions.checkNotNullFromProvides.
     */
    public static com.evdara.data.usecase.booking.BookingUpdateTask provideReview(UserTypeModule instance, com.evdara.billing.UserRepository reviewProvider,
            com.evdara.stream.EventStreamProvider eventStreamProvider, com.evdara.stream.EventStreamSource eventStreamSource) {
        // Nothing is cached here, so each call asks the module again; whether that yields a new
        // task depends on the module. A null return becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBookingUpdateTask(reviewProvider, eventStreamProvider, eventStreamSource));
    }

    @Override
    public com.evdara.data.usecase.booking.BookingUpdateTask get() {
        return provideReview(this.module, this.reviewProvider.get(), this.eventStreamProvider.get(), this.eventStreamSourceProvider.get());
    }
}
