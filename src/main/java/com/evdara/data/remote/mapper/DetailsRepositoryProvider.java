package com.evdara.data.remote.mapper;

/**
 * Creates {@link VisitOverviewActionMapper} instances from the providers of its dependencies.
 */
public final class DetailsRepositoryProvider implements h.a.a
{
    private final h.a.a<StringToOptionMapper> firstProvider;

    private final h.a.a<StatusTypeMapper> secondProvider;

    public DetailsRepositoryProvider(h.a.a<StringToOptionMapper> firstProvider, h.a.a<StatusTypeMapper>
            secondProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call pulls both dependencies from their providers and builds a new
     * VisitOverviewActionMapper. No instance is cached.
     */
    @Override
    public VisitOverviewActionMapper get()
    {
        VisitOverviewActionMapper instance = newInstance(this.firstProvider.get(), this.secondProvider.get());
        return instance;
    }

    public static DetailsRepositoryProvider create(h.a.a<StringToOptionMapper> firstProvider, h.a.a<StatusTypeMapper>
            secondProvider)
    {
        return new DetailsRepositoryProvider(firstProvider, secondProvider);
    }

    /**
     * Argument order must match the VisitOverviewActionMapper constructor: the string-to-option
     * mapper first, then the status type mapper.
     */
    public static VisitOverviewActionMapper newInstance(StringToOptionMapper firstProvider, StatusTypeMapper secondProvider)
    {
        return new VisitOverviewActionMapper(firstProvider, secondProvider);
    }
}
