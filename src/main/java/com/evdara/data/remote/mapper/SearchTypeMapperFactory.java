/*
 * Provides new SearchTypeMapper objects, which need no dependencies, from one lazily created
 * factory instance held in a nested class.
 */
package com.evdara.data.remote.mapper;

public final class SearchTypeMapperFactory implements javax.inject.Provider {

    @Override
    public SearchTypeMapper get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final SearchTypeMapperFactory INSTANCE = new SearchTypeMapperFactory();
    }

    public static SearchTypeMapperFactory getInstance() {
        // Every call returns the same factory instance.
        return InstanceHolder.INSTANCE;
    }

    public static SearchTypeMapper create() {
        return new SearchTypeMapper();
    }
}
