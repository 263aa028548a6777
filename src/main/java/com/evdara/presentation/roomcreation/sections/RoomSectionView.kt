/*
 * Declares what a room section screen renders or does when its presenter asks. That covers section
 * content and titles, field values and counts, pickers and dialogs, loading, error and empty
 * states, keyboard and save-button toggles, and closing the screen. It also inherits the
 * BaseMarker and ReadyView contracts.
 */
package com.evdara.presentation.roomcreation.sections

import com.evdara.model.HouseRules
import com.evdara.presentation.base.BaseMarker
import com.evdara.presentation.base.ReadyView

interface RoomSectionView : BaseMarker, ReadyView {

    fun showRoomType()
    fun showAddressPicker()
    fun showDescription(description : String)
    fun showAvailability(datesOr24h: Int)
    fun showSizeValue(size : Int)
    fun showPriceValue(price : Int)
    fun showErrorMessage()
    fun showFurnishedOption(position: Int)
    fun showTermsDialog()
    fun showSaveError()
    fun showTutorial()
    fun hideError()
    fun dismissDialog()
    fun scrollToTop()
    fun showKeyboard()
    fun showSectionTitle(position: Int)
    fun showEmptyState()
    fun showLoading()
    fun hideLoading()
    fun finishScreen()
    fun showPhotoCount(count : Int)
    fun showBedCount(count : Int)
    fun showBathCount(count : Int)
    fun hideKeyboard()
    fun showMap()
    fun showIntro()
    fun showDiscardConfirmation()
    fun showDatePicker()
    fun showPhotoPicker()
    fun showSummary()
    fun showCompletion()
    fun showNoPhotos()
    fun showPhoto(photo : HouseRules)
    fun showTitleError(reason : String)
    fun showDiscardDialog()
    fun showNextSection()
    fun showPreviousSection()
    fun enableSaveButton()
    fun disableSaveButton()
    fun closeScreen()
    fun showRoomSaved()
    fun showPublishButton()
    /**
     * Options are passed as positions, so the view must order them the same way the presenter
     * counts them.
     */
    fun showSelectedOption(pos : Int)
    fun showPetsOption(pos : Int)
    fun showSmokingOption()
    fun showSectionContent()
}
