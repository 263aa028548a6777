/*
 * Drives a room detail screen: it can show a room handed in by the caller at once, then always
 * reloads the room by id and rebinds the view when the result arrives. RoomDetailState holds the
 * state shared by the handlers, binders, adapter callbacks and observers: the current and first
 * room, similar rooms, gallery items, and the conversation, refresh, loaded and enabled flags.
 * Asynchronous use cases report back through inner observer classes, which write to that state and
 * rebind the view only when viewIfReady is non-null. User actions navigate through ScreenNavigator
 * or ModuleNavigator, open links, or start use cases. detachView releases the running use cases
 * when the screen goes away.
 */
package com.evdara.presentation.roomdetail

import com.evdara.common.utils.FlatmateLabelResolver
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.LanguageProvider
import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.SocialLinkOpener
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.getText
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.model.Content
import com.evdara.model.FeedSource
import com.evdara.model.Optional
import com.evdara.model.OptionalDate
import com.evdara.model.PlaceType
import com.evdara.model.Room
import com.evdara.model.RoomDescriptionTranslation
import com.evdara.model.Label
import com.evdara.model.RoomList
import com.evdara.model.RoomPreferences
import com.evdara.model.RoomStatus
import com.evdara.model.RoomTrust
import com.evdara.model.SearchPreferences
import com.evdara.model.Section
import com.evdara.model.TypedItem
import com.evdara.model.SimpleState
import com.evdara.model.SocialMediaLinks
import com.evdara.model.Trust
import com.evdara.data.usecase.AddFavoriteRoomUseCase
import com.evdara.data.usecase.DeleteFavoriteRoomUseCase
import com.evdara.data.usecase.GetRoomTranslation
import com.evdara.data.usecase.base.CompletableObserverBase
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.data.usecase.search.BookingActionPresenter
import com.evdara.data.usecase.search.BookingPagePresenter
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase
import com.evdara.data.usecase.search.GetRoomUseCase
import com.evdara.domain.usecase.sync.ItemDetailTask
import com.evdara.domain.usecase.sync.ItemLoadTask
import com.evdara.domain.usecase.sync.ItemRemoveTask
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.ContentSectionMapper
import com.evdara.presentation.mapper.StringToIconItemMapper
import com.evdara.presentation.myrooms.RoomActionMvp
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.common.PriceFormatter
import es.inmovens.badi.R
import timber.log.Timber
import java.util.Date

/**
 * Besides presenting the screen, the class is the data source for the similar-rooms list and the
 * gallery: getItemCount, getGalleryItemCount and the two bindItem overrides read the lists in
 * roomDetailPresenterModel, so those lists must be filled before the adapters ask for them.
 */
class RoomDetailPresenter(private val getRoomFromIdUseCase: GetRoomUseCase,
                          private val getSimilarRoomsUseCase: BookingPagePresenter,
                          private val requestRoomUseCase: BookingActionPresenter,
                          private val preferencesHelper: AppPreferences,
                          private val analytics: Analytics,
                          private val deleteRoomForIDUseCase: ItemRemoveTask,
                          private val publishRoomFromIDUseCase: ItemLoadTask,
                          private val unPublishRoomFromIDUseCase: ItemDetailTask,
                          private val roomPreferenceProvider: FlatmateLabelResolver,
                          private val pricingProvider: PriceFormatter,
                          private val roomDetailPresenterModel: RoomDetailState,
                          private val navigator: ScreenNavigator,
                          private val errorMessageFactory: ErrorHandler,
                          private val resourceProvider: ResourceHelper,
                          private val behaviorProvider: FeatureFlagManager,
                          private val webViewLauncher: ItemCallback,
                          private val saveSearchDataHeaderUseCase: DeleteSearchHeaderUseCase,
                          private val galleryItemMvpMapper: RoomGalleryConverter,
                          private val addFavoriteUseCase: AddFavoriteRoomUseCase,
                          private val deleteFavoriteUseCase: DeleteFavoriteRoomUseCase,
                          private val moduleNavigator: ModuleNavigator,
                          private val socialMediaLinkLauncher: SocialLinkOpener,
                          private val getRoomDescriptionTranslationUseCase: GetRoomTranslation,
                          private val localeProvider: LanguageProvider,
                          private val nameWithIconMvpMapper: StringToIconItemMapper,
                          private val nestedSectionMvpMapper: ContentSectionMapper)
    : ReadinessPresenter<RoomDetailView>(), GalleryPresenter {

    // A passed room is bound straight away only when it is not marked unknown and hasRoomData is
    // true, so the screen fills before the network answers. Either way, loadRoomById runs
    // afterwards, and RoomFromIdObserver replaces and rebinds the room. For example,
    // initialize(42, room, true, ...) binds room and then requests room 42. The !! makes a
    // non-null room a precondition even when hasRoomData is false.
    fun initialize(roomId: Int, room: Room?, hasRoomData: Boolean, isContactEnabled: Boolean, isOwnerView: Boolean) {
        roomDetailPresenterModel.isContactEnabled = isContactEnabled
        roomDetailPresenterModel.isOwnerView = isOwnerView
        if (!room!!.unknown && hasRoomData) {
            roomDetailPresenterModel.currentRoom = room
            bindRoomDetails(room)
        } else {
            view?.hideLoading()
        }
        loadRoomById(roomId)
    }

    // Same path as tapping a video item in the gallery. It needs a current room.
    fun onVideoClick() {
        openPropertyVideo()
    }

    // isFavorite is not the saved-favorite flag here. showOpenChat sets it to true and
    // showRequestChat sets it to false, so true means the room has a connectionId and an existing
    // conversation is opened. Otherwise a new enquiry starts.
    fun onRoomRequestClick() {
        if (roomDetailPresenterModel.isFavorite) {
            navigator.openConversation(view, roomDetailPresenterModel.currentRoom!!.connectionId.value()!!)
        } else {
            startConversation()
        }
    }

    // The branches are checked in order, so a rented or expired status goes to the chat screen
    // before the other checks. A status that matches none of the branches does nothing.
    fun onBookingAction() {
        val room = roomDetailPresenterModel.currentRoom!!
        when {
            room.status.isRented() || room.status.isExpired() -> {
                openChatWithOwner()
            }
            room.status.isUnpublished() -> {
                onPublishRequested()
            }
            room.status.isPublished() -> {
                handleBookingAction()
            }
        }
    }

    // Only an editRequired value of exactly true shows the warning; false or an absent value
    // publishes. The cast throws if there is no current room.
    fun onPublishRequested() {
        val room = roomDetailPresenterModel.currentRoom as Room
        if (room.editRequired.value() == true) {
            view?.showEditRoomWarning()
        } else {
            publishRoom()
        }
    }

    // Any action other than delete reloads the room by its id, so the screen picks up changes such
    // as a new status. Delete closes the screen instead.
    fun onActionResult(actionTypeMvp: RoomActionMvp) {
        if (actionTypeMvp.isDelete().not()) {
            loadRoomById(roomDetailPresenterModel.currentRoom!!.id)
        } else {
            view?.finishRoomDeleted()
        }
    }

    // Video items open the video player. Other items open the picture gallery, and openGalleryAt
    // matches the item's id against each picture's age() to pick the starting picture.
    override fun onItemClick(galleryItem: GalleryItemMvp) {
        if (galleryItem.isVideo()) {
            openPropertyVideo()
        } else {
            openGalleryAt(galleryItem.id)
        }
    }

    // position indexes roomDetailPresenterModel.rooms, which SimilarRoomsObserver fills. The click
    // is tracked together with the parent room only when a current room exists. The feed source is
    // saved before opening the new detail screen, and navigation follows right after the call,
    // without waiting on the observer.
    override fun onItemClick(position: Int) {
        val similarRoom = roomDetailPresenterModel.rooms[position]
        roomDetailPresenterModel.currentRoom?.let {
            analytics.track(AnalyticsEvents.roomSimilarWithParentClicked(preferencesHelper.userId,
                    similarRoom, it))
        }
        saveSearchDataHeaderUseCase.execute(FeedSource.SimilarRoomsSource, CompletableObserverBase())
        navigator.openRoomDetail(view, similarRoom)
    }

    fun showRoom() {
        // Passes the current room, which may be null, so the view can keep it across a state save.
        view?.saveRoomState(roomDetailPresenterModel.currentRoom)
    }

    fun showRoomIdentifier() {
        roomDetailPresenterModel.currentRoom?.let {
            // Uses viewIfReady, so nothing is shared when the view is not ready or no room is
            // loaded.
            viewIfReady?.shareMyRoom(it.id)
        }
    }

    fun showRoomSummary() {
        roomDetailPresenterModel.currentRoom?.let {
            viewIfReady?.showContactTenants(it)
        }
    }

    fun showRoomReference() {
        // Needs a current room, unlike showRoomIdentifier.
        view?.shareRoom(roomDetailPresenterModel.currentRoom!!.id)
    }

    // The result is true whenever currentRoom is a different object from firstRoom (see
    // wasRoomModified).
    fun notifyModification() {
        val roomModified = wasRoomModified()
        view?.closeWithModificationResult(roomModified)
    }

    // isRefreshing blocks a second toggle until the pending request finishes. The view changes
    // first, before the request. The observers then clear the flag, store a copy of the room with
    // the new favorite value, or restore the previous look on error. For example, with favorite
    // false: the view shows saved, AddFavoriteObserver sets favorite true, and the next toggle
    // deletes.
    fun toggleFavorite() {
        val room = roomDetailPresenterModel.currentRoom
        if (room != null && !roomDetailPresenterModel.isRefreshing) {
            roomDetailPresenterModel.isRefreshing = true
            if (room.favorite) {
                view?.showFavoriteNotSaved()
                deleteFavoriteUseCase.execute(room.id, DeleteFavoriteObserver())
            } else {
                view?.showFavoriteSaved()
                addFavoriteUseCase.execute(room.id, AddFavoriteObserver())
            }
        }
    }

    fun showAddress() {
        view?.showLocation(roomDetailPresenterModel.currentRoom!!.address)
    }

    fun showRoomInformation() {
        // Opens the owner's action menu for the current room. A room must be loaded.
        view?.showMyRoomActions(roomDetailPresenterModel.currentRoom!!)
    }

    // Reached from onBookingAction for published rooms. Editing opens only when the room's
    // allowedToEdit is true; otherwise the view shows a refusal.
    fun handleBookingAction() {
        if (isEditAllowed()) {
            navigator.openRoomCreationForScreen(view, roomDetailPresenterModel.currentRoom!!)
        } else {
            view?.showEditRoomNotPermitted()
        }
    }

    // Reached for rented or expired rooms. It uses the same allowedToEdit gate as
    // handleBookingAction and opens the rented-to screen by room id.
    fun openChatWithOwner() {
        if (isEditAllowed()) {
            navigator.openMyRoomRentedTo(view, roomDetailPresenterModel.currentRoom!!.id)
        } else {
            view?.showEditRoomNotPermitted()
        }
    }

    // Unlike handleBookingAction there is no allowedToEdit check here, and a null room is passed
    // through as is.
    fun openRoomEditor() {
        navigator.openRoomCreationWithRoom(view, roomDetailPresenterModel.currentRoom)
    }

    fun openTenantProfile() {
        // The !! below is covered by the hasCurrentRoom check above it.
        if (roomDetailPresenterModel.hasCurrentRoom()) {
            navigator.openUserDetail(roomDetailPresenterModel.currentRoom!!.mainTenant)
        }
    }

    // Builds the gallery list from each picture's lastName(), in picture order. selectedIndex
    // stays 0 when index is null or no age() matches. If several pictures match, the last one
    // wins. For example, pictures with age() 7, 9 and 12 and index 9 give a three-entry list
    // opened at position 1.
    fun openGalleryAt(index: Int?) {
        val videos = arrayListOf<String>()
        var selectedIndex = 0
        val imageFiles = roomDetailPresenterModel.currentRoom!!.pictures
        for (picture in imageFiles.items()) {
            videos.add(picture.lastName())
            if (picture.age() == index) {
                selectedIndex = imageFiles.items().indexOf(picture)
            }
        }
        navigator.openGallery(videos, selectedIndex)
    }

    fun openRoomMap() {
        // Does nothing when no room is loaded.
        roomDetailPresenterModel.currentRoom?.let {
            moduleNavigator.createRecommendationsArgs(view, it)
        }
    }

    fun openRoomLocation() {
        val room = roomDetailPresenterModel.currentRoom
        // Opens maps with the address title and coordinates; the flag is passed as true on this
        // path.
        navigator.openMaps(room!!.address.title, room.address.coordinates, true)
    }

    fun openMainTenantProfile() {
        // Needs both an attached view and a loaded room, or the !! throws. It passes the main
        // tenant's minAge as shown.
        moduleNavigator.createReportUserArgs(view!!, roomDetailPresenterModel.currentRoom!!.mainTenant.minAge)
    }

    fun openRoomReviews() {
        // Needs both an attached view and a loaded room, because of the !! calls.
        moduleNavigator.createReportRoomArgs(view!!, roomDetailPresenterModel.currentRoom!!.id)
    }

    fun openAvailabilityUrl() {
        // The URL is launched only when it is neither null nor empty.
        val checkAvailability = roomDetailPresenterModel.currentRoom?.checkAvailabilityUrl?.value()
        if (checkAvailability.isNullOrEmpty().not()) {
            val url = roomDetailPresenterModel.currentRoom?.checkAvailabilityUrl?.value()
            webViewLauncher.onMessage(url)
        }
    }

    fun openRoomWebsite() {
        // Nothing opens when the room has no virtualTourLink.
        if (roomDetailPresenterModel.currentRoom!!.virtualTourLink.isPresent()) {
            webViewLauncher.onMessage(roomDetailPresenterModel.currentRoom!!.virtualTourLink.value())
        }
    }

    fun openVirtualTourUrl() {
        // The link comes from a string resource, so it is the same for every room.
        val url = R.string.room_virtual_tour_url.getText(resourceProvider)
        webViewLauncher.onMessage(url)
    }

    // Each of the four social-link handlers opens one field of the main tenant's rating links.
    // bindHostContacts shows a link button only when that field is non-null, and these handlers
    // need a loaded room.
    fun openFirstSocialLink() {
        socialMediaLinkLauncher.openLink(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.facebook)
    }

    fun openSecondSocialLink() {
        socialMediaLinkLauncher.openLink(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.instagram)
    }

    fun openThirdSocialLink() {
        socialMediaLinkLauncher.openLink(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.linkedIn)
    }

    fun openFourthSocialLink() {
        socialMediaLinkLauncher.openLink(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.twitter)
    }

    fun openRoomSummary() {
        navigator.openEditProfile(view)
    }

    // Replaces the room without rebinding the view. Because the new object differs from firstRoom,
    // wasRoomModified becomes true.
    fun updateRoom(room: Room) {
        roomDetailPresenterModel.currentRoom = room
    }

    // The button is disabled before the request so a second tap cannot start another. Only
    // TranslationObserver.onError enables it again; a successful translation leaves it disabled.
    fun requestDescriptionTranslation() {
        roomDetailPresenterModel.currentRoom?.let {
            viewIfReady?.disableTranslationButton()
            getRoomDescriptionTranslationUseCase.execute(it.id, localeProvider.getLanguageCode(), TranslationObserver())
        }
    }

    // Nothing happens unless resultCode equals wantedCode and success is true. The requestCode
    // then picks one branch, and codes not listed are ignored. Code 27 also needs a non-null room.
    // For codes 45 and 52, goToThread is the flag that decides the navigation.
    fun handleActivityResult(requestCode: Int, resultCode: Int, wantedCode: Int, success: Boolean,
                             room: Room?, notifyChanges: Boolean, goToRoom: Boolean, goToThread: Boolean,
                             navigateTo: String?) {
        if (resultCode == wantedCode && success) {
            if (requestCode == 101) {
                view?.showReportRoomDone()
            } else if (requestCode == 102) {
                view?.showReportUserDone()
            } else if (requestCode == 27 && room != NO_ROOM) {
                onRoomUpdated(room!!)
            } else if (requestCode == 17) {
                handleRoomModified(notifyChanges)
            } else if (requestCode == 45) {
                handleResult(goToThread)
            } else if (requestCode == 52) {
                handleNavigation(goToThread, navigateTo)
            }
        }
    }

    // Does nothing without a current room. PublishRoomObserver stores the returned room and
    // rebinds it.
    private fun publishRoom() = roomDetailPresenterModel.currentRoom?.let {
        publishRoomFromIDUseCase.execute(it.id, PublishRoomObserver())
    }

    // A new RoomFromIdObserver is created for each load, and it rebinds the whole screen on
    // success.
    private fun loadRoomById(id: Int) {
        getRoomFromIdUseCase.execute(id, RoomFromIdObserver())
    }

    // A room returned from another screen replaces the current one and is fully rebound. A
    // published result also shows the under-review notice.
    private fun onRoomUpdated(room: Room) {
        roomDetailPresenterModel.currentRoom = room
        bindRoomDetails(room)
        if (room.status.isPublished()) {
            view?.showRoomUnderReview()
        }
    }

    private fun openPropertyVideo() {
        // Rooms without a video are ignored, so the click is a no-op for them.
        val room = roomDetailPresenterModel.currentRoom!!
        if (room.video.isPresent()) {
            navigator.openRoomVideo(room.video.value())
        }
    }

    private fun showEmptyState() {
        // Shown instead of the enquiry screen when the user's validationStatus is false (see
        // startConversation).
        view?.showCompleteProfile()
    }

    private fun showRequestChat() {
        // The flag is set only when a view is attached, so onRoomRequestClick keeps the previous
        // value while detached.
        view?.let { view ->
            roomDetailPresenterModel.isFavorite = false
            view.showEnquiryButton(R.string.request_to_chat_cta.getText(resourceProvider))
        }
    }

    private fun showOpenChat() {
        // Marks that a conversation exists, so the enquiry button later opens the thread via
        // connectionId instead of a new enquiry.
        view?.let { view ->
            roomDetailPresenterModel.isFavorite = true
            view.showEnquiryButton(R.string.open_chat_cta.getText(resourceProvider))
            view.hideEnquiryText()
        }
    }

    private fun startConversation() {
        // The click is tracked before the validation check, so unvalidated users are counted too.
        roomDetailPresenterModel.currentRoom?.let {
            val event = AnalyticsEvents.enquiryButtonClicked(preferencesHelper.userId, it)
            analytics.track(event)
        }
        if (preferencesHelper.validationStatus) {
            navigator.openSendEnquiryForResult(view, roomDetailPresenterModel.currentRoom)
        } else {
            showEmptyState()
        }
    }

    // Finishes the screen with the room id and the wasRoomModified flag as result extras under
    // fixed keys.
    private fun navigateToRoom(roomId: Int) {
        val roomModified = wasRoomModified()
        navigator.finishOk(NavigatorExtra("extra_room_id", roomId), NavigatorExtra("extra_was_room_modified", roomModified))
    }

    private fun isEditAllowed(): Boolean {
        return roomDetailPresenterModel.currentRoom!!.allowedToEdit
    }

    // This compares references, not contents. Any replacement of currentRoom counts as a change,
    // such as a reload, updateRoom, a favorite toggle or a local status change, even if the data
    // is equal.
    private fun wasRoomModified(): Boolean {
        return roomDetailPresenterModel.firstRoom !== roomDetailPresenterModel.currentRoom
    }

    // When roomModified is false, the room is marked unpublished locally and only the status,
    // listing date and tenant parts are rebound rather than the whole screen. When it is true, the
    // screen closes with the room id.
    private fun handleRoomModified(roomModified: Boolean) {
        if (roomModified) {
            view?.closeWithRoomRemoved(roomDetailPresenterModel.currentRoom!!.id)
        } else {
            val modifiedRoom = roomDetailPresenterModel.currentRoom!!.withStatus(RoomStatus.unpublished())
            updateRoom(modifiedRoom)
            val ownRoom = isOwnRoom(modifiedRoom)
            bindStatus(modifiedRoom.owned, modifiedRoom.status)
            bindPublishedAt(modifiedRoom.publishedAt)
            bindTenant(ownRoom, modifiedRoom.mainTenant)
        }
    }

    // The button appears only when the description language is set, both languages are in the
    // supported set, and they differ. For example, description "es" with device "en" shows the
    // translate-to-English label, while a device language of "fr" shows nothing.
    private fun translateDescription() = roomDetailPresenterModel.currentRoom?.let { room ->
        val roomDescriptionLanguage = room.descriptionLanguage.value() as String?
        val deviceLanguage = localeProvider.getLanguageCode()
        if (room.descriptionLanguage.isPresent() && isSupportedLanguage(roomDescriptionLanguage!!) &&
                isSupportedLanguage(deviceLanguage) && roomDescriptionLanguage != deviceLanguage) {
            val translationButtonText = resourceProvider.getStringOrEmpty(getTranslationLabelRes(deviceLanguage))
            viewIfReady?.showTranslationButton(translationButtonText)
            viewIfReady?.enableTranslationButton()
        }
    }

    private fun isSupportedLanguage(lang: String): Boolean {
        // The supported set is exactly "en" and "es", with case-sensitive matching.
        return lang == "en" || lang == "es"
    }

    private fun getTranslationLabelRes(language: String): Int {
        // The label names the target language. Any language other than "es" gets the English
        // label.
        return if (language == "es") {
            R.string.room_detail_description_translate_to_spanish
        } else {
            R.string.room_detail_description_translate_to_english
        }
    }

    // Reached for request code 45. A true flag finishes with result extras through navigateToRoom;
    // false only sets the room id as the result.
    private fun handleResult(roomModified: Boolean) {
        val currentRoom = roomDetailPresenterModel.currentRoom!!
        if (roomModified) {
            navigateToRoom(currentRoom.id)
        } else {
            view?.setResult(currentRoom.id)
        }
    }

    // goToRoom takes priority over navigateTo. When both are absent or false, nothing happens.
    private fun handleNavigation(goToRoom: Boolean, navigateTo: String?) {
        if (goToRoom) {
            navigateToRoom(roomDetailPresenterModel.currentRoom!!.id)
        } else if (navigateTo != null) {
            navigator.finishOk(NavigatorExtra("extra_navigate_to", navigateTo))
        }
    }

    private fun isOwnRoom(room: Room?): Boolean {
        // This is true only while the model is not yet loaded and the room is owned. Once isLoaded
        // is true, it returns false for any room. The room must be non-null.
        return roomDetailPresenterModel.isLoaded.not() && room!!.owned
    }

    // View binders

    private fun bindPublishedAt(lastPublishedAt: OptionalDate) {
        // An unset date hides the row; otherwise the stored date is shown.
        if (lastPublishedAt.isUnset()) {
            view?.hideListedDate()
        } else {
            view?.showListedDate(lastPublishedAt.date)
        }
    }

    private fun bindRoomAmenities(amenities: Optional<Section>) {
        // Only Content elements are kept (see filterContents). Icon keys go through
        // getAmenityIcon, and an unknown key yields a null icon rather than dropping the item.
        if (amenities.isPresent()) {
            val filteredContents = filterContents(amenities.value()!!.getElements())
            val amenitiesMvp = filteredContents.map {
                val amenitiesIcon = getAmenityIcon(it.icon)
                nameWithIconMvpMapper.withIcon(amenitiesIcon, it.content)
            }
            view.showRoomAmenities(amenities.value()!!.getTitle(), amenitiesMvp)
        }
    }

    private fun bindPriceDetails(priceDetails: Optional<Section>) {
        // Keeps only nested Section elements (see filterSections), and each is converted whole by
        // nestedSectionMvpMapper.
        if (priceDetails.isPresent()) {
            val filteredContents = filterSections(priceDetails.value()!!.getElements())
            val priceDetailsMvp = filteredContents.map {
                nestedSectionMvpMapper.transform(it)
            }
            view.showPriceDetails(priceDetails.value()!!.getTitle(), priceDetailsMvp)
        }
    }

    private fun bindPropertyDetails(propertyDetails: Optional<Section>) {
        // Uses the same section filtering as bindPriceDetails, only with the property-details
        // title and view slot.
        if (propertyDetails.isPresent()) {
            val filteredContents = filterSections(propertyDetails.value()!!.getElements())
            val propertyDetailsMvp = filteredContents.map {
                nestedSectionMvpMapper.transform(it)
            }
            view.showPropertyDetails(propertyDetails.value()!!.getTitle(), propertyDetailsMvp)
        }
    }

    private fun bindFlatAmenities(flatAmenities: Optional<Section>) {
        // Uses the same Content filtering and amenity icon table as bindRoomAmenities, but for
        // flat-level amenities.
        if (flatAmenities.isPresent()) {
            val filteredContents = filterContents(flatAmenities.value()!!.getElements())
            val amenitiesMvp = filteredContents.map {
                val amenityIcon = getAmenityIcon(it.icon)
                nameWithIconMvpMapper.withIcon(amenityIcon, it.content)
            }
            view.showFlatAmenities(flatAmenities.value()!!.getTitle(), amenitiesMvp)
        }
    }

    private fun bindVisitorCount(visitorCount: Optional<Int>) {
        // The count shows only for seekers and only when it is at least 1. For example, a count of
        // 0, an absent value or an owner's view hides it.
        if (visitorCount.isPresent() && preferencesHelper.userRole.isSeeker() && visitorCount.value()!! >= 1) {
            view?.showActiveConnections(visitorCount.value())
        } else {
            view?.hideActiveConnections()
        }
    }

    private fun bindTrustLevel(trust: Optional<Trust>) {
        // The score is shown only when both the trust block and its listerScore are present.
        if (trust.isPresent() && trust.value()!!.listerScore.isPresent()) {
            view?.showListerScore(trust.value()!!.listerScore.value())
        } else {
            view?.hideListerScore()
        }
    }

    private fun bindTrust(trust: Optional<RoomTrust>) {
        // The badge is shown only when verified is present and true; false and absent both hide
        // it.
        if (trust.isPresent() && trust.value()!!.verified.isPresent() && trust.value()!!.verified.value()!!) {
            view?.showVerifiedByCx()
        } else {
            view?.hideVerifiedByCx()
        }
    }

    private fun bindHostContacts(rating: SocialMediaLinks?) {
        // A null or empty link set leaves the social row as it was. Each network is then shown or
        // hidden on its own. The Instagram and Twitter handles get an "@" prefix, so a value "x"
        // shows as "@x".
        if (rating != null && rating.isEmpty.not()) {
            view?.showUserTypeAndSocial()
            if (rating.facebook != null) {
                view?.showFacebookLink()
            } else {
                view?.hideFacebookLink()
            }
            if (rating.linkedIn != null) {
                view?.showLinkedinLink()
            } else {
                view?.hideLinkedinLink()
            }
            if (rating.instagram != null) {
                view?.showInstagramLink("@" + rating.instagram.value)
            } else {
                view?.hideInstagramLink()
            }
            if (rating.twitter != null) {
                view?.showTwitterLink("@" + rating.twitter.value)
            } else {
                view?.hideTwitterLink()
            }
        }
    }

    private fun bindCompanyFlag(isCompany: Optional<Boolean>) {
        // A company also reveals the shared user-type row, which bindHostContacts uses too.
        if (isCompany.isPresent() && isCompany.value()!!) {
            view?.showUserTypeAndSocial()
            view?.showRealStateAgent()
        } else {
            view?.hideRealStateAgent()
        }
    }

    private fun bindUserPictures(pictures: RoomList) {
        // The first picture's firstName() is passed as the image; an empty list shows the
        // placeholder.
        if (pictures.isEmpty().not()) {
            view?.showUserPicture(pictures.first().firstName())
        } else {
            view?.showUserPlaceholder()
        }
    }

    private fun bindUserName(user: SearchPreferences) {
        var accommodation = user.accommodation.firstName
        // The age is appended when a first name and a birth date are set, for example "Name, 27",
        // as on the user's profile. It is computed from the current date.
        if (user.accommodation.firstName != null && user.birthDate.isUnset().not()) {
            accommodation = user.accommodation.firstName + ", " + user.birthDate.yearsSince(
                    Date())
        }
        view?.showUserName(accommodation)
    }

    private fun bindRoomPictures(room: Room) {
        // The gallery is bound before the details, so the gallery items are in place when the view
        // renders.
        bindGallery(room)
        view?.showRoomDetails(room)
    }

    private fun bindAbstractSections(sections: Optional<Section>) {
        // Abstract items use the property icon table, not the amenity one, and keep only Content
        // elements.
        if (sections.isPresent()) {
            val filteredContents = filterContents(sections.value()!!.getElements())
            val sectionMvps = filteredContents.map {
                val icon = getPropertyIcon(it.icon)
                nameWithIconMvpMapper.withIcon(icon, it.content)
            }
            view.showAbstract(sectionMvps)
        }
    }

    private fun bindGallery(room: Room?) {
        // With VOD_VISUALIZE on, the gallery items are stored in roomDetailPresenterModel for
        // getGalleryItemCount and the gallery bindItem, and the camera icons follow whether a
        // video exists. With it off, the plain picture list is shown and the camera icons are
        // hidden. room must be non-null.
        if (behaviorProvider.isEnabled(ProductFeature.VOD_VISUALIZE)) {
            roomDetailPresenterModel.galleryItems = galleryItemMvpMapper.transform(room!!)
            view?.showEmptyGallery()
            if (room.video.isPresent()) {
                view?.showCameraIcons()
            } else {
                view?.hideCameraIcons()
            }
        } else {
            view?.hideCameraIcons()
            view?.showPictures(room!!.pictures)
        }
    }

    private fun bindServicesIncluded(serviceSections: Optional<Section>) {
        // Each top-level element is cast to Section and its Content children are flattened into
        // one list, so a non-Section element would throw. Services get no icon.
        if (serviceSections.isPresent()) {
            val filteredSections = mutableListOf<Content>()
            serviceSections.value()!!.getElements().forEach {
                filteredSections.addAll(filterContents((it as Section).getElements()))
            }
            val servicesIncluded = filteredSections.map {
                nameWithIconMvpMapper.withIcon(null, it.content)
            }
            view.showServicesIncluded(serviceSections.value()!!.getTitle(), servicesIncluded)
        }
    }

    private fun bindPlaceType(placeType: PlaceType, space: Int?, space1: Int?, space2: Int?) {
        // Entire places hide the roommates block. Otherwise the counts from bindRoomDetails (male,
        // female and non-binary tenants) are shown, in that order.
        if (placeType.isEntirePlace()) {
            view?.hideRoommates()
        } else {
            view?.showFlatmates(space, space1, space2)
        }
    }

    private fun bindFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            view?.showFavoriteSaved()
        } else {
            view?.showFavoriteNotSaved()
        }
    }

    private fun bindVirtualTourState(self: Room) {
        // Only shows the link; no branch hides it when the link is absent.
        if (self.virtualTourLink.isPresent()) {
            view?.showBadiHomeVirtualLink()
        }
    }

    private fun bindRoomPreferences(roomPreferences: RoomPreferences, placeType: PlaceType) {
        // Preferences are hidden for unknown preferences or entire places. An open-ended range
        // gets a "+" on the maximum. For example, ages 18 to 35 open-ended give "18" and "35+".
        if (roomPreferences.unknown || placeType.isEntirePlace()) {
            view?.hideRoomPreferences()
        } else {
            val flatmatePreference = roomPreferenceProvider.getFlatmatePreferenceLabel(
                    roomPreferences.gender)
            val occupationLabel = roomPreferenceProvider.getOccupationLabel(roomPreferences.occupation)
            val ageMin = roomPreferences.ages.minAge.toString()
            var ageMax = roomPreferences.ages.maxAge.toString()
            if (roomPreferences.ages.isOpenEnded()) {
                ageMax += "+"
            }

            view?.showRoomPreferences(flatmatePreference, occupationLabel, ageMin, ageMax)
        }
    }

    private fun bindCheckAvailability(checkAvailability: Optional<String>) {
        // A present URL replaces the enquiry controls with a check-availability button. Because
        // bindRoomDetails runs after bindOwnership in RoomFromIdObserver, this hiding overrides
        // any enquiry button shown by handleContactOptions.
        val value = checkAvailability.value()
        if (value != null) {
            val title = R.string.request_to_check_availability.getText(resourceProvider)
            view?.showCheckAvailabilityButton(title, value)
            view?.hideEnquiryText()
            view?.hideEnquiryButton()
        }
    }

    private fun bindTenant(roomBelongsToState: Boolean, user: SearchPreferences) {
        // roomBelongsToState comes from isOwnRoom and hides the user block. Otherwise the picture,
        // name, trust score, company flag and social links are bound from the tenant's location,
        // availability, verified and rating fields.
        if (roomBelongsToState) {
            view?.hideUser()
        } else {
            view?.showUser()

            bindUserPictures(user.location)
            bindUserName(user)
            bindTrustLevel(user.availability)
            bindCompanyFlag(user.verified)
            bindHostContacts(user.rating)
        }
    }

    private fun bindStatus(roomBelongsToState: Boolean, status: RoomStatus) {
        // The status badge is bound before the action buttons. Both use the same ownership flag.
        bindStatusActions(roomBelongsToState, status)
        bindActions(roomBelongsToState, status)
    }

    private fun bindLabels(labels: Optional<List<Label>>) {
        // Absent labels leave the view as it was; an empty list is still passed on.
        val roomLabels = labels.value()
        if (roomLabels != null) {
            view?.showLabels(roomLabels)
        }
    }

    private fun bindOwnership(room: Room) {
        // Owners get the owner menu and no enquiry text. Others get the seeker menu with contact
        // enabled only for published rooms, and then the contact button logic.
        if (room.owned) {
            view?.let {
                it.hideEnquiryText()
                it.setupOwnerMenu()
            }
        } else {
            val contactEnabled = room.status.isPublished()
            view?.setupSeekerMenu(contactEnabled)

            bindContactIfAllowed(room)
        }
    }

    private fun bindContactIfAllowed(room: Room) {
        // Contact options are offered only when the status is not unpublished, expired or
        // inactive, and the model's isEnabled flag is set.
        if (!room.status.isUnpublished() && !room.status.isExpired() && !room.status.isInactive() &&
                roomDetailPresenterModel.isEnabled) {
            handleContactOptions(room)
        }
    }

    private fun bindDescription(description: String?) {
        // Null and empty descriptions both hide the section.
        if (description != null && description.isEmpty().not()) {
            view?.showDescription(description)
        } else {
            view?.hideDescription()
        }
    }

    private fun bindStatusActions(roomBelongsToState: Boolean, status: RoomStatus) {
        // A badge is shown only to the owner. bookingStatus codes 2, 1, 4 and 7 each pick a badge,
        // and any other code hides it.
        if (roomBelongsToState) {
            when (status.bookingStatus()) {
                2 -> {
                    view?.showPendingStatus()
                }
                1 -> {
                    view?.showBookedStatus()
                }
                4 -> {
                    view?.showNotAvailableStatus()
                }
                7 -> {
                    view?.showUnpublishedStatus()
                }
                else -> {
                    view?.hideRoomStatus()
                }
            }
        } else {
            view?.hideRoomStatus()
        }
    }

    private fun bindActions(roomBelongsToState: Boolean, status: RoomStatus) {
        // Rented rooms show the rented action whoever views them; the ownership split applies only
        // otherwise.
        if (status.isRented()) {
            view?.showRentedAction()
        } else {
            if (roomBelongsToState) {
                bindOwnerActions(status)
            } else {
                bindVisitorActions(status)
            }
        }
    }

    private fun bindOwnerActions(status: RoomStatus) {
        // Codes 5 and 2 share the visible action. Codes not listed leave the lister action as it
        // was.
        when (status.bookingStatus()) {
            4 -> {
                view?.hideListerAction()
            }
            5 -> {
                view?.showVisibleAction()
            }
            2 -> {
                view?.showVisibleAction()
            }
            7 -> {
                view?.showRentedOutAction()
            }
        }
    }

    private fun bindVisitorActions(status: RoomStatus) {
        // All four listed statuses hide the lister action. Other statuses leave it unchanged.
        with(status) {
            when {
                isUnpublished() || isInactive() -> {
                    view?.hideListerAction()
                }
                isExpired() || isPublished() -> {
                    view?.hideListerAction()
                }
            }
        }
    }

    private fun handleContactOptions(room: Room) {
        // A room without a connection gets the request-to-chat button only if allowedToContact is
        // true. A room with a connection gets open-chat. When neither applies, nothing is shown.
        if (room.connectionId.isAbsent() && room.allowedToContact) {
            showRequestChat()
        } else if (room.connectionId.isPresent()) {
            showOpenChat()
        }
    }

    // This binds the whole screen except ownership menus and visitor count, which
    // RoomFromIdObserver binds separately. The order matters: bindCheckAvailability comes late so
    // it can hide enquiry controls. The favorite state is bound only for seekers viewing rooms
    // they do not own.
    private fun bindRoomDetails(room: Room) {
        bindAbstractSections(room.abstractSection)
        bindFlatAmenities(room.flatAmenities)
        bindRoomAmenities(room.roomAmenities)
        bindServicesIncluded(room.servicesIncluded)
        bindPropertyDetails(room.propertyDetails)
        bindPriceDetails(room.priceDetails)
        bindPlaceType(room.placeType, room.maleTenants, room.femaleTenants, room.nonBinaryTenants)
        bindRoomPreferences(room.roomPreferences, room.placeType)
        bindPublishedAt(room.publishedAt)
        bindDescription(room.description)
        bindTenant(isOwnRoom(room), room.mainTenant)
        bindRoomPictures(room)
        bindStatus(room.owned, room.status)
        bindTrust(room.trust)
        bindVirtualTourState(room)
        bindLabels(room.labels)
        bindCheckAvailability(room.checkAvailabilityUrl)

        if (canAddFavorite(room)) {
            bindFavoriteState(room.favorite)
        }
    }

    private fun filterContents(elements: List<TypedItem>): List<Content> {
        // The element's type tag decides the cast: InitialState elements are treated as Content.
        return elements.filter { it.type is SimpleState.InitialState }.map { it as Content }
    }

    private fun filterSections(elements: List<TypedItem>): List<Section> {
        // FinishedState elements are treated as nested Sections. This is the counterpart of
        // filterContents.
        return elements.filter { it.type is SimpleState.FinishedState }.map { it as Section }
    }

    private fun getPropertyIcon(icon: String?): Int? {
        // Maps icon keys to drawables; "facade" and "window_view" share a drawable, as do
        // "bed_type" and "bedrooms". Unknown or null keys give null.
        return when (icon) {
            "facade" -> R.drawable.ic_window_view
            "property_type" -> R.drawable.ic_property_type
            "bathrooms" -> R.drawable.ic_private_bathroom
            "area" -> R.drawable.ic_property_size
            "lift" -> R.drawable.ic_lift
            "bed_type" -> R.drawable.ic_double_bed
            "bedrooms" -> R.drawable.ic_double_bed
            "window_view" -> R.drawable.ic_window_view
            else -> null
        }
    }

    private fun getAmenityIcon(icon: String?): Int? {
        // Several keys share a drawable, for example the two balcony keys and the two
        // working-space keys. Unknown or null keys give null, so the item shows without an icon.
        return when (icon) {
            "apartment_balcony" -> R.drawable.ic_amenity_balcony_borderless
            "terrace" -> R.drawable.ic_amenity_terrace_borderless
            "garden" -> R.drawable.ic_amenity_garden_borderless
            "parking" -> R.drawable.ic_amenity_parking_borderless
            "furnished" -> R.drawable.ic_amenity_furnished_borderless
            "wheelchair_friendly" -> R.drawable.ic_amenity_wheelchair_borderless
            "exterior_view" -> R.drawable.ic_amenity_natural_light_borderless
            "balcony" -> R.drawable.ic_amenity_balcony_borderless
            "entire_place_working_space" -> R.drawable.ic_working_space
            "elevator" -> R.drawable.ic_amenity_elevator_borderless
            "tv" -> R.drawable.ic_amenity_tv_borderless
            "pool" -> R.drawable.ic_amenity_pool_borderless
            "wifi" -> R.drawable.ic_amenity_wifi_borderless
            "working_space" -> R.drawable.ic_working_space
            "couples_accepted" -> R.drawable.ic_house_rule_couples_accepted_borderless
            "dryer" -> R.drawable.ic_amenity_dryer_borderless
            "air_conditioner" -> R.drawable.ic_amenity_air_conditioner_borderless
            "washing_machine" -> R.drawable.ic_amenity_washing_machine_borderless
            "entire_place_furnished" -> R.drawable.ic_amenity_furnished_borderless
            "own_bathroom" -> R.drawable.ic_amenity_private_bathroom_borderless
            "heating" -> R.drawable.ic_amenity_heating_borderless
            "dishwasher" -> R.drawable.ic_amenity_dishwasher_borderless
            "doorman" -> R.drawable.ic_amenity_doorman_borderless
            else -> null
        }
    }

    private fun canAddFavorite(room: Room): Boolean {
        // Favorites are offered only to seekers, and only for rooms they do not own.
        return preferencesHelper.userRole.isSeeker() && room.owned.not()
    }

    private fun buildFavoriteRoom(isFavorite: Boolean): Room? {
        // Returns a builder copy with the new flag, so the result is a new object that
        // wasRoomModified sees as a change. It is null when no room is loaded.
        return roomDetailPresenterModel.currentRoom?.let {
            it.toBuilder().setFavorite(isFavorite).build()
        }
    }

    private fun setOwnerBadge(viewHolder: SimilarRoomView, roomOwnedByUser: Boolean) {
        if (roomOwnedByUser) {
            viewHolder.showLabel()
        } else {
            viewHolder.hideLabel()
        }
    }

    override fun getItemCount(): Int {
        // Stays 0 until SimilarRoomsObserver stores the list.
        return roomDetailPresenterModel.rooms.size
    }

    override fun bindItem(holder: SimilarRoomsAdapter.SimilarRoomViewHolder, position: Int) {
        val similarRoom = roomDetailPresenterModel.rooms[position]
        val title = similarRoom.title
        holder.setTitle(title)

        // Price is formatted from the similar room's pricing limit and name. Only the first
        // picture is used for the card.
        val price = pricingProvider.formatRoomPrice(similarRoom.pricing.limit, similarRoom.pricing.name)
        holder.setPrice(price)

        val firstPicture = similarRoom.pictures.first()
        holder.bindPicture(position, firstPicture)

        setOwnerBadge(holder, similarRoom.owned)
    }

    override fun getGalleryItemCount(): Int {
        // Counts the items stored by bindGallery when VOD_VISUALIZE is on.
        return roomDetailPresenterModel.galleryItems.size
    }

    override fun bindItem(galleryItemView: GalleryItemView, position: Int) {
        // Video items get a shade over the image. bindClick hands the item back so
        // onItemClick(GalleryItemMvp) can route it.
        roomDetailPresenterModel.galleryItems[position].let {
            galleryItemView.loadImage(it.imageUrl)
            if (it.isVideo()) {
                galleryItemView.showShade()
            } else {
                galleryItemView.hideShade()
            }

            galleryItemView.bindClick(it)
        }
    }

    override fun detachView() {
        // Runs after the base detach and disposes the room, publish, unpublish, delete, request,
        // feed-source, favorite and translation use cases.
        super.detachView()
        getRoomFromIdUseCase.dispose()
        requestRoomUseCase.dispose()
        deleteRoomForIDUseCase.dispose()
        publishRoomFromIDUseCase.dispose()
        unPublishRoomFromIDUseCase.dispose()
        saveSearchDataHeaderUseCase.dispose()
        addFavoriteUseCase.dispose()
        deleteFavoriteUseCase.dispose()
        getRoomDescriptionTranslationUseCase.dispose()
    }

    // The room is stored even when no view is ready, but the binding is skipped then. Similar
    // rooms are requested only after the room arrives, keyed by its id, and the translation button
    // is decided last.
    private inner class RoomFromIdObserver : SingleObserverBase<Room>() {
        override fun onSuccess(room: Room) {
            roomDetailPresenterModel.currentRoom = room
            viewIfReady?.let {
                bindOwnership(room)
                bindRoomDetails(room)
                bindVisitorCount(room.roomStats.activeConnections)

                it.showLoading()
                val event = AnalyticsEvents.roomDetailShow(preferencesHelper.userId, room)
                analytics.track(event)
                getSimilarRoomsUseCase.loadPage(room.id, SimilarRoomsObserver())

                translateDescription()
            }
        }

        /**
         * The error is logged and then handed to the view as a mapped message.
         */
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting room detail from id data process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    private inner class PublishRoomObserver : SingleObserverBase<Room>() {
        /**
         * The returned room replaces the current one before tracking and rebinding, so later
         * actions see the published status.
         */
        override fun onSuccess(room: Room) {
            roomDetailPresenterModel.currentRoom = room
            analytics.trackRoomPublished(room.id)
            viewIfReady?.let {
                bindRoomDetails(room)
                it.showRoomPublishedSuccess()
            }
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error publishing the room")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    private inner class SimilarRoomsObserver : SingleObserverBase<List<Room>>() {
        /**
         * The list is stored before the view check, so the adapter count is right even when the
         * view is not ready. An empty list hides the section.
         */
        override fun onSuccess(similarRooms: List<Room>) {
            roomDetailPresenterModel.rooms = similarRooms
            viewIfReady?.let {
                if (similarRooms.isEmpty()) {
                    it.hideSimilarRooms()
                } else {
                    it.showSimilarRooms()
                }
            }
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error getting similar rooms")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    inner class TranslationObserver : SingleObserverBase<RoomDescriptionTranslation>() {
        /**
         * Replaces the description text shown; the translation button stays disabled.
         */
        override fun onSuccess(value: RoomDescriptionTranslation) {
            viewIfReady?.showDescription(value.description)
        }

        /**
         * Re-enables the button so the user can retry, and shows the mapped error.
         */
        override fun onError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)
            viewIfReady?.attachPresenter(error)
            viewIfReady?.enableTranslationButton()
        }
    }

    inner class AddFavoriteObserver : CompletableObserverBase() {
        /**
         * Stores a copy with favorite true, so the next toggle takes the delete path, and releases
         * the isRefreshing guard.
         */
        override fun onComplete() {
            roomDetailPresenterModel.currentRoom = buildFavoriteRoom(true)
            roomDetailPresenterModel.isRefreshing = false
        }

        /**
         * Releases the guard and reverts the saved look that toggleFavorite showed ahead of the
         * request.
         */
        override fun onError(exception: Throwable) {
            roomDetailPresenterModel.isRefreshing = false
            viewIfReady?.showFavoriteNotSaved()
        }
    }

    inner class DeleteFavoriteObserver : CompletableObserverBase() {
        /**
         * Stores a copy with favorite false, so the next toggle takes the add path.
         */
        override fun onComplete() {
            roomDetailPresenterModel.currentRoom = buildFavoriteRoom(false)
            roomDetailPresenterModel.isRefreshing = false
        }

        /**
         * Reverts to the saved look shown before the delete was attempted.
         */
        override fun onError(exception: Throwable) {
            roomDetailPresenterModel.isRefreshing = false
            viewIfReady?.showFavoriteSaved()
        }
    }

    companion object {
        /**
         * A null Room used by handleActivityResult so that request code 27 is handled only when a
         * room came back.
         */
        private val NO_ROOM: Room? = null
    }
}
