/*
 * Provider that builds a new InterestsMapper on every get, fetching a fresh CategoryTags from the
 * wrapped provider each time; newInstance builds one directly from a given CategoryTags.
 */
package com.evdara.presentation.mapper;

import com.evdara.presentation.common.CategoryTags;

public final class InterestsMapperFactory implements javax.inject.Provider {
    private final javax.inject.Provider<CategoryTags> factory;

    public InterestsMapperFactory(javax.inject.Provider<CategoryTags> factory) {
        this.factory = factory;
    }

    public static InterestsMapperFactory create(javax.inject.Provider<CategoryTags> factory) {
        return new InterestsMapperFactory(factory);
    }

    public static InterestsMapper newInstance(CategoryTags categoryTags) {
        return new InterestsMapper(categoryTags);
    }

    @Override
    public InterestsMapper get() {
        return newInstance(factory.get());
    }
}
