/*
 * Declares every rendering command that the room-detail screen accepts, on top of the ReadyView,
 * PresenterAware and ViewCallbacks contracts. Most members come as show/hide pairs for one screen
 * element, such as the listed date, lister score, social links, camera icons, roommates and user.
 * A caller that shows an element on one branch must call the matching hide on the other branch.
 * The remaining members take ready data, such as a Room, a RoomAddress, section lists, labels or
 * display strings.
 */
package com.evdara.presentation.roomdetail

import com.evdara.model.Label
import com.evdara.model.RoomAddress
import com.evdara.model.Room
import com.evdara.model.RoomList
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.nestedsectionlistview.NestedSectionMvp
import java.util.Date

interface RoomDetailView : ReadyView, PresenterAware, ViewCallbacks {
    fun hideEnquiryText()

    /**
     * The count is a nullable Int, so an implementation must handle null as well as zero.
     * hideActiveConnections is the alternative.
     */
    fun showActiveConnections(totalActiveConnections: Int?)

    fun showUserPlaceholder()

    fun showLinkedinLink()

    /**
     * Closes the screen and reports through the flag whether the room changed.
     * closeWithRoomRemoved instead passes the removed room's id.
     */
    fun closeWithModificationResult(wasRoomModified: Boolean)

    fun showEmptyGallery()

    fun showUserPicture(url: String?)

    fun showRentedAction()

    fun showCheckAvailabilityButton(text: String, checkAvailabilityUrl: String)

    fun hideRoommates()

    fun showUser()

    fun showRoomAmenities(sectionTitle: String?, nameWithIconList: List<NameWithIconMvp>)

    fun showMyRoomActions(room: Room)

    fun showEditRoomWarning()

    fun showPriceDetails(sectionTitle: String?, nestedSectionList: List<NestedSectionMvp>)

    fun showReportUserDone()

    fun showRentedOutAction()

    fun hideVerifiedByCx()

    /**
     * There are two menu setups: this one takes whether the room is the user's own, while
     * setupOwnerMenu takes no argument.
     */
    fun setupSeekerMenu(isMine: Boolean)

    fun hideDescription()

    fun showSimilarRooms()

    fun showRoomUnderReview()

    fun showFlatmates(maleConnections: Int?, femaleConnections: Int?, preferNotToSayConnections: Int?)

    fun showUserTypeAndSocial()

    fun hideSimilarRooms()

    fun showFacebookLink()

    fun hideTwitterLink()

    fun showFavoriteSaved()

    fun hideInstagramLink()

    fun showEditRoomNotPermitted()

    fun showUnpublishedStatus()

    /**
     * shareRoom and shareMyRoom both take a nullable room id, so an implementation must handle
     * null.
     */
    fun shareRoom(roomId: Int?)

    fun showRoomDetails(room: Room)

    fun hideLinkedinLink()

    fun showContactTenants(room: Room)

    /**
     * The parameter is nullable, so the signature allows saving state without a room.
     */
    fun saveRoomState(room: Room?)

    fun hideRealStateAgent()

    fun showReportRoomDone()

    fun showEditRoomAction()

    fun showTranslationButton(translationButtonText: String)

    fun showRentedStatus()

    fun showRoomPublishedSuccess()

    fun showListedDate(creationInstant: Date?)

    fun showLocation(address: RoomAddress)

    fun hideLoadingView()

    fun enableTranslationButton()

    fun showRealStateAgent()

    fun hideListerScore()

    fun hideActiveConnections()

    fun showPictures(pictures: RoomList)

    fun showCameraIcons()

    fun showVirtualTour()

    fun hideCameraIcons()

    fun showAbstract(nameWithIconList: List<NameWithIconMvp>)

    /**
     * Gender and age arrive as Int ids together with nullable minimum and maximum age strings.
     * hideRoomPreferences is the alternative.
     */
    fun showRoomPreferences(genderResId: Int, ageResId: Int, minAge: String?, maxAge: String?)

    fun showPendingStatus()

    fun shareMyRoom(roomId: Int?)

    fun showVisibleAction()

    fun showBadiHomeVirtualLink()

    fun showFlatAmenities(sectionTitle: String?, nameWithIconList: List<NameWithIconMvp>)

    fun showNotAvailableStatus()

    fun showBookedStatus()

    fun showVerifiedByCx()

    fun disableTranslationButton()

    fun setupOwnerMenu()

    fun showPropertyDetails(sectionTitle: String?, nestedSectionList: List<NestedSectionMvp>)

    fun hideListedDate()

    fun hideRoomStatus()

    fun hideUser()

    fun showCompleteProfile()

    fun hideRoomPreferences()

    fun showUserName(name: String?)

    fun showTwitterLink(userName: String)

    fun showFavoriteNotSaved()

    fun showInstagramLink(userName: String)

    fun finishRoomDeleted()

    fun showLabels(labels: List<Label>)

    fun showDescription(description: String?)

    fun showServicesIncluded(sectionTitle: String?, nameWithIconList: List<NameWithIconMvp>)

    fun closeWithRoomRemoved(roomId: Int)

    fun setResult(result: Int)

    fun hideFacebookLink()

    fun showListerScore(score: String?)

    fun hideListerAction()

    fun showEnquiryButton(text: String)

    fun hideEnquiryButton()
}
