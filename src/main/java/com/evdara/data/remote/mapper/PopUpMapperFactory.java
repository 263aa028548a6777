/*
 * Assembles PopUpMapper instances for injection from three providers: the screen type mapper, the
 * body mapper and the call-to-action mapper. create() returns a new factory on each call. get()
 * resolves the three providers and forwards them to newInstance(), so every get() yields a
 * separate PopUpMapper.
 */
package com.evdara.data.remote.mapper;

/**
 * Builds PopUpMapper instances. Each get() call fetches the screen type,
 * body and call-to-action mappers from their sources.
 */
public final class PopUpMapperFactory implements javax.inject.Provider {
    /**
     * These fields keep the same order as the constructor and newInstance(): screen type, then
     * body, then call to action.
     */
    private final javax.inject.Provider<PopUpScreenTypeMapper> popUpScreenTypeMapperProvider;
    private final javax.inject.Provider<PopupBodyMapper> popupBodyMapperProvider;
    private final javax.inject.Provider<DynamicPopupCtaMapper> dynamicPopupCtaMapperProvider;

    public PopUpMapperFactory(javax.inject.Provider<PopUpScreenTypeMapper> popUpScreenTypeMapperProvider, javax.inject.Provider<PopupBodyMapper> popupBodyMapperProvider, javax.inject.Provider<DynamicPopupCtaMapper> dynamicPopupCtaMapperProvider) {
        this.popUpScreenTypeMapperProvider = popUpScreenTypeMapperProvider;
        this.popupBodyMapperProvider = popupBodyMapperProvider;
        this.dynamicPopupCtaMapperProvider = dynamicPopupCtaMapperProvider;
    }

    public static PopUpMapperFactory create(javax.inject.Provider<PopUpScreenTypeMapper> popUpScreenTypeMapperProvider, javax.inject.Provider<PopupBodyMapper> popupBodyMapperProvider, javax.inject.Provider<DynamicPopupCtaMapper> dynamicPopupCtaMapperProvider) {
        // No shared instance is kept; each call wraps the given providers in a fresh factory.
        return new PopUpMapperFactory(popUpScreenTypeMapperProvider, popupBodyMapperProvider, dynamicPopupCtaMapperProvider);
    }

    /**
     * Static path for callers that already have the three mappers, in the PopUpMapper
     * constructor's order.
     */
    public static PopUpMapper newInstance(PopUpScreenTypeMapper popUpScreenTypeMapper, PopupBodyMapper popupBodyMapper, DynamicPopupCtaMapper dynamicPopupCtaMapper) {
        return new PopUpMapper(popUpScreenTypeMapper, popupBodyMapper, dynamicPopupCtaMapper);
    }

    @Override
    public PopUpMapper get() {
        // Arguments are evaluated left to right, so the screen type provider is asked first and
        // the call-to-action provider last; an exception from any of them means no PopUpMapper is
        // built.
        return newInstance(popUpScreenTypeMapperProvider.get(), popupBodyMapperProvider.get(), dynamicPopupCtaMapperProvider.get());
    }
}
