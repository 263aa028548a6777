/*
 * Builds the network stack. createHttpClient assembles an OkHttpClient with HeadersInterceptor and
 * NetworkErrorInterceptor as interceptors, TokenAuthenticator as its authenticator, and equal
 * connect and read timeouts. createRetrofit places that client behind Retrofit with Gson
 * conversion and RxJava2 call adapters. createRetrofitForUrl is the public entry point, and
 * provideBadiService turns its result into BadiApiService. A second Retrofit with a default
 * OkHttpClient serves GoogleMapsApi, and getApiEndpoint chooses the API host string.
 */
package com.evdara.di.factory

import android.content.Context
import com.evdara.analytics.Analytics
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.data.repository.remote.NetworkErrorInterceptor
import com.evdara.data.repository.remote.GeocodeApi
import com.evdara.data.repository.remote.HeadersInterceptor
import com.evdara.data.repository.remote.ResponseTimeInterceptor
import com.evdara.data.repository.remote.TokenAuthenticator
import com.evdara.data.behavior.SharedPreferencesFeatureToggles
import com.evdara.data.behavior.TestSetting
import com.evdara.analytics.tracking.JsonMapper
import com.evdara.places.GoogleMapsApi
import com.evdara.data.remote.mapper.NetworkErrorMapper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitModule {

    companion object { }

    /**
     * Builds the TokenAuthenticator, which createHttpClient installs as the authenticator rather
     * than as an interceptor.
     */
    private fun createRequestInterceptor(context: Context, jsonSerializer: JsonMapper) =
            TokenAuthenticator(context, jsonSerializer)

    private fun createAnalyticsInterceptor(analytics: Analytics) =
            ResponseTimeInterceptor(analytics)

    private fun createErrorHandler(jsonSerializer: JsonMapper) =
            NetworkErrorInterceptor(jsonSerializer, NetworkErrorMapper())

    private fun createHttpClient(context: Context, jsonSerializer: JsonMapper,
                                 analytics: Analytics, timeoutSeconds: Int): OkHttpClient {

        // Interceptors run in the order they are added, so HeadersInterceptor comes first and
        // NetworkErrorInterceptor second. OkHttp calls the authenticator only when a response
        // challenges for credentials, such as a 401.
        val builder = OkHttpClient.Builder()
                .addInterceptor(createConnectivityInterceptor(context))
                .addInterceptor(createErrorHandler(jsonSerializer))
                .authenticator(createRequestInterceptor(context, jsonSerializer))
                .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)

        // ResponseTimeInterceptor is added only when timeoutSeconds is exactly 300.
        // createRetrofitForUrl passes 5 * 60 = 300, so its clients get it, while any other timeout
        // would leave it out.
        if (timeoutSeconds == 300)
            builder.addInterceptor(createAnalyticsInterceptor((analytics)))

        return builder.build()
    }

    fun createRetrofitForUrl(uri: String, context: Context, jsonSerializer: JsonMapper,
                             analytics: Analytics, gson: Gson): Retrofit =
        createRetrofit(uri, 5 * 60, context, jsonSerializer, analytics, gson)

    private fun createRetrofit(uri: String, timeoutSeconds: Int, context: Context,
                               jsonSerializer: JsonMapper, analytics: Analytics, gson: Gson): Retrofit {
        val baseUrl = System.getProperty("badi.api.url") ?: "https://${uri}"

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient(context, jsonSerializer, analytics, timeoutSeconds))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * Read on every access, so each createGoogleMapsRetrofit call sees the current badi.maps.url
     * property. The default ends in a slash, as Retrofit requires.
     */
    private val googleMapsBaseUrl: String
        get() = System.getProperty("badi.maps.url") ?: "https://maps.googleapis.com/"

    private fun createGoogleMapsRetrofit(gson: Gson): Retrofit {

        return Retrofit.Builder()
                .baseUrl(googleMapsBaseUrl)
                .client(OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * Built from the context alone, and createHttpClient adds it as the first interceptor.
     */
    private fun createConnectivityInterceptor(context: Context) = HeadersInterceptor(context)

    fun provideBadiService(retrofit: Retrofit): BadiApiService {

        return retrofit.create(BadiApiService::class.java)
    }

    fun providesGoogleMapsService(gson: Gson): GoogleMapsApi {

        return createGoogleMapsRetrofit(gson)
                .create(GoogleMapsApi::class.java)
    }

    /**
     * Built through GeocodeApi's own factory, independent of this module's Retrofit instances and
     * Gson.
     */
    fun providesGoogleMapsApiService(): GeocodeApi = GeocodeApi.ApiFactory.create()

    fun getApiEndpoint(isDebug: Boolean, isGooglePlay: Boolean,
                       runtimeFeatureFlagProvider: SharedPreferencesFeatureToggles): String {

        // The default host is returned unchanged unless a staging branch below overrides it.
        var endpoint = "api.service.example"

        // always true in this build
        if ("production" != "develop") {

            // Staging hosts are considered only for debug builds that are not from Google Play.
            // Every other build gets the default host, whatever the flags say.
            if (isDebug && !isGooglePlay) {

                // Flags are checked in a fixed order and the first enabled one wins. For example,
                // with both USE_ARES_PORTAL and USE_QA_PORTAL on, the result is
                // staging-b.service.example; with none on, the default stays.
                if (runtimeFeatureFlagProvider.isEnabled(TestSetting.USE_ATENEA_PORTAL))
                    endpoint = "staging-a.service.example"

                else if (runtimeFeatureFlagProvider.isEnabled(TestSetting.USE_ARES_PORTAL))
                    endpoint = "staging-b.service.example"

                else if (runtimeFeatureFlagProvider.isEnabled(TestSetting.USE_TOUTATIS_PORTAL))
                    endpoint = "staging-c.service.example"

                else if (runtimeFeatureFlagProvider.isEnabled(TestSetting.USE_NEMESIS_PORTAL))
                    endpoint = "staging-d.service.example"

                else if (runtimeFeatureFlagProvider.isEnabled(TestSetting.USE_INFRA_PORTAL))
                    endpoint = "staging-e.service.example"

                else if (runtimeFeatureFlagProvider.isEnabled(TestSetting.USE_QA_PORTAL))
                    endpoint = "staging-f.service.example"
            }
        }

        return endpoint
    }
}
