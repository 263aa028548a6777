package com.evdara.data.remote.mapper;

public final class SingletonModelFactory9 implements javax.inject.Provider {

    /**
     * Every call returns a new TagsMapper2; only the factory is a singleton.
     */
    @Override
    public TagsMapper2 get() {
        return create();
    }

    /**
     * INSTANCE is created once, on first use, by class initialisation.
     */
    private static final class InstanceHolder {
        private static final SingletonModelFactory9 INSTANCE = new SingletonModelFactory9();
    }

    public static SingletonModelFactory9 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TagsMapper2 create() {
        return new TagsMapper2();
    }
}
