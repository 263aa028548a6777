package com.evdara.data.remote.mapper;

public final class ErrorMapperFactory implements h.a.a
{
    private final h.a.a<ActionTypeParser> inputProvider;

    public ErrorMapperFactory(h.a.a<ActionTypeParser> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    /**
     * Each call resolves an ActionTypeParser and builds a new DynamicPopupCtaMapper; nothing is
     * cached.
     */
    @Override
    public DynamicPopupCtaMapper get()
    {
        DynamicPopupCtaMapper result = create(inputProvider.get());
        return result;
    }
    
    /**
     * Returns a new factory on every call.
     */
    public static ErrorMapperFactory getInstance(h.a.a<ActionTypeParser> inputProvider1)
    {
        return new ErrorMapperFactory(inputProvider1);
    }

    public static DynamicPopupCtaMapper create(ActionTypeParser input1)
    {
        return new DynamicPopupCtaMapper(input1);
    }
}
