/*
 * Supplies a BlockTask by taking a DataRequester and the two event stream objects from providers
 * and passing them to PresentationModule.newBlockTask. That method builds a new BlockTask from
 * them, so every get() returns a distinct task.
 */
package com.evdara.di.factory;

import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.BlockTask;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Provider<BlockTask> {
    private final PresentationModule component;

    /**
     * Carries the DataRequester, which newBlockTask passes first into the BlockTask constructor.
     */
    private final Provider<DataRequester> provider;

    private final Provider<EventStreamProvider> configProvider;

    private final Provider<EventStreamSource> tokenProvider;

    public PaymentFactory(PresentationModule component, Provider<DataRequester> provider,
                          Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        this.component = component;
        this.provider = provider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
    }

    public static PaymentFactory create(PresentationModule component, Provider<DataRequester> provider,
                                        Provider<EventStreamProvider> configProvider, Provider<EventStreamSource> tokenProvider) {
        return  new PaymentFactory(component, provider, configProvider, tokenProvider);
    }

    public static BlockTask provideBlockTask(PresentationModule instance, DataRequester p1,
                                             EventStreamProvider p2, EventStreamSource p3) {
        // newBlockTask returns a newly constructed task, so this null check only fires if that
        // method ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.newBlockTask(p1, p2, p3));
    }

    @Override
    public BlockTask get() {
        // Arguments are read in the module's parameter order: requester, stream provider, stream
        // source.
        return provideBlockTask(component, provider.get(), configProvider.get(), tokenProvider.get());
    }
}
