/*
 * Builds app-wide objects from the Context given at construction, and maps implementation types
 * onto the interfaces other code asks for. Many provide methods construct a new object on each
 * call. Some, such as provideVersionName and provideRepositoryUtils, call the module's own methods
 * directly, so those values are built here instead of being injected. Each bind method returns its
 * argument unchanged, typed as the interface.
 */
package com.evdara.di.factory

import android.app.NotificationManager
import android.content.Context
import android.location.Geocoder
import com.evdara.analytics.Analytics
import com.evdara.analytics.tracking.GsonJsonMapper
import com.evdara.analytics.tracking.JsonMapper
import com.evdara.billing.AccountRepository
import com.evdara.billing.PlaceSearchRepository
import com.evdara.billing.RoomDraftRepository
import com.evdara.common.utils.CrashReporter
import com.evdara.common.utils.ErrorDialogPresenter
import com.evdara.data.repository.remote.GeocodeApi
import com.evdara.data.repository.remote.GoogleMapsAddressRepository
import com.evdara.data.repository.remote.OverviewRepository
import com.evdara.data.repository.remote.PlaceRepository
import com.evdara.data.repository.remote.VideoFavoritesRepository
import com.evdara.data.remote.mapper.ConnectionMapper
import com.evdara.data.remote.mapper.MessageListMapper
import com.evdara.data.repository.GeocoderDataSource
import com.evdara.data.repository.PlaceSearchService
import com.evdara.data.repository.RoomCreationService
import com.evdara.data.repository.SeekerDataSource
import com.evdara.data.repository.api.CompletableApi
import com.evdara.data.repository.api.DataApi
import com.evdara.data.repository.api.ListApi
import com.evdara.data.repository.api.OverviewRemoteDataSource
import com.evdara.data.repository.api.PlaceRemoteDataSource
import com.evdara.data.repository.api.RequestService
import com.evdara.data.repository.api.RoomRemoteDataSource
import com.evdara.data.repository.remote.BookingRemoteRepository
import com.evdara.data.repository.remote.ConnectionsSocket
import com.evdara.data.repository.remote.InvitationRemoteRepository
import com.evdara.data.repository.remote.MessageRemoteRepository
import com.evdara.data.repository.remote.NotificationHelper
import com.evdara.data.repository.remote.RemoteSearchRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.domain.preferences.DeviceInfo
import com.evdara.geocoding.factory.GeocoderPlaceRepository
import com.evdara.popup.banner.BalloonPresenter
import com.evdara.presentation.common.RoomModeMapper
import com.evdara.presentation.navigation.Navigator
import com.evdara.scheduler.IoSchedulerProvider
import com.evdara.scheduler.MainSchedulerProvider
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.ui.image.ImageLoader
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import java.util.Random

/**
 * The application-level module: what the app graph (AppComponentImpl) builds from the application
 * Context, plus the binders that hand an implementation out as the interface its users take.
 */
@Suppress("UNUSED")
class AppModule(private val context: Context) {

    /**
     * Returns the constructor's Context. createRemoteDataStore, provideNavigator,
     * provideNotificationHelper and provideNotificationManager read that field directly rather
     * than taking a Context argument.
     */
    fun provideContext(): Context = context

    /**
     * Uses the Context argument, not the field, so the Geocoder is bound to whatever Context the
     * caller passes.
     */
    fun provideGeocoder(context: Context): Geocoder = Geocoder(context)

    /** The one Analytics that the graph and the static callers share. */
    fun provideSettings(): Analytics = Analytics.getInstance()

    /** The version the app reports to the API (the same value DeviceInfo gives). */
    fun provideVersionName(): String = provideLocalStore().appVersionName

    /** No key ships with the sources; the card stand-in needs none. */
    fun provideStripeKey(): String = ""

    /** No key ships with the sources; the Places and Maps stand-ins need none. */
    fun provideMapsKey(): String = ""

    /**
     * Chains provideGson, provideApiParser and createRemoteDataStore itself. Each call therefore
     * builds a fresh GsonJsonMapper and AppPreferences for the CrashReporter instead of receiving
     * injected ones.
     */
    fun provideRepositoryUtils(): CrashReporter =
        CrashReporter(createRemoteDataStore(provideApiParser(provideGson())))

    fun provideStringUtils(): ErrorDialogPresenter = ErrorDialogPresenter()

    /**
     * Returns ImageLoader itself as the value, so every call yields the same object rather than a
     * new loader.
     */
    fun provideDateFormat(): ImageLoader = ImageLoader

    fun provideGson(): Gson = GeocodeApi.ApiFactory.gson

    fun provideApiParser(gson: Gson): JsonMapper = GsonJsonMapper(gson)

    /**
     * Built on the module's Context field; the JsonMapper is the only input the caller controls.
     */
    fun createRemoteDataStore(jsonMapper: JsonMapper): AppPreferences = AppPreferences(context, jsonMapper)

    fun provideViewState(): RoomModeMapper = RoomModeMapper()

    fun provideNavigator(): Navigator = Navigator(context)

    fun provideNotificationHelper(): NotificationHelper = NotificationHelper(context)

    /**
     * The cast throws if getSystemService gives back null or another type, so a missing service
     * fails here rather than at first use.
     */
    fun provideNotificationManager(): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * A new DeviceInfo per call; provideVersionName reads appVersionName from a fresh one each
     * time.
     */
    fun provideLocalStore(): DeviceInfo = DeviceInfo()

    fun provideAnalyticsClient(): BalloonPresenter = BalloonPresenter()

    /**
     * A new java.util.Random per call, each seeded on its own by the no-argument constructor, so
     * callers never share a sequence.
     */
    fun provideRandom(): Random = Random()

    fun createPlacesClient(context: Context): PlacesClient {
        // Places.initialize must run before Places.createClient, which otherwise throws
        // IllegalStateException. The key comes from provideMapsKey.
        Places.initialize(context, provideMapsKey())
        return Places.createClient(context)
    }

    /**
     * Passes its five arguments straight to the ConnectionsSocket constructor in the same order;
     * the host String is taken as given.
     */
    fun provideConnectionsSocket(host: String, preferences: AppPreferences, jsonMapper: JsonMapper,
                                 connectionMapper: ConnectionMapper,
                                 messageListMapper: MessageListMapper): ConnectionsSocket =
        ConnectionsSocket(host, preferences, jsonMapper, connectionMapper, messageListMapper)

    /**
     * Returns the MainSchedulerProvider itself, so code resolved through this binder gets that
     * object as its EventStreamProvider.
     */
    fun bindEventSource(provider: MainSchedulerProvider): EventStreamProvider = provider

    /**
     * Same pattern, with IoSchedulerProvider serving as the EventStreamSource.
     */
    fun bindEventAdapter(provider: IoSchedulerProvider): EventStreamSource = provider

    /**
     * bindAdapterB and bindAdapterC both return a GeocoderDataSource, so the two are told apart by
     * which method is called, not by type.
     */
    fun bindAdapterB(repository: GeocoderPlaceRepository): GeocoderDataSource = repository

    fun bindAdapterC(repository: GoogleMapsAddressRepository): GeocoderDataSource = repository

    fun bindAdapterD(repository: PlaceSearchRepository): PlaceSearchService = repository

    fun bindAdapterE(repository: OverviewRepository): OverviewRemoteDataSource = repository

    fun bindMessageAdapter(repository: PlaceRepository): PlaceRemoteDataSource = repository

    fun bindFeedbackAdapter(repository: MessageRemoteRepository): DataApi = repository

    fun bindRemoteAdapter(repository: InvitationRemoteRepository): CompletableApi = repository

    fun bindRideAdapter(repository: BookingRemoteRepository): RequestService = repository

    fun bindListingAdapter(repository: RoomDraftRepository): RoomCreationService = repository

    fun bindSettingsAdapter(repository: VideoFavoritesRepository): RoomRemoteDataSource = repository

    fun bindUserAdapter(repository: AccountRepository): SeekerDataSource = repository

    fun bindLocationAdapter(repository: RemoteSearchRepository): ListApi = repository
}
