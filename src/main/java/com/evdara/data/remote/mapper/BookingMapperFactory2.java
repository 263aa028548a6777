package com.evdara.data.remote.mapper;

/**
 * Builds PopUpMapper instances despite the class name. Each get() call fetches the screen type,
 * body and call-to-action mappers from their sources.
 */
public final class BookingMapperFactory2 implements h.a.a {
    private final h.a.a<PopUpScreenTypeMapper> popUpScreenTypeMapperProvider;
    private final h.a.a<PopupBodyMapper> popupBodyMapperProvider;
    private final h.a.a<DynamicPopupCtaMapper> dynamicPopupCtaMapperProvider;

    public BookingMapperFactory2(h.a.a<PopUpScreenTypeMapper> popUpScreenTypeMapperProvider, h.a.a<PopupBodyMapper> popupBodyMapperProvider, h.a.a<DynamicPopupCtaMapper> dynamicPopupCtaMapperProvider) {
        this.popUpScreenTypeMapperProvider = popUpScreenTypeMapperProvider;
        this.popupBodyMapperProvider = popupBodyMapperProvider;
        this.dynamicPopupCtaMapperProvider = dynamicPopupCtaMapperProvider;
    }

    public static BookingMapperFactory2 create(h.a.a<PopUpScreenTypeMapper> popUpScreenTypeMapperProvider, h.a.a<PopupBodyMapper> popupBodyMapperProvider, h.a.a<DynamicPopupCtaMapper> dynamicPopupCtaMapperProvider) {
        return new BookingMapperFactory2(popUpScreenTypeMapperProvider, popupBodyMapperProvider, dynamicPopupCtaMapperProvider);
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
        return newInstance(popUpScreenTypeMapperProvider.get(), popupBodyMapperProvider.get(), dynamicPopupCtaMapperProvider.get());
    }
}
