/*
 * Declares every command a presenter can send to the user detail screen, on top of the ReadyView,
 * PresenterAware and ViewCallbacks contracts. Every method returns Unit, so data flows one way,
 * from presenter to view. Several commands come in pairs that an implementation must keep
 * consistent: show and hide for the menu, empty state, progress, photos, rating, share, report and
 * location, plus enable and disable for actions.
 */
package com.evdara.presentation.userdetail

import com.evdara.model.Tag
import com.evdara.model.RoomList
import com.evdara.reviews.Review
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp

interface UserDetailView : ReadyView,
    PresenterAware,
    ViewCallbacks {
    fun showLinkedInLink()
    fun hideMusicTags()
    fun showEmptyState()
    fun showRetry()
    fun openGallery()
    /**
     * Both this and showConfirmation take only a title and a message, so they differ only in how
     * the implementation presents them.
     */
    fun showDialog(title: String, message: String)
    fun openProfile()
    fun showReviewsSheet()
    fun showNameWithIconList(items: List<NameWithIconMvp>)
    fun closeScreen()
    fun showConfirmation(title: String, message: String)
    fun showTitle(title: String)
    fun showFilters(filters: List<Tag>)
    fun showMenu()
    fun hideMenu()
    fun showMessage(message: String)
    fun scrollToTop()
    fun hideEmptyState()
    fun showProgress()
    fun hideProgress()
    /**
     * Paired with disableActions, which is commonly called around showProgress and hideProgress
     * while a request runs.
     */
    fun enableActions()
    fun disableActions()
    fun showPhotos()
    fun hidePhotos()
    fun showTags(tags: List<Tag>)
    fun showRating()
    fun hideRating()
    fun showError(message: String)
    fun showEmptyList()
    fun showUserSummary(roomList: RoomList)
    fun showContent()
    fun showAmenities(amenities: List<Tag>)
    fun showShare()
    fun hideShare()
    fun showFavorite()
    fun showAddress(address: String)
    fun showReviews(reviews: List<Review>)
    fun showHighlights(highlights: List<Tag>)
    fun showReport()
    fun hideReport()
    fun showBookButton()
    fun showSubtitle(subtitle: String)
    fun showDescription()
    fun showName(name: String)
    fun showImage(url: String)
    fun showRules(rules: List<Tag>)
    fun showLocation()
    fun hideLocation()
    fun showHost()
    fun showPhone(phone: String)
}
