/*
 * Declares the app-wide dependency surface: read-only properties hand out shared objects such as
 * the Retrofit instance, BadiApiService, the repositories, PlacesClient and the
 * EventStreamProvider and EventStreamSource pair. The inject functions each take one existing
 * object and return nothing. A dependency is found by its declared type, not its property name;
 * for example, navigator returns a RoomModeMapper.
 */
package com.evdara.di.component

import android.content.Context
import android.location.Geocoder
import com.evdara.BadiApplication
import com.evdara.analytics.Analytics
import com.evdara.common.utils.ErrorDialogPresenter
import com.evdara.data.notification.PushNotificationService
import com.evdara.data.repository.remote.NotificationHelper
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
import com.evdara.common.utils.CrashReporter
import com.evdara.presentation.common.RoomModeMapper
import com.evdara.billing.AccountRepository
import com.evdara.billing.FeedRepository
import com.evdara.billing.RoomDraftRepository
import com.evdara.billing.SearchRepository
import com.evdara.billing.UserRepository
import com.evdara.domain.preferences.AppPreferences
import com.google.android.libraries.places.api.net.PlacesClient
import retrofit2.Retrofit

interface AppComponent {

    /**
     * ActivityModule.provideContext returns its Activity rather than this Context, so the two may
     * be different objects.
     */
    val context: Context

    val googleMapsApiService: GeocodeApi

    val apiService: BadiApiService

    val geocoder: Geocoder

    val analytics: Analytics

    val apiHost: String

    val exceptionMonitor: CrashReporter

    val configurationRepository: AvailabilityCache
    val propertyRepository: FeedRepository
    val roomFilterRepository: PlaceRemoteDataSource
    val roomRepository: OverviewRepository
    val messageRepository: ProfileService
    val profileRepository: RoomDraftRepository
    val authRepository: GeocoderDataSource
    val notificationRepository: ConfirmationService
    val roomStore: DataRequester
    val navigator: RoomModeMapper
    val placeRepository: ReservationService
    val placesClient: PlacesClient
    val sessionRepository: RoomCreationService
    val deviceRepository: SearchRepository
    val userSession: GeocoderDataSource

    val dateFormatter: ErrorDialogPresenter
    /**
     * RetrofitModule.provideBadiService creates BadiApiService from whichever Retrofit it
     * receives, so that Retrofit's base URL and client decide where API calls go.
     */
    val retrofit: Retrofit
    val preferencesHelper: AppPreferences
    val appVersion: String
    /**
     * The use cases built in PurchaseModule and UserDataModule take this EventStreamProvider
     * together with the EventStreamSource below, always in that order.
     */
    val threadExecutor: EventStreamProvider
    val postExecutionThread: EventStreamSource
    val profileStore: BookingService
    val notificationManager: NotificationHelper
    val billingHelper: AccountRepository
    val userDataRepository: UserRepository
    val behaviorProvider: FeatureFlagManager

    fun injectAnalytics(target: Analytics)
    val searchRepository: PlaceSearchService
    val premiumRepository: com.evdara.data.repository.PremiumRepository

    /**
     * These functions take an object that has already been constructed. RetrofitModule, for
     * example, builds TokenAuthenticator and HeadersInterceptor itself from a Context.
     */
    fun injectApplication(target: BadiApplication)
    fun injectTokenAuthenticator(target: TokenAuthenticator)
    fun injectPushNotificationService(target: PushNotificationService)
    fun inject(target: com.evdara.data.repository.remote.InstanceIDService)
    fun injectHeadersInterceptor(target: HeadersInterceptor)

    /**
     * ActivityModule.provideRemoteConnections reads this socket's listener to build a
     * NetworkChangeReceiver.
     */
    val connectionsSocket: ConnectionsSocket
}
