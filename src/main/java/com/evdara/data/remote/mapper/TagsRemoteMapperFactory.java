package com.evdara.data.remote.mapper;

public final class TagsRemoteMapperFactory implements javax.inject.Provider {

    /**
     * Every call returns a new TagsRemoteMapper; only the factory is a singleton.
     */
    @Override
    public TagsRemoteMapper get() {
        return create();
    }

    /**
     * INSTANCE is created once, on first use, by class initialisation.
     */
    private static final class InstanceHolder {
        private static final TagsRemoteMapperFactory INSTANCE = new TagsRemoteMapperFactory();
    }

    public static TagsRemoteMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TagsRemoteMapper create() {
        return new TagsRemoteMapper();
    }
}
