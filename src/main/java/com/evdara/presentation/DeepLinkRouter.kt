/*
 * Turns a DeepLink into app navigation. Each entry point first reports the link URI to Adjust and
 * then calls routeDeepLink. That method tests the link's page type in a fixed order and runs the
 * first matching handler. Some handlers navigate directly through ScreenNavigator or
 * ModuleNavigator. Others run a use case whose inner callback class navigates once the room,
 * connection or draft loads. A link saved in preferences can be replayed later through
 * consumePendingDeepLink.
 */
package com.evdara.presentation

import android.net.Uri
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.QueryParser
import com.evdara.common.utils.ResourceHelper
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.model.DeepLink
import com.evdara.model.FeedSource
import com.evdara.model.Connection
import com.evdara.model.Room
import com.evdara.model.RoomStatus
import com.evdara.model.SearchEntryPoint
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.connection.PageFetchTask
import com.evdara.data.usecase.draft.GetRoomDraftUseCase
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.data.usecase.search.GetRoomUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.mapper.contract.CapabilityTypeMapper
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.booking.BookingConfigFactory
import com.evdara.presentation.mapper.DeepLinkParser
import com.evdara.presentation.mapper.SearchLocationMapper
import com.evdara.presentation.mapper.SortOptionMapper
import com.evdara.presentation.mapper.UriToRequestMapper
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource
import com.evdara.presentation.roomcreation.view.RoomDraft2
import es.inmovens.badi.R
import java.net.URL

class DeepLinkRouter(private val navigator: ScreenNavigator,
                     private val getConnectionUseCase: PageFetchTask,
                     private val getRoomFromIdUseCase: GetRoomUseCase,
                     private val getDraftFromIdUseCase: GetRoomDraftUseCase,
                     private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
                     private val bookingConfigMapper: BookingConfigFactory,
                     private val queryParamsProvider: QueryParser,
                     private val searchPlacePresentationMapper: SearchLocationMapper,
                     private val searchFiltersMapper: DeepLinkParser,
                     private val sortByOptionMapper: SortOptionMapper,
                     private val capabilityTypeMapper: CapabilityTypeMapper,
                     private val adjustDeepLinkManager: AdjustUrlHandler,
                     private val deepLinkMapper: UriToRequestMapper,
                     private val preferencesHelper: AppPreferences,
                     private val webViewLauncher: ItemCallback,
                     private val resourceProvider: ResourceHelper,
                     private val behaviorProvider: FeatureFlagManager,
                     private val moduleNavigator: ModuleNavigator,
                     private val analytics: Analytics) {

    /**
     * True while a silent deep link is stored in preferences and not yet consumed.
     */
    fun hasPendingDeepLink() = preferencesHelper.silentDeepLink != null


    /**
     * Parses and routes the stored link, then clears it so the same link is not handled twice.
     * Nothing happens when none is stored.
     */
    fun consumePendingDeepLink() {
        preferencesHelper.silentDeepLink?.let {
            handleDeepLink(deepLinkMapper.transform(Uri.parse(it)))
            preferencesHelper.setSilentDeepLink(null)
        }
    }

    /**
     * Unlike handleDeepLinkNoLog, this also records the deep link as the search entry point before
     * routing. A null link does nothing.
     */
    fun handleDeepLink(deepLink: DeepLink?) {
        deepLink?.let {
            adjustDeepLinkManager.handleUri(deepLink.getUri())
            saveSearchDataHeaderUseCase.execute(SearchEntryPoint.DeepLink, CompletableObserverBase())
            routeDeepLink(it)
        }
    }

    fun handleDeepLinkNoLog(deepLink: DeepLink?) {
        deepLink?.let {
            adjustDeepLinkManager.handleUri(deepLink.getUri())
            routeDeepLink(it)
        }
    }

    /**
     * Fetches the room only when the link has a numeric path segment. RoomCallback then chooses
     * the screen using the same link.
     */
    private fun openRoomFromId(deepLink: DeepLink) {
        deepLink.getNumericPathSegment() ?.let { getRoomFromIdUseCase.execute(it, RoomCallback(deepLink)) }
    }

    /**
     * Only the first true condition runs, so order matters. For example, a room page in the
     * enquiry flow must be tested before the plain room-page branch, which would otherwise catch
     * it. A link matching no branch is silently ignored.
     */
    private fun routeDeepLink(deepLink: DeepLink) {
        when {
            deepLink.isUrlPage() -> openWebPage(deepLink)
            deepLink.isListingsPage() -> setRoomStatus(deepLink)
            deepLink.isNewListDraftLink() -> openDraftFromLink(deepLink)
            deepLink.isListPage() -> moduleNavigator.openListingFlow()
            deepLink.isRoomPage() && deepLink.isEnquiryFlow() -> openRoomFromId(deepLink)
            deepLink.isRoomPage() -> openRoomList(deepLink)
            deepLink.isRoomEditPage() -> openRoomFromId(deepLink)
            deepLink.isSearchPage() -> openSearchWithParams(deepLink)
            deepLink.isMyProfilePage() -> goToHomeTab(deepLink)
            deepLink.isUserEditPage() -> resetToHome()
            deepLink.isBookingDetailsPage()
                    || deepLink.isBookingRequestReplyPage()
                    || deepLink.isBookingRequestPage()
                    || deepLink.isBookingRequestRecoverPage() -> openConnectionFromLink(deepLink)
            deepLink.isBookingNewPage() -> openRoomFromId(deepLink)
            deepLink.isVideoCallPage() -> openRoomFromLink(deepLink)
            deepLink.isConversationPage() -> openConnectionWithId(deepLink)
            deepLink.isInboxPage() -> openSearch(deepLink)
            deepLink.isLoginParam() -> navigator.openSignIn()
            deepLink.isVisitsPage() -> openInbox(deepLink)
            deepLink.isFavoritesPage() -> navigator.openHomeWithInbox()
            deepLink.isNpsPage() -> applySearchFilters(deepLink)
            deepLink.isPreferencesPage() -> navigator.openHomeForSeekerPreferencesEdit()
            deepLink.isPlansPlusPage() -> openPremiumPlan(deepLink)
            deepLink.isBoostingPlanPage() -> openBoosting(deepLink)
            deepLink.isGuestsPage() -> openWebPage(deepLink)
        }
    }

    private fun openPremiumPlan(deepLink: DeepLink) {
        // A missing numeric id yields PremiumSource.Unknown. An unmapped or absent feature becomes
        // CapabilityType.Unknown, whose key is still sent in the analytics event.
        val planId = deepLink.getNumericPathSegment()
        val feature = deepLink.getFeature()?.let(capabilityTypeMapper::fromId) ?: CapabilityType.Unknown
        analytics.track(AnalyticsEvents.plusPushNotificationView(planId, preferencesHelper.userId, feature.key))
        val planContext = when (planId) {
            null -> PremiumSource.Unknown
            else -> PremiumSource.Known(planId, capabilityType = feature)
        }
        // No caller view is given, so the result of this for-result launch goes to the activity.
        moduleNavigator.createBadiPlusArgs(null, planContext)
    }

    private fun openConnectionFromLink(deepLink: DeepLink) {
        // The connection id comes from the link's connection field, not from its path, unlike
        // openConnectionWithId.
        deepLink.getFromConnection()?.let { getConnectionUseCase.execute(it.toInt(), ConnectionCallback()) }
    }

    private fun openBookingPage(room: Room) {
        val config = bookingConfigMapper.fromSummary(room, room.mainTenant)
        navigator.openBookingFlow(config)
    }

    private fun openBoosting(deepLink: DeepLink) {
        // A numeric path segment such as 5 gives PremiumSource.Known(5). Without one, the source
        // is Unknown.
        val source = deepLink.getNumericPathSegment()
                ?.let { PremiumSource.Known(it) }
                ?: PremiumSource.Unknown
        moduleNavigator.createBoostingStandaloneArgs(null, source)
    }

    private fun openConnectionWithId(deepLink: DeepLink) {
        // The inbox opens first, so the booking or conversation screen chosen by
        // ConnectionCallback is shown on top of it.
        navigator.openHomeInbox()
        deepLink.getNumericPathSegment()?.let { getConnectionUseCase.execute(it, ConnectionCallback()) }
    }

    /**
     * Picks the screen from the loaded connection's flags. The checks run in order and stop at the
     * first match, and a connection matching none opens nothing.
     */
    private inner class ConnectionCallback : SingleObserverBase<Connection>() {
        override fun onSuccess(connection: Connection) {
            val config = bookingConfigMapper.fromBooking(connection)
            when {
                connection.isReplyBookingRequest -> navigator.openBookingFlow(config)
                connection.isRecovery -> navigator.openBookingRecovery(config)
                connection.isSeeBookingRequest
                        || connection.isResendBookingRequest
                        || connection.category.value()?.isSeeBookingRequest() == true -> navigator.openBooking(config)
                connection.isMessage -> navigator.openConversationForResult(connection.id)
                // A visit overview opens the visit inbox only when its count is present; otherwise
                // later branches are tried.
                connection.isVisitOverview && connection.count.value() != null -> navigator.openInboxVisit(connection.count.value()!!.toInt())
                connection.listingId.isPresent() -> navigator.openBooking(config)
            }
        }
    }

    // Handles a room fetched for an edit, booking or enquiry deep link
    private inner class RoomCallback(private val deepLink: DeepLink) : SingleObserverBase<Room>() {
        /**
         * An edit link for a room the user owns opens the editor and stops. An edit link for a
         * room not owned matches neither branch below, so nothing opens.
         */
        override fun onSuccess(room: Room) {
            if (deepLink.isRoomEditPage() && room.owned) {
                navigator.openRoomCreationEdit(room)
                return
            }
            when {
                deepLink.isBookingNewPage() -> openBookingPage(room)
                deepLink.isRoomPage() && deepLink.isEnquiryFlow() -> {
                    // Room detail opens first and the enquiry screen after it, so the enquiry sits
                    // above the room on the back stack.
                    navigator.openRoomDetailForResult(room.id)
                    navigator.openSendEnquiry(room)
                }
            }
        }
    }

    /**
     * Used for video call links: opens the inbox, then the conversation whose id comes from the
     * link's connection field, when present.
     */
    private fun openRoomFromLink(deepLink: DeepLink) {
        val id = deepLink.getFromConnection()
        navigator.openHomeInbox()
        id?.let { navigator.openConversationForResult(it.toInt()) }
    }

    private fun openSearch(deepLink: DeepLink) {
        // Category and page are read only when present. Otherwise null is passed, and
        // openInboxCategory receives null for either.
        val category = if (deepLink.hasCategory()) deepLink.getCategory() else null
        val page = if (deepLink.hasPage()) deepLink.getPage()?.toInt() else null
        navigator.openInboxCategory(category, page)
    }

    private fun openDraftFromLink(deepLink: DeepLink) {
        // Loads the draft only when the link carries a draft id. DraftCallback then opens the
        // draft, or falls back to the listing flow on error.
        if (deepLink.hasDraft()) {
            deepLink.getDraft()?.toInt()?.let {
                getDraftFromIdUseCase.loadDraft(it, DraftCallback())
            }
        }
    }

    private fun setRoomStatus(deepLink: DeepLink) {
        // With a status param, its integer goes to RoomStatus.of. Without one,
        // RoomStatus.unknown() is used.
        val roomStatus = when (deepLink.hasStatusParam()) {
            true -> RoomStatus.of(deepLink.statusParam()?.toInt())
            false -> RoomStatus.unknown()
        }
        navigator.openHomeWithSavedSearch(roomStatus)
    }

    private fun applySearchFilters(deepLink: DeepLink) {
        // Opens the net promoter score screen for the numeric path id. Trigger and threshold are
        // optional and pass through as null when absent.
        deepLink.getNumericPathSegment()?.let {
            val trigger = deepLink.getTrigger()
                    ?.toInt()
            val threshold = deepLink.getThreshold()
                    ?.toInt()
            navigator.openNetPromoterScore(it, trigger, threshold)
        }
    }

    private inner class DraftCallback : SingleObserverBase<RoomDraft2>() {

        override fun onSuccess(draft: RoomDraft2) {
            navigator.openRoomCreationFromDraft(draft)
        }

        /**
         * Any failure to load the draft opens a fresh listing flow instead of leaving the user on
         * the current screen.
         */
        override fun handleError(exception: Throwable) {
            moduleNavigator.openListingFlow()
        }
    }

    private fun goToHomeTab(deepLink: DeepLink) {
        navigator.openHomeWithProfile()
        // The profile home opens first; the email verification screen follows only when the link
        // carries a verify code.
        if (deepLink.hasVerifyCode()) {
            navigator.openVerifyEmailForAddress(deepLink.getVerifyCode())
        }
    }

    private fun openRoomList(deepLink: DeepLink) {
        // roomId may be null when the path has no numeric segment, and it is passed to
        // openRoomDetailForResult as is.
        val roomId = deepLink.getNumericPathSegment()
        when {
            // The feed source records whether the room link came from the recommended-users email
            // or from a generic URL.
            deepLink.isRecommendedUsersEmailLink() -> saveSearchDataHeaderUseCase.execute(FeedSource.RecommendationsNewsletterSource, CompletableObserverBase())
            else -> saveSearchDataHeaderUseCase.execute(FeedSource.UrlSource, CompletableObserverBase())
        }
        navigator.openRoomDetailForResult(roomId)
    }

    private fun openWebPage(deepLink: DeepLink) {
        val searchQuery = if (deepLink.hasSearchQuery()) deepLink.getSearchQuery() else null
        // Only a query that parses as a URL whose host equals the configured web host is opened. A
        // malformed URL makes runCatching yield null, so the link is dropped.
        if (searchQuery != null && runCatching { URL(searchQuery).host }.getOrNull() == resourceProvider.getStringOrEmpty(R.string.web_host)) {
            webViewLauncher.onMessage(searchQuery)
        }
    }

    private fun resetToHome() {
        // Opens the profile home first, so the edit-profile screen, called with null, opens on top
        // of it.
        navigator.openHomeWithProfile()
        navigator.openEditProfile(null)
    }

    private fun openSearchWithParams(deepLink: DeepLink) {
        // Nothing opens when the query yields no parameters. The last path segment and the
        // parameters feed the place, the filters and the sort option.
        val params = queryParamsProvider.parse(deepLink.getQuery())
        if (params.isNotEmpty()) {
            val segments = deepLink.getPathSegments().lastOrNull()
            val place = searchPlacePresentationMapper.fromUrlParams(segments, params)
            val filters = searchFiltersMapper.parse(params)
            val sortOption = sortByOptionMapper.transform(params)
            if (!place.isComplete) {
                navigator.openSearchResults(place, filters, sortOption)
            }
        }
    }

    private fun openInbox(deepLink: DeepLink) {
        // Opens the visit decision screen for the numeric path id. The link is ignored when there
        // is none.
        deepLink.getNumericPathSegment()?.let { navigator.openFinishDecisionVisit(it) }
    }
}
