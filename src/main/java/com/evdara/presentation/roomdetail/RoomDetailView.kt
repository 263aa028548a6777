package com.evdara.presentation.roomdetail

import com.evdara.model.Label2
import com.evdara.model.Room
import com.evdara.model.Room2
import com.evdara.model.RoomList
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.nestedsectionlistview.NestedSectionMvp
import java.util.Date

/**
 * Screen contract driven by the room detail presenter. Most sections come as show/hide pairs, so a
 * caller that shows a section for one room must hide it when the next room lacks that data.
 */
interface RoomDetailView : ReadyView, PresenterAware, ViewCallbacks {
    fun showAbout()

    fun hideAbout()

    fun showBanner()

    fun setClosed(closed: Boolean)

    fun showEmpty()

    fun showError(message: String)

    fun hideGallery()

    fun showGallery()

    fun showGroup(singular: String, plural: String)

    fun showHint()

    fun showIcons(title: String, items: List<NameWithIconMvp>)

    fun showJoin()

    fun hideSections()

    fun showSections(title: String, items: List<NestedSectionMvp>)

    fun setLoading(loading: Boolean)

    fun showMap()

    fun hideMap()

    /**
     * A null price lets the caller pass a missing value instead of a placeholder.
     */
    fun setPrice(price: Int?)

    fun showRoomDetails(room: Room2)

    fun setMinimum(minimum: Int?)

    fun showNearby()

    fun hideNearby()

    fun showOffer()

    /**
     * Each score is nullable on its own, so a single category can be missing.
     */
    fun showRating(careful: Int?, respectful: Int?, clean: Int?)

    fun showQuestion()

    fun hideQuestion()

    fun showReview()

    fun hideReview()

    fun showSchedule()

    fun hideSchedule()

    fun showWarning()

    fun showRoom(room: Room2)

    fun showRoomSummary(room: Room2)

    fun showRoomCard(room: Room2)

    fun hideWarning()

    fun showPhotos()

    fun showJob()

    fun hideJob()

    fun hidePhotos()

    fun showTitle(title: String)

    fun hideTitle()

    fun showDate(date: Date)

    fun showRoomInfo(room: Room2)

    fun showYes()

    fun showZone()

    fun hideZone()

    fun showAddress()

    fun hideAddress()

    fun showCity()

    fun showRoomList(roomList: RoomList)

    fun hideRoomList()

    fun showFilters()

    fun hideFilters()

    fun showAmenities(amenities: List<NameWithIconMvp>)

    fun showAmount(amount: Int?)

    /**
     * current and max are plain numbers; currency and priceRange are text ready for display.
     */
    fun showRange(current: Int, max: Int, currency: String, priceRange: String)

    fun hideRange()

    fun showLoadingMore()

    fun hideLoadingMore()

    fun showRules(title: String, items: List<NameWithIconMvp>)

    fun hideRules()

    fun showContact()

    fun hideContact()

    fun showTags()

    fun hideTags()

    fun showNotes(title: String, items: List<NestedSectionMvp>)

    fun hideNotes()

    fun showExtras()

    fun hideExtras()

    fun showHost()

    fun hideHost()

    fun showSubtitle(subtitle: String)

    fun showHeader(title: String)

    fun setResult(result: Int)

    fun showFooter()

    fun showFootnote(footnote: String)

    fun hideFooter()

    fun showLabels(labels: List<Label2>)

    fun showMessage(message: String)

    fun showOptions(title: String, options: List<NameWithIconMvp>)

    fun showCount(count: Int)

    fun showEmptyState()

    fun showLink(link: String)

    fun hideEmptyState()

    fun showSummary(summary: String)
}
