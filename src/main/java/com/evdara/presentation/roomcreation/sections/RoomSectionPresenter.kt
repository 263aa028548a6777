/*
 * Declares the events a room section presenter takes from its view: navigation clicks, field value
 * changes, and section, photo, room type or location selections. It adds these to the lifecycle
 * binding with a RoomSectionView and to the SectionCallback contract.
 */
package com.evdara.presentation.roomcreation.sections

import com.evdara.model.IdList
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.roomcreation.SectionCallback

interface RoomSectionPresenter : PresenterLifecycle<RoomSectionView>, SectionCallback {

    fun onCancelClicked()
    fun onNextClicked()
    /**
     * Positions are indexes into lists held by the view, so presenter and view must agree on their
     * order.
     */
    fun onSectionSelected(position : Int)
    fun onPhotoSelected(position: Int)
    fun onLocationSelected(idList: IdList)
    fun onAvailabilityChanged(available : Boolean)
    fun onDescriptionChanged(description : String)
    fun onRoomTypeSelected(position: Int)
    fun onSaveClicked()
    fun onTitleChanged(title :String)
    fun onSizeChanged(size: Int)
    fun onDiscardClicked()
    fun onBackPressed()
    fun onPriceChanged(price: Int)
    fun onStartOver()
    fun onFurnishedChanged(furnished : Boolean)
    fun onSmokingChanged(smoke: Boolean)
    fun onPetsChanged(pets: Boolean)

}
