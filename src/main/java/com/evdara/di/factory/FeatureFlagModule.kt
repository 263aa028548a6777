/*
 * Assembles a FeatureFlagManager from two build switches and four toggle sources. These are a
 * shared-preferences store, a local store, and two providers backed by BadiApiService and an
 * EventStreamProvider. The flag values come from the two Boolean providers here, and the sources
 * come from the four factory methods. Each factory returns a new object per call.
 */
package com.evdara.di.factory

import android.content.Context
import com.evdara.stream.EventStreamProvider
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.data.behavior.ApiFeatureFlagProvider
import com.evdara.data.behavior.ApplicationFeatureFlagProvider
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.LocalFeatureToggles
import com.evdara.data.behavior.SharedPreferencesFeatureToggles

@Suppress("UNUSED")
class FeatureFlagModule {

    /**
     * Always returns false, so the manager is always told this is not a debug build.
     */
    fun isDebugBuild(): Boolean = false

    /**
     * Compares the literal "release" with "Proguard" ignoring case. The strings differ, so this
     * always yields false.
     */
    fun isProguardRelease() = "release".equals("Proguard", true)

    /**
     * The SharedPreferencesFeatureToggles provider needs a Context, which it is given here.
     */
    fun provideRuntimeFeatureFlagProvider(context: Context): SharedPreferencesFeatureToggles =
        SharedPreferencesFeatureToggles(context)

    fun provideStoreFeatureFlagProvider(): LocalFeatureToggles =
        LocalFeatureToggles()

    /**
     * This provider and the application provider below take the same three arguments, so they can
     * share one API service and executor.
     */
    fun provideApiFeatureFlagProvider(context: Context,
                                      apiService: BadiApiService,
                                      threadExecutor: EventStreamProvider): ApiFeatureFlagProvider =
        ApiFeatureFlagProvider(context, apiService, threadExecutor)

    fun provideApplicationFeatureFlagProvider(context: Context,
                                              apiService: BadiApiService,
                                              threadExecutor: EventStreamProvider): ApplicationFeatureFlagProvider =
        ApplicationFeatureFlagProvider(context, apiService, threadExecutor)

    /**
     * Both switches are plain Booleans passed by position, so swapping debugBuild and
     * proguardRelease would still compile but would feed the manager the wrong flags. The four
     * providers follow in the order runtime, store, API and application.
     */
    fun provideFeatureFlagProvider(debugBuild: Boolean,
                                   proguardRelease: Boolean,
                                   runtimeFeatureFlagProvider: SharedPreferencesFeatureToggles,
                                   storeFeatureFlagProvider: LocalFeatureToggles,
                                   apiFeatureFlagProvider: ApiFeatureFlagProvider,
                                   apiApplicationFeatureFlagProvider: ApplicationFeatureFlagProvider): FeatureFlagManager =
        FeatureFlagManager(
            debugBuild,
            proguardRelease,
            runtimeFeatureFlagProvider,
            storeFeatureFlagProvider,
            apiFeatureFlagProvider,
            apiApplicationFeatureFlagProvider)
}
