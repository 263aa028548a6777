/*
 * Groups eleven inject functions for the room screens: RoomCreationActivity and its section
 * fragments, RoomDetailActivity, SendEnquiryActivity, SuggestedRoomsActivity and
 * MyRoomActionsFragment. Each function takes a different target class and returns nothing. Because
 * of that, a caller picks the function that matches the screen instance it holds.
 */
package com.evdara.di.component

import com.evdara.presentation.myrooms.MyRoomActionsFragment
import com.evdara.presentation.roomcreation.RoomCreationActivity
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionFlatmateFragment
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionFragment
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionLocationFragment
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionPhotosFragment
import com.evdara.presentation.roomcreation.sections.RoomDetailsFragment
import com.evdara.presentation.roomcreation.sections.VisitsSectionFragment
import com.evdara.presentation.roomdetail.RoomDetailActivity
import com.evdara.presentation.sendenquiry.SendEnquiryActivity
import com.evdara.presentation.suggestedrooms.SuggestedRoomsActivity

interface RoomComponent: ComponentBase {

    /**
     * The parameter type decides which screen a function serves, not its name. Here
     * injectRoomSectionMedia takes RoomCreationSectionFragment, and injectRoomSectionPricing below
     * takes RoomDetailsFragment.
     */
    fun injectRoomSectionMedia(target: RoomCreationSectionFragment)

    fun injectRoomPhotos(target: RoomCreationSectionPhotosFragment)

    fun injectRoomSectionUnit(target: VisitsSectionFragment)

    fun injectRoomLocation(target: RoomCreationSectionLocationFragment)

    fun injectRoomDetail(target: RoomDetailActivity)

    fun injectSendEnquiry(target: SendEnquiryActivity)

    fun injectSuggestedRooms(target: SuggestedRoomsActivity)

    fun injectRoomSectionPricing(target: RoomDetailsFragment)

    fun injectRoomFlatmate(target: RoomCreationSectionFlatmateFragment)

    fun injectRoomCreation(target: RoomCreationActivity)

    fun injectMyRoomActions(target: MyRoomActionsFragment)

}
