/*
 * Declares the display operations a presenter can drive on the listing screen. These are show and
 * hide pairs for the spinner, map, filters, header, banner, confirmation and similar panels, plus
 * methods that push text, image URLs or lists of Tag into the view. It extends ReadyView and
 * PresenterAware, so it also carries whatever those contracts declare.
 */
package com.evdara.presentation.listing

import com.evdara.model.Tag
import com.evdara.model.RoomList
import com.evdara.reviews.Review
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface ListingView : ReadyView, PresenterAware {

    fun hideEmptyState()
    fun hideMusicTags()
    fun showEmptyFilters()
    fun showFilters()
    fun hideFilters()
    fun showNoResults()
    fun showEmptyState()
    fun showRetry()
    fun hideSummary()
    fun showDetails()
    fun showTwitter()
    fun clearList()
    fun showTitle(label: String)
    fun showSpinner()
    fun showLocation(location: String)
    fun showListings(listings: List<Tag>)
    fun showCreateButton()
    fun showMessage(message: String)
    fun showSortOptions()
    fun hideSortOptions()
    fun showMap()
    fun hideSpinner()
    fun showSubtitle(subtitle: String)
    fun hideMap()
    fun showDatePicker()
    fun hideDatePicker()
    fun showSearchBar()
    /**
     * Both this and replaceListings take the same List<Tag> as showListings.
     */
    fun appendListings(listings: List<Tag>)
    fun showLoading()
    fun hideKeyboard()
    fun showSuccess()
    /**
     * This is the only method that receives a RoomList, while showFilters and hideFilters take no
     * arguments.
     */
    fun showFilter(filter: RoomList)
    fun showFeatured(listings: List<Tag>)

    fun showHeader()
    fun hideHeader()

    /**
     * Every other list-taking method here takes List<Tag>, but this one receives Review items.
     */
    fun showOptions(options: List<Review>)
    fun showFiltersChange()
    fun replaceListings(listings: List<Tag>)
    fun dismiss()
    fun showConfirmation()
    fun hideConfirmation()
    fun hideFiltersChange()
    fun showBadge(badge: String)
    fun showImage(url: String)
    fun showBanner()
    fun showWarning(warning: String)
    fun showHint(message: String)
    fun hideBanner()
    fun showPage(listings: List<Tag>)
}
