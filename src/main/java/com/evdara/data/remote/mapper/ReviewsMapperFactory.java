package com.evdara.data.remote.mapper;

public final class ReviewsMapperFactory implements h.a.a
{
    /**
     * The ActionTypeMapper from this provider is handed to ActionsMapper on every get().
     */
    private final h.a.a<ActionTypeMapper> inputProvider;

    public ReviewsMapperFactory(h.a.a<ActionTypeMapper> inputProvider1)
    {
        inputProvider = inputProvider1;
    }

    
    /**
     * Each call builds a new ActionsMapper; nothing is cached.
     */
    @Override
    public ActionsMapper get()
    {
        ActionsMapper result = create(inputProvider.get());
        return result;
    }
    
    public static ReviewsMapperFactory getInstance(h.a.a<ActionTypeMapper> inputProvider1)
    {
        return new ReviewsMapperFactory(inputProvider1);
    }

    public static ActionsMapper create(ActionTypeMapper input1)
    {
        return new ActionsMapper(input1);
    }
}
