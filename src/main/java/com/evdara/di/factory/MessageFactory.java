/*
 * Supplies the BookingMessagePresenter interface by fetching a BookingMessagePresenterImpl from
 * its provider and passing it through BookingPresenterModule.bindMessagePresenter, which chooses
 * the object actually returned.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.flow.message.BookingMessagePresenterImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageFactory implements Provider<com.evdara.presentation.booking.flow.message.BookingMessagePresenter> {
    private final BookingPresenterModule component;

    private final Provider<BookingMessagePresenterImpl> messageProvider;

    public MessageFactory(BookingPresenterModule component,
            Provider<BookingMessagePresenterImpl> messageProvider) {
        this.component = component;
        this.messageProvider = messageProvider;
    }

    public static MessageFactory create(BookingPresenterModule component,
            Provider<BookingMessagePresenterImpl> messageProvider) {
        return new MessageFactory(component, messageProvider);
    }

    public static com.evdara.presentation.booking.flow.message.BookingMessagePresenter provideBookingMessagePresenter(
            BookingPresenterModule instance, BookingMessagePresenterImpl p1) {
        // A null from bindMessagePresenter makes checkNotNullFromProvides throw
        // NullPointerException, so get() either returns a presenter or fails.
        return Preconditions.checkNotNullFromProvides(instance.bindMessagePresenter(p1));
    }

    @Override
    public com.evdara.presentation.booking.flow.message.BookingMessagePresenter get() {
        // The impl provider is asked once per get(); reuse of one presenter across calls depends
        // on how that provider is scoped.
        return provideBookingMessagePresenter(component, messageProvider.get());
    }
}
