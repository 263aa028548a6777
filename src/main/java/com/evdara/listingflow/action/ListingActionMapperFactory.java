/*
 * Supplies ListingActionMapper objects with no dependencies: one shared factory comes from
 * getInstance(), while get() and create() each build a new mapper.
 */
package com.evdara.listingflow.action;

import javax.inject.Provider;

public final class ListingActionMapperFactory implements Provider<ListingActionMapper> {

    /**
     * The JVM creates this instance on the first getInstance() call, and only once.
     */
    private static final class Holder {
        private static final ListingActionMapperFactory INSTANCE = new ListingActionMapperFactory();
    }

    public static ListingActionMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ListingActionMapper create() {
        return new ListingActionMapper();
    }

    @Override
    public ListingActionMapper get() {
        return create();
    }
}
