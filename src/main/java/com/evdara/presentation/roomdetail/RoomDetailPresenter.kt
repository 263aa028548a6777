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
import com.evdara.model.Room2
import com.evdara.model.RoomDescriptionTranslation
import com.evdara.model.Label2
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
import com.evdara.f.d.sync.ItemDetailTask
import com.evdara.f.d.sync.ItemLoadTask
import com.evdara.f.d.sync.ItemRemoveTask
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.ContentSectionMapper
import com.evdara.presentation.mapper.StringToIconItemMapper
import com.evdara.presentation.myrooms.RoomActionMvp
import com.evdara.presentation.navigation.NavigatorExtra
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.common2.PriceFormatter
import es.inmovens.badi.R
import timber.log.Timber
import java.util.Date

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
    : ReadinessPresenter<RoomDetailView>(), RoomDetailPresenterContract {

    fun initialize(roomId: Int, room: Room2?, hasRoomData: Boolean, isContactEnabled: Boolean, isOwnerView: Boolean) {
        roomDetailPresenterModel.isContactEnabled = isContactEnabled
        roomDetailPresenterModel.isOwnerView = isOwnerView
        // Full, non-partial data passed in is bound right away. Otherwise a loader is shown. The
        // room is always fetched again by id, so cached data is later replaced by the server copy.
        if (!room!!.isPartial() && hasRoomData) {
            roomDetailPresenterModel.currentRoom = room
            bindRoomDetails(room)
        } else {
            view?.showRoomLoading()
        }
        loadRoomById(roomId)
    }

    fun onVideoClick() {
        openPropertyVideo()
    }

    fun onRoomRequestClick() {
        // isFavorite is set true only by showOpenChat, which runs when a conversation id is
        // present, so value()!! relies on that ordering.
        if (roomDetailPresenterModel.isFavorite) {
            navigator.openConversation(view, roomDetailPresenterModel.currentRoom!!.connectionId.value()!!)
        } else {
            startConversation()
        }
    }

    fun onBookingAction() {
        val room = roomDetailPresenterModel.currentRoom!!
        when {
            // Statuses not matched here, for example inactive, make the booking action do nothing.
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

    fun onPublishRequested() {
        val room = roomDetailPresenterModel.currentRoom as Room2
        // Incomplete rooms are never sent for publishing. The dialog is shown instead.
        if (room.incomplete()) {
            view?.showIncompleteRoomDialog()
        } else {
            publishRoom()
        }
    }

    fun onActionResult(actionTypeMvp: RoomActionMvp) {
        // Every action except delete reloads the room by id to pick up server-side changes.
        if (actionTypeMvp.isDelete().not()) {
            loadRoomById(roomDetailPresenterModel.currentRoom!!.id)
        } else {
            view?.onRoomDeleted()
        }
    }

    override fun onItemClick(galleryItem: GalleryItemPM) {
        if (galleryItem.isVideo) {
            openPropertyVideo()
        } else {
            openGalleryAt(galleryItem.id())
        }
    }

    override fun onItemClick(position: Int) {
        // The position indexes the list stored by SimilarRoomsObserver.
        val similarRoom = roomDetailPresenterModel.rooms[position]
        roomDetailPresenterModel.currentRoom?.let {
            analytics.track(AnalyticsEvents.instance.similarRoomClicked(preferencesHelper.userId,
                    similarRoom, it))
        }
        // Navigation does not wait for this call's observer.
        saveSearchDataHeaderUseCase.execute(FeedSource.SimilarRoomsSource, CompletableObserverBase())
        navigator.openRoomDetail(view, similarRoom)
    }

    fun showRoom() {
        view?.showRoom(roomDetailPresenterModel.currentRoom)
    }

    fun showRoomIdentifier() {
        roomDetailPresenterModel.currentRoom?.let {
            viewIfReady?.showRoomIdentifier(it.id)
        }
    }

    fun showRoomSummary() {
        roomDetailPresenterModel.currentRoom?.let {
            viewIfReady?.showRoomSummary(it)
        }
    }

    fun showRoomReference() {
        view?.showRoomReference(roomDetailPresenterModel.currentRoom!!.id)
    }

    fun notifyModification() {
        val roomModified = wasRoomModified()
        view?.finishWithResult(roomModified)
    }

    fun toggleFavorite() {
        val room = roomDetailPresenterModel.currentRoom
        // isRefreshing blocks a second favorite request until the first observer clears it. The
        // view is flipped at once, and the observers roll it back on error.
        if (room != null && !roomDetailPresenterModel.isRefreshing) {
            roomDetailPresenterModel.isRefreshing = true
            if (room.favorite) {
                view?.unmarkAsFavorite()
                deleteFavoriteUseCase.execute(room.id, DeleteFavoriteObserver())
            } else {
                view?.markAsFavorite()
                addFavoriteUseCase.execute(room.id, AddFavoriteObserver())
            }
        }
    }

    fun showAddress() {
        view?.showAddress(roomDetailPresenterModel.currentRoom!!.address)
    }

    fun showRoomInformation() {
        view?.showRoomInformation(roomDetailPresenterModel.currentRoom!!)
    }

    fun handleBookingAction() {
        if (isEditAllowed()) {
            navigator.openBookingFlow(view, roomDetailPresenterModel.currentRoom!!)
        } else {
            view?.showEditNotAllowed()
        }
    }

    fun openChatWithOwner() {
        if (isEditAllowed()) {
            navigator.openOwnerChat(view, roomDetailPresenterModel.currentRoom!!.id)
        } else {
            view?.showEditNotAllowed()
        }
    }

    fun openRoomEditor() {
        navigator.openRoomEditor(view, roomDetailPresenterModel.currentRoom)
    }

    fun openTenantProfile() {
        if (roomDetailPresenterModel.hasCurrentRoom) {
            navigator.openUserProfile(roomDetailPresenterModel.currentRoom!!.mainTenant)
        }
    }

    // selectedIndex stays 0 when index is null or no picture's age matches. For example, ages [3,
    // 7, 9] with index 7 give selectedIndex 1.
    fun openGalleryAt(index: Int?) {
        val videos = arrayListOf<String>()
        var selectedIndex = 0
        val imageFiles = roomDetailPresenterModel.currentRoom!!.pictures
        for (picture in imageFiles.items()) {
            videos.add(picture.lastName)
            if (picture.age == index) {
                selectedIndex = imageFiles.items().indexOf(picture)
            }
        }
        navigator.openGallery(videos, selectedIndex)
    }

    fun openRoomMap() {
        roomDetailPresenterModel.currentRoom?.let {
            moduleNavigator.createRecommendationsArgs(view, it)
        }
    }

    fun openRoomLocation() {
        val room = roomDetailPresenterModel.currentRoom
        navigator.openMaps(room!!.address.title, room.address.coordinates, true)
    }

    fun openMainTenantProfile() {
        moduleNavigator.createReportUserArgs(view!!, roomDetailPresenterModel.currentRoom!!.mainTenant.id())
    }

    fun openRoomReviews() {
        moduleNavigator.createReportRoomArgs(view!!, roomDetailPresenterModel.currentRoom!!.id)
    }

    fun openAvailabilityUrl() {
        val checkAvailability = roomDetailPresenterModel.currentRoom?.checkAvailabilityUrl()?.value()
        // Both null and "" skip opening the web view.
        if (checkAvailability.isNullOrEmpty().not()) {
            val url = roomDetailPresenterModel.currentRoom?.checkAvailabilityUrl()?.value()
            webViewLauncher.onMessage(url)
        }
    }

    fun openRoomWebsite() {
        // Opens only when a virtual tour URL is present. Absent does nothing.
        if (roomDetailPresenterModel.currentRoom!!.virtualTourLink.isPresent()) {
            webViewLauncher.onMessage(roomDetailPresenterModel.currentRoom!!.virtualTourLink.value())
        }
    }

    fun openVirtualTourUrl() {
        val url = R.string.room_virtual_tour_url.getText(resourceProvider)
        webViewLauncher.onMessage(url)
    }

    fun openFirstSocialLink() {
        socialMediaLinkLauncher.open(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.facebook)
    }

    fun openSecondSocialLink() {
        socialMediaLinkLauncher.open(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.instagram)
    }

    fun openThirdSocialLink() {
        socialMediaLinkLauncher.open(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.linkedIn)
    }

    fun openFourthSocialLink() {
        socialMediaLinkLauncher.open(roomDetailPresenterModel.currentRoom!!.mainTenant.rating.twitter)
    }

    fun openRoomSummary() {
        navigator.openRoomSummary(view)
    }

    fun updateRoom(room: Room2) {
        roomDetailPresenterModel.currentRoom = room
    }

    fun requestDescriptionTranslation() {
        roomDetailPresenterModel.currentRoom?.let {
            // Hidden before the request so it can't be tapped twice. TranslationObserver shows it
            // again on error.
            viewIfReady?.hideTranslateButton()
            getRoomDescriptionTranslationUseCase.execute(it.id, localeProvider.getDeviceLanguage(), TranslationObserver())
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, wantedCode: Int, success: Boolean,
                             room: Room2?, notifyChanges: Boolean, goToRoom: Boolean, goToThread: Boolean,
                             navigateTo: String?) {
        // Results are handled only when resultCode matches wantedCode and success is true.
        // Anything else is ignored.
        if (resultCode == wantedCode && success) {
            if (requestCode == 101) {
                view?.showRoomReportedMessage()
            } else if (requestCode == 102) {
                view?.showUserReportedMessage()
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

    private fun publishRoom() = roomDetailPresenterModel.currentRoom?.let {
        publishRoomFromIDUseCase.execute(it.id, PublishRoomObserver())
    }

    private fun loadRoomById(id: Int) {
        getRoomFromIdUseCase.execute(id, RoomFromIdObserver())
    }

    private fun onRoomUpdated(room: Room2) {
        roomDetailPresenterModel.currentRoom = room
        bindRoomDetails(room)
        if (room.status.isPublished()) {
            view?.showPublishedMessage()
        }
    }

    private fun openPropertyVideo() {
        val room = roomDetailPresenterModel.currentRoom!!
        if (room.video.isPresent()) {
            navigator.openVideo(room.video.value())
        }
    }

    private fun showEmptyState() {
        view?.showValidationDialog()
    }

    private fun showRequestChat() {
        view?.let { view ->
            roomDetailPresenterModel.isFavorite = false
            view.setRequestButtonText(R.string.request_to_chat_cta.getText(resourceProvider))
        }
    }

    private fun showOpenChat() {
        view?.let { view ->
            roomDetailPresenterModel.isFavorite = true
            view.setRequestButtonText(R.string.open_chat_cta.getText(resourceProvider))
            view.hideRequestDisclaimer()
        }
    }

    private fun startConversation() {
        roomDetailPresenterModel.currentRoom?.let {
            val event = AnalyticsEvents.instance.roomRequestClicked(preferencesHelper.userId, it)
            analytics.track(event)
        }
        // Analytics are tracked before the validation check, so unvalidated users are still
        // counted.
        if (preferencesHelper.validationStatus) {
            navigator.openRoomRequest(view, roomDetailPresenterModel.currentRoom)
        } else {
            showEmptyState()
        }
    }

    private fun navigateToRoom(roomId: Int) {
        val roomModified = wasRoomModified()
        navigator.finishOk(NavigatorExtra("extra_room_id", roomId), NavigatorExtra("extra_was_room_modified", roomModified))
    }

    private fun isEditAllowed(): Boolean {
        return roomDetailPresenterModel.currentRoom!!.allowedToEdit
    }

    private fun wasRoomModified(): Boolean {
        // Reference comparison, not equality: assigning any new Room instance (favorite toggle,
        // publish, reload) counts as modified, even with identical content.
        return roomDetailPresenterModel.firstRoom !== roomDetailPresenterModel.currentRoom
    }

    private fun handleRoomModified(roomModified: Boolean) {
        if (roomModified) {
            view?.reloadRoom(roomDetailPresenterModel.currentRoom!!.id)
        } else {
            // When not modified, the room is marked unpublished locally without a reload. Only
            // status, publish date and tenant are rebound.
            val modifiedRoom = roomDetailPresenterModel.currentRoom!!.withStatus(RoomStatus.unpublished())
            updateRoom(modifiedRoom)
            val ownRoom = isOwnRoom(modifiedRoom)
            bindStatus(modifiedRoom.owned, modifiedRoom.status)
            bindPublishedAt(modifiedRoom.publishedAt)
            bindTenant(ownRoom, modifiedRoom.mainTenant)
        }
    }

    private fun translateDescription() = roomDetailPresenterModel.currentRoom?.let { room ->
        val roomDescriptionLanguage = room.descriptionLanguage.value() as String?
        val deviceLanguage = localeProvider.getDeviceLanguage()
        // The button appears only when the description language is known, both languages are "en"
        // or "es", and they differ. For example, "es" description on an "en" device gives the
        // translate-to-English label.
        if (room.descriptionLanguage.isPresent() && isSupportedLanguage(roomDescriptionLanguage!!) &&
                isSupportedLanguage(deviceLanguage) && roomDescriptionLanguage != deviceLanguage) {
            val translationButtonText = resourceProvider.getString(getTranslationLabelRes(deviceLanguage))
            viewIfReady?.setTranslateButtonText(translationButtonText)
            viewIfReady?.showTranslateButton()
        }
    }

    private fun isSupportedLanguage(lang: String): Boolean {
        return lang == "en" || lang == "es"
    }

    private fun getTranslationLabelRes(language: String): Int {
        // Every language other than "es" gets the English label. Callers pass only supported
        // languages.
        return if (language == "es") {
            R.string.room_detail_description_translate_to_spanish
        } else {
            R.string.room_detail_description_translate_to_english
        }
    }

    private fun handleResult(roomModified: Boolean) {
        val currentRoom = roomDetailPresenterModel.currentRoom!!
        if (roomModified) {
            navigateToRoom(currentRoom.id)
        } else {
            view?.setResult(currentRoom.id)
        }
    }

    private fun handleNavigation(goToRoom: Boolean, navigateTo: String?) {
        if (goToRoom) {
            navigateToRoom(roomDetailPresenterModel.currentRoom!!.id)
        } else if (navigateTo != null) {
            navigator.finishOk(NavigatorExtra("extra_navigate_to", navigateTo))
        }
    }

    private fun isOwnRoom(room: Room2?): Boolean {
        // True only while isLoaded is false and the room is owned, in which case the tenant block
        // is hidden.
        return roomDetailPresenterModel.isLoaded.not() && room!!.owned
    }

    // View binders

    private fun bindPublishedAt(lastPublishedAt: OptionalDate) {
        // An unset date hides the label instead of showing an empty date.
        if (lastPublishedAt.isUnset()) {
            view?.hidePublishedAt()
        } else {
            view?.showPublishedAt(lastPublishedAt.date)
        }
    }

    private fun bindRoomAmenities(amenities: Optional<Section>) {
        if (amenities.isPresent()) {
            val filteredContents = filterContents(amenities.value()!!.getElements())
            val amenitiesMvp = filteredContents.map {
                val amenitiesIcon = getAmenityIcon(it.getIcon())
                nameWithIconMvpMapper.withIcon(amenitiesIcon, it.getContent())
            }
            view.showRoomAmenities(amenities.value()!!.getTitle(), amenitiesMvp)
        }
    }

    private fun bindPriceDetails(priceDetails: Optional<Section>) {
        if (priceDetails.isPresent()) {
            val filteredContents = filterSections(priceDetails.value()!!.getElements())
            val priceDetailsMvp = filteredContents.map {
                nestedSectionMvpMapper.toSection(it)
            }
            view.showPriceDetails(priceDetails.value()!!.getTitle(), priceDetailsMvp)
        }
    }

    private fun bindPropertyDetails(propertyDetails: Optional<Section>) {
        if (propertyDetails.isPresent()) {
            val filteredContents = filterSections(propertyDetails.value()!!.getElements())
            val propertyDetailsMvp = filteredContents.map {
                nestedSectionMvpMapper.toSection(it)
            }
            view.showPropertyDetails(propertyDetails.value()!!.getTitle(), propertyDetailsMvp)
        }
    }

    private fun bindFlatAmenities(flatAmenities: Optional<Section>) {
        if (flatAmenities.isPresent()) {
            val filteredContents = filterContents(flatAmenities.value()!!.getElements())
            val amenitiesMvp = filteredContents.map {
                val amenityIcon = getAmenityIcon(it.getIcon())
                nameWithIconMvpMapper.withIcon(amenityIcon, it.getContent())
            }
            view.showFlatAmenities(flatAmenities.value()!!.getTitle(), amenitiesMvp)
        }
    }

    private fun bindVisitorCount(visitorCount: Optional<Int>) {
        // Visitors are shown only to seekers and only for a count of at least 1. A count of 0
        // hides the row.
        if (visitorCount.isPresent() && preferencesHelper.userRole.isSeeker() && visitorCount.value()!! >= 1) {
            view?.showVisitors(visitorCount.value())
        } else {
            view?.hideVisitors()
        }
    }

    private fun bindTrustLevel(trust: Optional<Trust>) {
        // The trust score is shown only when both the trust and its lister score are present.
        if (trust.isPresent() && trust.value()!!.listerScore.isPresent()) {
            view?.showTenantTrust(trust.value()!!.listerScore.value())
        } else {
            view?.hideTenantTrust()
        }
    }

    private fun bindTrust(trust: Optional<RoomTrust>) {
        // The badge needs verified to be present and true. Absent and false both hide it.
        if (trust.isPresent() && trust.value()!!.verified.isPresent() && trust.value()!!.verified.value()!!) {
            view?.showVerifiedRoom()
        } else {
            view?.hideVerifiedRoom()
        }
    }

    private fun bindHostContacts(rating: SocialMediaLinks?) {
        // Null or empty links skip the whole block, leaving the earlier visibility of each link
        // untouched.
        if (rating != null && rating.isEmpty().not()) {
            view?.showTenantExtras()
            if (rating.facebook != null) {
                view?.showFacebook()
            } else {
                view?.hideFacebook()
            }
            if (rating.linkedIn != null) {
                view?.showLinkedIn()
            } else {
                view?.hideLinkedIn()
            }
            if (rating.instagram != null) {
                // Handles are shown with an "@" prefix. Facebook and LinkedIn show only an icon.
                view?.showInstagram("@" + rating.instagram.username())
            } else {
                view?.hideInstagram()
            }
            if (rating.twitter != null) {
                view?.showTwitter("@" + rating.twitter.username())
            } else {
                view?.hideTwitter()
            }
        }
    }

    private fun bindCompanyFlag(isCompany: Optional<Boolean>) {
        // showTenantExtras is also triggered by social links, so either source makes the extras
        // area visible.
        if (isCompany.isPresent() && isCompany.value()!!) {
            view?.showTenantExtras()
            view?.showCompanyBadge()
        } else {
            view?.hideCompanyBadge()
        }
    }

    private fun bindUserPictures(pictures: RoomList) {
        // Only the first picture is used. With no pictures, a placeholder is shown.
        if (pictures.isEmpty.not()) {
            view?.showTenantPicture(pictures.firstPicture.firstName)
        } else {
            view?.showTenantPicturePlaceholder()
        }
    }

    private fun bindUserName(user: SearchPreferences) {
        var accommodation = user.accommodation.label()
        // The age is appended only when allowed and a birth date is set, for example "label, 27".
        // It is computed from the current date.
        if (user.accommodation.showAge() && user.birthDate.isUnset().not()) {
            accommodation = user.accommodation.label() + ", " + user.birthDate.yearsSince(
                    Date())
        }
        view?.showTenantName(accommodation)
    }

    private fun bindRoomPictures(room: Room2) {
        bindGallery(room)
        view?.showRoomHeader(room)
    }

    private fun bindAbstractSections(sections: Optional<Section>) {
        if (sections.isPresent()) {
            val filteredContents = filterContents(sections.value()!!.getElements())
            val sectionMvps = filteredContents.map {
                val icon = getPropertyIcon(it.getIcon())
                nameWithIconMvpMapper.withIcon(icon, it.getContent())
            }
            view.showAbstractSection(sectionMvps)
        }
    }

    private fun bindGallery(room: Room2?) {
        // The flag switches between the gallery list (with a video button when a video exists) and
        // the plain picture view, where the video button is always hidden.
        if (behaviorProvider.isEnabled(ProductFeature.VOD_VISUALIZE)) {
            roomDetailPresenterModel.galleryItems = galleryItemMvpMapper.convert(room!!)
            view?.showGalleryItems()
            if (room.video.isPresent()) {
                view?.showVideoButton()
            } else {
                view?.hideVideoButton()
            }
        } else {
            view?.hideVideoButton()
            view?.showPictures(room!!.pictures)
        }
    }

    private fun bindServicesIncluded(serviceSections: Optional<Section>) {
        if (serviceSections.isPresent()) {
            val filteredSections = mutableListOf<Content>()
            serviceSections.value()!!.getElements().forEach {
                // Every top-level element is expected to be a Section. The Content children are
                // flattened into one list, all shown without an icon.
                filteredSections.addAll(filterContents((it as Section).getElements()))
            }
            val servicesIncluded = filteredSections.map {
                nameWithIconMvpMapper.withIcon(null, it.getContent())
            }
            view.showServicesIncluded(serviceSections.value()!!.getTitle(), servicesIncluded)
        }
    }

    private fun bindPlaceType(placeType: PlaceType, space: Int?, space1: Int?, space2: Int?) {
        // Entire places hide flatmates whatever the tenant counts are.
        if (placeType.isEntirePlace()) {
            view?.hideFlatmates()
        } else {
            view?.showFlatmates(space, space1, space2)
        }
    }

    private fun bindFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            view?.markAsFavorite()
        } else {
            view?.unmarkAsFavorite()
        }
    }

    private fun bindVirtualTourState(self: Room2) {
        if (self.virtualTourLink.isPresent()) {
            view?.showVirtualTourButton()
        }
    }

    private fun bindRoomPreferences(roomPreferences: RoomPreferences, placeType: PlaceType) {
        // Preferences are hidden when unknown or for entire places.
        if (roomPreferences.unknown() || placeType.isEntirePlace()) {
            view?.hideRoomPreferences()
        } else {
            val flatmatePreference = roomPreferenceProvider.getFlatmatePreferenceLabel(
                    roomPreferences.gender)
            val occupationLabel = roomPreferenceProvider.getOccupationLabel(roomPreferences.occupation)
            val ageMin = roomPreferences.ages.min().toString()
            var ageMax = roomPreferences.ages.max().toString()
            // Open-ended ranges get a "+" on the maximum. For example, 18..40 open-ended shows
            // "18" and "40+".
            if (roomPreferences.ages.isOpenEnded()) {
                ageMax += "+"
            }

            view?.showRoomPreferences(flatmatePreference, occupationLabel, ageMin, ageMax)
        }
    }

    // A check-availability URL replaces the chat request button and its disclaimer. Without one,
    // nothing here is changed.
    private fun bindCheckAvailability(checkAvailability: Optional<String>) {
        val value = checkAvailability.value()
        if (value != null) {
            val title = R.string.request_to_check_availability.getText(resourceProvider)
            view?.showCheckAvailability(title, value)
            view?.hideRequestDisclaimer()
            view?.hideRequestChatButton()
        }
    }

    private fun bindTenant(roomBelongsToState: Boolean, user: SearchPreferences) {
        if (roomBelongsToState) {
            view?.hideTenant()
        } else {
            view?.showTenant()

            bindUserPictures(user.pictures())
            bindUserName(user)
            bindTrustLevel(user.trust())
            bindCompanyFlag(user.isCompany)
            bindHostContacts(user.rating)
        }
    }

    private fun bindStatus(roomBelongsToState: Boolean, status: RoomStatus) {
        bindStatusActions(roomBelongsToState, status)
        bindActions(roomBelongsToState, status)
    }

    private fun bindLabels(labels: Optional<List<Label2>>) {
        val roomLabels = labels.value()
        if (roomLabels != null) {
            view?.showLabels(roomLabels)
        }
    }

    private fun bindOwnership(room: Room2) {
        if (room.owned) {
            view?.let {
                it.hideContactActions()
                it.showOwnerActions()
            }
        } else {
            val contactEnabled = room.status.isPublished().not()
            view?.setContactEnabled(contactEnabled)

            bindContactIfAllowed(room)
        }
    }

    private fun bindContactIfAllowed(room: Room2) {
        // Contact options are bound only for statuses other than unpublished, expired and
        // inactive, and only while isEnabled is set.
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
        if (roomBelongsToState) {
            // Banners are shown only on the owner's side. Booking status codes not listed here
            // hide the banner.
            when (status.bookingStatus()) {
                2 -> {
                    view?.showRequestedBanner()
                }
                1 -> {
                    view?.showApprovedBanner()
                }
                4 -> {
                    view?.showReversedBanner()
                }
                7 -> {
                    view?.showRejectedBanner()
                }
                else -> {
                    view?.hideStatusBanner()
                }
            }
        } else {
            view?.hideStatusBanner()
        }
    }

    private fun bindActions(roomBelongsToState: Boolean, status: RoomStatus) {
        // Rented takes precedence over ownership: both owner and visitor get the rented actions.
        if (status.isRented()) {
            view?.showRentedActions()
        } else {
            if (roomBelongsToState) {
                bindOwnerActions(status)
            } else {
                bindVisitorActions(status)
            }
        }
    }

    private fun bindOwnerActions(status: RoomStatus) {
        // Codes not listed leave the current action set unchanged.
        when (status.bookingStatus()) {
            4 -> {
                view?.hideActions()
            }
            5 -> {
                view?.showCreatedActions()
            }
            2 -> {
                view?.showRequestedActions()
            }
            7 -> {
                view?.showRejectedActions()
            }
        }
    }

    private fun bindVisitorActions(status: RoomStatus) {
        with(status) {
            when {
                // Only these four statuses change the visitor actions. Any other status leaves
                // them as they were.
                isUnpublished() || isInactive() -> {
                    view?.hideActions()
                }
                isExpired() || isPublished() -> {
                    view?.showVisitorActions()
                }
            }
        }
    }

    private fun handleContactOptions(room: Room2) {
        // No conversation and contact allowed gives request-to-chat. An existing conversation
        // gives open-chat. Neither leaves the button as it was.
        if (room.connectionId.isAbsent() && room.allowedToContact) {
            showRequestChat()
        } else if (room.connectionId.isPresent()) {
            showOpenChat()
        }
    }

    private fun bindRoomDetails(room: Room2) {
        bindAbstractSections(room.abstractSection)
        bindFlatAmenities(room.flatAmenities)
        bindRoomAmenities(room.roomAmenities)
        bindServicesIncluded(room.servicesIncluded)
        bindPropertyDetails(room.propertyDetails)
        bindPriceDetails(room.priceDetails)
        bindPlaceType(room.placeType, room.tenantsNumber(), room.femaleTenants, room.maleTenants)
        bindRoomPreferences(room.roomPreferences, room.placeType)
        bindPublishedAt(room.publishedAt)
        bindDescription(room.description)
        // isOwnRoom must be read after the model's room is set by the caller.
        bindTenant(isOwnRoom(room), room.mainTenant)
        bindRoomPictures(room)
        bindStatus(room.owned, room.status)
        bindTrust(room.trust)
        bindVirtualTourState(room)
        bindLabels(room.labels)
        bindCheckAvailability(room.checkAvailabilityUrl)

        // Favorite state is bound only for seekers viewing a room they don't own.
        if (canAddFavorite(room)) {
            bindFavoriteState(room.favorite)
        }
    }

    private fun filterContents(elements: List<TypedItem>): List<Content> {
        // Elements of any other type are dropped before the cast, so the cast can't see a Section.
        return elements.filter { it.type is SimpleState.InitialState }.map { it as Content }
    }

    private fun filterSections(elements: List<TypedItem>): List<Section> {
        // Same as filterContents, keeping only nested sections.
        return elements.filter { it.type is SimpleState.FinishedState }.map { it as Section }
    }

    // Unknown or null keys give null, and the item is shown without an icon. Several keys share
    // one drawable.
    private fun getPropertyIcon(icon: String?): Int? {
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

    // Unknown or null keys give null. Room and entire-place variants map to the same drawable.
    private fun getAmenityIcon(icon: String?): Int? {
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

    private fun canAddFavorite(room: Room2): Boolean {
        // Owners and non-seekers never get the favorite state bound.
        return preferencesHelper.userRole.isSeeker() && room.owned.not()
    }

    private fun buildFavoriteRoom(isFavorite: Boolean): Room2? {
        // Returns null when no room is loaded. Otherwise a rebuilt copy with only the favorite
        // flag changed.
        return roomDetailPresenterModel.currentRoom?.let {
            it.toBuilder().setFavorite(isFavorite).build()
        }
    }

    private fun setOwnerBadge(viewHolder: SimilarRoomViewHolder, roomOwnedByUser: Boolean) {
        if (roomOwnedByUser) {
            viewHolder.showLabel()
        } else {
            viewHolder.hideLabel()
        }
    }

    override fun getItemCount(): Int {
        return roomDetailPresenterModel.rooms.size
    }

    override fun bindItem(holder: SimilarRoomsAdapter.ViewHolder, position: Int) {
        val similarRoom = roomDetailPresenterModel.rooms[position]
        val title = similarRoom.title()
        holder.setTitle(title)

        val price = pricingProvider.getPrice(similarRoom.pricing().price(), similarRoom.pricing().currency())
        holder.setPrice(price)

        val firstPicture = similarRoom.pictures.firstPicture
        holder.bindPicture(position, firstPicture)

        setOwnerBadge(holder, similarRoom.owned)
    }

    override fun getGalleryItemCount(): Int {
        return roomDetailPresenterModel.galleryItems.size
    }

    override fun bindItem(galleryItemView: GalleryItemView, position: Int) {
        roomDetailPresenterModel.galleryItems[position].let {
            galleryItemView.loadImage(it.imageUrl())
            if (it.isVideo) {
                galleryItemView.showShade()
            } else {
                galleryItemView.hideShade()
            }

            galleryItemView.bindClick(it)
        }
    }

    // Pending use cases are disposed with the view so their observers stop calling into a detached
    // view.
    override fun detachView() {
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

    private inner class RoomFromIdObserver : SingleObserverBase<Room2>() {
        override fun onSuccess(room: Room2) {
            roomDetailPresenterModel.currentRoom = room
            // The model is updated even when the view isn't ready. Binding, analytics, the
            // similar-rooms fetch and the translate check run only with a ready view.
            viewIfReady?.let {
                bindOwnership(room)
                bindRoomDetails(room)
                bindVisitorCount(room.roomStats.visits())

                it.showLoading()
                val event = AnalyticsEvents.instance.roomDetailViewed(preferencesHelper.userId, room)
                analytics.track(event)
                getSimilarRoomsUseCase.execute(room.id, SimilarRoomsObserver())

                translateDescription()
            }
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error in getting room detail from id data process")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    private inner class PublishRoomObserver : SingleObserverBase<Room2>() {
        override fun onSuccess(room: Room2) {
            roomDetailPresenterModel.currentRoom = room
            analytics.trackRoomPublished(room.id)
            viewIfReady?.let {
                bindRoomDetails(room)
                it.showRoomPublished()
            }
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "There was an error publishing the room")
            viewIfReady?.attachPresenter(errorMessageFactory.mapError(throwable))
        }
    }

    private inner class SimilarRoomsObserver : SingleObserverBase<List<Room2>>() {
        override fun onSuccess(similarRooms: List<Room2>) {
            roomDetailPresenterModel.rooms = similarRooms
            viewIfReady?.let {
                // An empty result hides the similar-rooms section rather than showing an empty
                // list.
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
        override fun onSuccess(value: RoomDescriptionTranslation) {
            viewIfReady?.showDescription(value.description)
        }

        override fun onError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)
            viewIfReady?.attachPresenter(error)
            // requestDescriptionTranslation hid the button, so it is restored here to allow a
            // retry.
            viewIfReady?.showTranslateButton()
        }
    }

    inner class AddFavoriteObserver : CompletableObserverBase() {
        override fun onComplete() {
            // The model's room only gets the new favorite flag after success, so the next toggle
            // reads the confirmed state rather than the optimistic view state.
            roomDetailPresenterModel.currentRoom = buildFavoriteRoom(true)
            roomDetailPresenterModel.isRefreshing = false
        }

        override fun onError(exception: Throwable) {
            roomDetailPresenterModel.isRefreshing = false
            // Undo the optimistic mark made in toggleFavorite; the model room was never changed.
            viewIfReady?.unmarkAsFavorite()
        }
    }

    inner class DeleteFavoriteObserver : CompletableObserverBase() {
        override fun onComplete() {
            roomDetailPresenterModel.currentRoom = buildFavoriteRoom(false)
            roomDetailPresenterModel.isRefreshing = false
        }

        override fun onError(exception: Throwable) {
            roomDetailPresenterModel.isRefreshing = false
            viewIfReady?.markAsFavorite()
        }
    }

    companion object {
        /**
         * Null sentinel compared against the result room in handleActivityResult.
         */
        private val NO_ROOM: Room2? = null
    }
}
