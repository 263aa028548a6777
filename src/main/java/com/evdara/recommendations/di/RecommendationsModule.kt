/*
 * Dagger module that turns the shared Retrofit instance into a RecommendationsApiService
 * implementation for injection.
 */
package com.evdara.recommendations.di

import com.evdara.recommendations.data.RecommendationsApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class RecommendationsModule {

    companion object {

        /**
         * Unscoped, so Retrofit builds a new proxy at each injection.
         */
        @Provides
        fun provideRecommendationsApi(retrofit: Retrofit): RecommendationsApiService =
                retrofit.create(RecommendationsApiService::class.java)

    }

}
