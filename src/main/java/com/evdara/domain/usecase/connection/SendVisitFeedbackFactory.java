/*
 * Constructs SendVisitFeedback use cases that depend on a DataRequester and two stream objects.
 * The factory holds suppliers instead of the objects themselves, so the dependencies are resolved
 * at each get() call rather than when the factory is made. Every get() produces a new
 * SendVisitFeedback through newInstance, and create() is a static route to a new factory over the
 * same three suppliers.
 */
package com.evdara.domain.usecase.connection;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.DataRequester;

import javax.inject.Provider;

public final class SendVisitFeedbackFactory implements Provider {
    private final Provider<DataRequester> dataRequesterProvider;

    private final Provider<EventStreamProvider> eventStreamProviderProvider;

    private final Provider<EventStreamSource> eventStreamSourceProvider;

    public SendVisitFeedbackFactory(Provider<DataRequester> dataRequesterProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        this.dataRequesterProvider = dataRequesterProvider;
        this.eventStreamProviderProvider = eventStreamProviderProvider;
        this.eventStreamSourceProvider = eventStreamSourceProvider;
    }

    @Override
    public SendVisitFeedback get() {
        // Each supplier is queried once per call, in constructor order: the requester, the stream
        // provider, then the stream source.
        return newInstance(dataRequesterProvider.get(), eventStreamProviderProvider.get(), eventStreamSourceProvider.get());
    }

    public static SendVisitFeedbackFactory create(Provider<DataRequester> dataRequesterProvider, Provider<EventStreamProvider> eventStreamProviderProvider, Provider<EventStreamSource> eventStreamSourceProvider) {
        return new SendVisitFeedbackFactory(dataRequesterProvider, eventStreamProviderProvider, eventStreamSourceProvider);
    }

    public static SendVisitFeedback newInstance(DataRequester requester, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
        return new SendVisitFeedback(requester, eventStreamProvider, eventStreamSource);
    }
}
