/*
 * Supplies RecommendationReplyRequestMapper instances, which need no dependencies. create()
 * returns one shared factory held in a nested holder class. get() and createDialogTip() make a new
 * mapper on every call.
 */
package com.evdara.recommendations.data;

import javax.inject.Provider;

public final class RecommendationReplyRequestMapperFactory implements Provider<RecommendationReplyRequestMapper> {
    @Override
    public RecommendationReplyRequestMapper get() {
        return createDialogTip();
    }

    public static RecommendationReplyRequestMapperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds the mapper directly; get() forwards here.
     */
    public static RecommendationReplyRequestMapper createDialogTip() {
        return new RecommendationReplyRequestMapper();
    }

    // Holds the shared factory instance, created on first use.
    private static final class SingletonHolder {
        private static final RecommendationReplyRequestMapperFactory INSTANCE = new RecommendationReplyRequestMapperFactory();
    }
}
