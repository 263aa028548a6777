/*
 * Builds a SendEnquiryUseCase from a RoomDraftRepository and the two event stream types. It also
 * exposes a SendEnquiryPresenterImpl as SendEnquiryPresenter, returning the same object.
 */
package com.evdara.di.factory;

import com.evdara.billing.RoomDraftRepository;
import com.evdara.domain.usecase.enquiry.SendEnquiryUseCase;
import com.evdara.presentation.sendenquiry.SendEnquiryPresenter;
import com.evdara.presentation.sendenquiry.SendEnquiryPresenterImpl;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Methods are package-private, so only com.evdara.di.factory code can call them.
 */
public class SendEnquiryModule {

    /**
     * Passes its arguments to the constructor in the order received and creates a new use case on
     * every call.
     */
    SendEnquiryUseCase create(RoomDraftRepository roomDraftRepository, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new SendEnquiryUseCase(roomDraftRepository, eventStreamProvider, eventStreamSource);
    }

    SendEnquiryPresenter bind(SendEnquiryPresenterImpl presenter) {
        return presenter;
    }
}
