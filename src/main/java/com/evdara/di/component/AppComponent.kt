package com.evdara.di.component

import android.content.Context
import android.location.Geocoder
import com.evdara.BadiApplication
import com.evdara.analytics.Analytics
import com.evdara.common.utils.ErrorDialogPresenter
import com.evdara.data.notification.PushNotificationService
import com.evdara.data.notification.ThreadMessagesStore
import com.evdara.data.repository.remote.BadiApiService
import com.evdara.data.repository.remote.ConnectionsSocket
import com.evdara.data.repository.remote.GeocodeApi
import com.evdara.data.repository.remote.HeadersInterceptor
import com.evdara.data.repository.remote.TokenAuthenticator
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.repository.AvailabilityCache
import com.evdara.data.repository.BookingService
import com.evdara.data.repository.ConfirmationService
import com.evdara.data.repository.DataRequester
import com.evdara.data.repository.GeocoderDataSource
import com.evdara.data.repository.OverviewRepository
import com.evdara.data.repository.PlaceSearchService
import com.evdara.data.repository.ProfileService
import com.evdara.data.repository.ReservationService
import com.evdara.data.repository.RoomCreationService
import com.evdara.data.repository.api.PlaceRemoteDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.platform.support.monitoring.crash.CrashReporter
import com.evdara.presentation.common2.RoomModeMapper
import com.evdara.billing.AccountRepository
import com.evdara.billing.FeedRepository
import com.evdara.billing.RoomDraftRepository
import com.evdara.billing.SearchRepository
import com.evdara.billing.UserRepository
import com.evdara.domain.preferences.AppPreferences
import com.google.android.libraries.places.api.net.PlacesClient
import retrofit2.Retrofit

/**
 * Application-level graph: accessors return dependencies, and each inject method fills the members
 * of an object passed in.
 */
interface AppComponent {

    fun context(): Context

    fun googleMapsApiService(): GeocodeApi

    fun apiService(): BadiApiService

    fun geocoder(): Geocoder

    fun analytics(): Analytics

    /**
     * apiHost and appVersion both return plain String, so callers pick by method, not by type.
     */
    fun apiHost(): String

    fun exceptionMonitor(): CrashReporter

    fun configurationRepository(): AvailabilityCache
    fun propertyRepository(): FeedRepository
    fun roomFilterRepository(): PlaceRemoteDataSource
    fun roomRepository(): OverviewRepository
    fun messageRepository(): ProfileService
    fun profileRepository(): RoomDraftRepository
    /**
     * authRepository and userSession both return GeocoderDataSource; go by the return type, not
     * the accessor name, when choosing one.
     */
    fun authRepository(): GeocoderDataSource
    fun notificationRepository(): ConfirmationService
    fun roomStore(): DataRequester
    fun navigator(): RoomModeMapper
    fun placeRepository(): ReservationService
    fun placesClient(): PlacesClient
    fun sessionRepository(): RoomCreationService
    fun deviceRepository(): SearchRepository
    fun userSession(): GeocoderDataSource

    fun dateFormatter(): ErrorDialogPresenter
    fun retrofit(): Retrofit
    fun preferencesHelper(): AppPreferences
    fun appVersion(): String
    /**
     * threadExecutor and postExecutionThread return different types, and the use-case providers
     * take them in this order.
     */
    fun threadExecutor(): EventStreamProvider
    fun postExecutionThread(): EventStreamSource
    fun profileStore(): BookingService
    fun notificationManager(): ThreadMessagesStore
    fun billingHelper(): AccountRepository
    fun userDataRepository(): UserRepository
    fun behaviorProvider(): FeatureFlagManager

    /**
     * Fills members of an existing Analytics, the same type analytics() returns.
     */
    fun injectAnalytics(target: Analytics)
    fun searchRepository(): PlaceSearchService

    /**
     * These take instances built outside this interface and only fill their members.
     */
    fun injectApplication(target: BadiApplication)
    fun injectRemoteRepository(target: TokenAuthenticator)
    fun injectPushNotificationService(target: PushNotificationService)
    fun injectLocalizationSource(target: HeadersInterceptor)

    fun connectionsSocket(): ConnectionsSocket
}
