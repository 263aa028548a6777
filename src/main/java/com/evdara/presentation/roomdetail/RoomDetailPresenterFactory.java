/*
 * Builds a RoomDetailPresenter from twenty-six injected Providers and is itself a
 * javax.inject.Provider. The static create method only wraps the constructor, and newInstance
 * calls the presenter's constructor directly. get pulls one value from each stored Provider and
 * hands them to newInstance in the same fixed order. Nothing is cached here, so each get call
 * yields a new presenter. Whether its dependencies are shared between presenters depends entirely
 * on the Providers passed in.
 */
package com.evdara.presentation.roomdetail;

import com.evdara.common.utils.FlatmateLabelResolver;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.LanguageProvider;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.usecase.AddFavoriteRoomUseCase;
import com.evdara.data.usecase.DeleteFavoriteRoomUseCase;
import com.evdara.data.usecase.GetRoomTranslation;
import com.evdara.data.usecase.search.BookingActionPresenter;
import com.evdara.data.usecase.search.BookingPagePresenter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.domain.usecase.sync.ItemDetailTask;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.mapper.ContentSectionMapper;
import com.evdara.presentation.mapper.StringToIconItemMapper;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Holds no state besides the Providers, so one factory instance can serve every get call.
 */
public final class RoomDetailPresenterFactory implements Provider<RoomDetailPresenter> {
    /**
     * Field names do not follow the types they hold. This one supplies GetRoomUseCase,
     * roomProvider supplies BookingPagePresenter, and so on. Only the declared generic type and
     * the position in the constructor and get calls tie each Provider to a presenter argument.
     */
    private final Provider<GetRoomUseCase> detailsProvider;
    private final Provider<BookingPagePresenter> roomProvider;
    private final Provider<BookingActionPresenter> userProvider;
    private final Provider<AppPreferences> photoProvider;
    private final Provider<Analytics> favouritesProvider;
    private final Provider<ItemRemoveTask> reviewProvider;
    private final Provider<ItemLoadTask> calendarProvider;
    private final Provider<ItemDetailTask> availabilityProvider;
    private final Provider<FlatmateLabelResolver> priceProvider;
    private final Provider<PriceFormatter> mapProvider;
    /**
     * This Provider is asked once per get call, so each presenter receives whatever
     * RoomDetailState instance it returns, fresh or shared.
     */
    private final Provider<RoomDetailState> settingsProvider;
    private final Provider<ScreenNavigator> photoGalleryProvider;
    /**
     * Supplies ErrorHandler, while favouritesProvider supplies Analytics. All twenty-six generic
     * types differ, so as long as none is a subtype of another, a misordered argument fails to
     * compile rather than silently swapping dependencies.
     */
    private final Provider<ErrorHandler> analyticsProvider;
    private final Provider<ResourceHelper> resourcesProvider;
    private final Provider<FeatureFlagManager> bookingProvider;
    private final Provider<ItemCallback> sessionProvider;
    private final Provider<DeleteSearchHeaderUseCase> messagesProvider;
    private final Provider<RoomGalleryConverter> reportProvider;
    private final Provider<AddFavoriteRoomUseCase> shareProvider;
    private final Provider<DeleteFavoriteRoomUseCase> wishlistProvider;
    private final Provider<ModuleNavigator> profileProvider;
    private final Provider<SocialLinkOpener> dialogProvider;
    private final Provider<GetRoomTranslation> flagProvider;
    private final Provider<LanguageProvider> networkProvider;
    private final Provider<StringToIconItemMapper> stringsProvider;
    private final Provider<ContentSectionMapper> navigatorProvider;

    /**
     * Stores each Provider without calling get, so no dependency is created until get runs. Nulls
     * are not checked here and would only fail with a NullPointerException inside get.
     */
    public RoomDetailPresenterFactory(Provider<GetRoomUseCase> detailsProvider, Provider<BookingPagePresenter> roomProvider, Provider<BookingActionPresenter> userProvider, Provider<AppPreferences> photoProvider, Provider<Analytics> favouritesProvider, Provider<ItemRemoveTask> reviewProvider, Provider<ItemLoadTask> calendarProvider, Provider<ItemDetailTask> availabilityProvider, Provider<FlatmateLabelResolver> priceProvider, Provider<PriceFormatter> mapProvider, Provider<RoomDetailState> settingsProvider, Provider<ScreenNavigator> photoGalleryProvider, Provider<ErrorHandler> analyticsProvider, Provider<ResourceHelper> resourcesProvider, Provider<FeatureFlagManager> bookingProvider, Provider<ItemCallback> sessionProvider, Provider<DeleteSearchHeaderUseCase> messagesProvider, Provider<RoomGalleryConverter> reportProvider, Provider<AddFavoriteRoomUseCase> shareProvider, Provider<DeleteFavoriteRoomUseCase> wishlistProvider, Provider<ModuleNavigator> profileProvider, Provider<SocialLinkOpener> dialogProvider, Provider<GetRoomTranslation> flagProvider, Provider<LanguageProvider> networkProvider, Provider<StringToIconItemMapper> stringsProvider, Provider<ContentSectionMapper> navigatorProvider) {
        this.detailsProvider = detailsProvider;
        this.roomProvider = roomProvider;
        this.userProvider = userProvider;
        this.photoProvider = photoProvider;
        this.favouritesProvider = favouritesProvider;
        this.reviewProvider = reviewProvider;
        this.calendarProvider = calendarProvider;
        this.availabilityProvider = availabilityProvider;
        this.priceProvider = priceProvider;
        this.mapProvider = mapProvider;
        this.settingsProvider = settingsProvider;
        this.photoGalleryProvider = photoGalleryProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.bookingProvider = bookingProvider;
        this.sessionProvider = sessionProvider;
        this.messagesProvider = messagesProvider;
        this.reportProvider = reportProvider;
        this.shareProvider = shareProvider;
        this.wishlistProvider = wishlistProvider;
        this.profileProvider = profileProvider;
        this.dialogProvider = dialogProvider;
        this.flagProvider = flagProvider;
        this.networkProvider = networkProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same twenty-six Providers in
     * the same order.
     */
    public static RoomDetailPresenterFactory create(Provider<GetRoomUseCase> detailsProvider, Provider<BookingPagePresenter> roomProvider, Provider<BookingActionPresenter> userProvider, Provider<AppPreferences> photoProvider, Provider<Analytics> favouritesProvider, Provider<ItemRemoveTask> reviewProvider, Provider<ItemLoadTask> calendarProvider, Provider<ItemDetailTask> availabilityProvider, Provider<FlatmateLabelResolver> priceProvider, Provider<PriceFormatter> mapProvider, Provider<RoomDetailState> settingsProvider, Provider<ScreenNavigator> photoGalleryProvider, Provider<ErrorHandler> analyticsProvider, Provider<ResourceHelper> resourcesProvider, Provider<FeatureFlagManager> bookingProvider, Provider<ItemCallback> sessionProvider, Provider<DeleteSearchHeaderUseCase> messagesProvider, Provider<RoomGalleryConverter> reportProvider, Provider<AddFavoriteRoomUseCase> shareProvider, Provider<DeleteFavoriteRoomUseCase> wishlistProvider, Provider<ModuleNavigator> profileProvider, Provider<SocialLinkOpener> dialogProvider, Provider<GetRoomTranslation> flagProvider, Provider<LanguageProvider> networkProvider, Provider<StringToIconItemMapper> stringsProvider, Provider<ContentSectionMapper> navigatorProvider) {
        return new RoomDetailPresenterFactory(detailsProvider, roomProvider, userProvider, photoProvider, favouritesProvider, reviewProvider, calendarProvider, availabilityProvider, priceProvider, mapProvider, settingsProvider, photoGalleryProvider, analyticsProvider, resourcesProvider, bookingProvider, sessionProvider, messagesProvider, reportProvider, shareProvider, wishlistProvider, profileProvider, dialogProvider, flagProvider, networkProvider, stringsProvider, navigatorProvider);
    }

    /**
     * Builds the presenter from ready instances and bypasses the Providers, so it can be used
     * wherever the dependencies are already at hand. The argument order must match
     * RoomDetailPresenter's constructor.
     */
    public static RoomDetailPresenter newInstance(GetRoomUseCase getRoomUseCase, BookingPagePresenter bookingPagePresenter, BookingActionPresenter bookingActionPresenter, AppPreferences appPreferences, Analytics analytics, ItemRemoveTask itemRemoveTask, ItemLoadTask itemLoadTask, ItemDetailTask itemDetailTask, FlatmateLabelResolver flatmateLabelResolver, PriceFormatter priceFormatter, RoomDetailState roomDetailState, ScreenNavigator screenNavigator, ErrorHandler errorHandler, ResourceHelper resourceHelper, FeatureFlagManager featureFlagManager, ItemCallback itemCallback, DeleteSearchHeaderUseCase deleteSearchHeaderUseCase, RoomGalleryConverter roomGalleryConverter, AddFavoriteRoomUseCase addFavoriteRoomUseCase, DeleteFavoriteRoomUseCase deleteFavoriteRoomUseCase, ModuleNavigator moduleNavigator, SocialLinkOpener socialLinkOpener, GetRoomTranslation getRoomTranslation, LanguageProvider languageProvider, StringToIconItemMapper stringToIconItemMapper, ContentSectionMapper contentSectionMapper) {
        return new RoomDetailPresenter(getRoomUseCase, bookingPagePresenter, bookingActionPresenter, appPreferences, analytics, itemRemoveTask, itemLoadTask, itemDetailTask, flatmateLabelResolver, priceFormatter, roomDetailState, screenNavigator, errorHandler, resourceHelper, featureFlagManager, itemCallback, deleteSearchHeaderUseCase, roomGalleryConverter, addFavoriteRoomUseCase, deleteFavoriteRoomUseCase, moduleNavigator, socialLinkOpener, getRoomTranslation, languageProvider, stringToIconItemMapper, contentSectionMapper);
    }

    @Override
    public RoomDetailPresenter get() {
        // Java evaluates the arguments left to right, so the Providers are called once each in
        // field order. If one throws, the presenter is never constructed, and values already
        // obtained from earlier Providers are simply discarded.
        return newInstance(this.detailsProvider.get(), this.roomProvider.get(), this.userProvider.get(), this.photoProvider.get(), this.favouritesProvider.get(), this.reviewProvider.get(), this.calendarProvider.get(), this.availabilityProvider.get(), this.priceProvider.get(), this.mapProvider.get(), this.settingsProvider.get(), this.photoGalleryProvider.get(), this.analyticsProvider.get(), this.resourcesProvider.get(), this.bookingProvider.get(), this.sessionProvider.get(), this.messagesProvider.get(), this.reportProvider.get(), this.shareProvider.get(), this.wishlistProvider.get(), this.profileProvider.get(), this.dialogProvider.get(), this.flagProvider.get(), this.networkProvider.get(), this.stringsProvider.get(), this.navigatorProvider.get());
    }
}
