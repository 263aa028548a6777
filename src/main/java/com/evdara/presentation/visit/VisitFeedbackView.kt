/*
 * Declares what the visit feedback presenter can ask of its screen. It can fill the room, user,
 * texts, visit date and stepper, and toggle user, room, text and loading visibility. It can also
 * configure three buttons from a label and icon id, and open positive or negative dialogs.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.userview.UserItem
import com.evdara.data.model.visit.VisitAction
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.room.RoomMvp
import com.evdara.views.stepper.StepperItem

interface VisitFeedbackView : ReadyView, PresenterAware {
    fun setRoom(room: RoomMvp)
    fun setUser(user: UserItem)
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun showPositiveDialog(
        isLister: Boolean,
        stringResourceId: Int,
        action: VisitAction
    )

    fun showNegativeDialog(isLister: Boolean, stringResource: Int)
    fun showVisitDate(visitDate: String)
    fun setStepperItems(items: List<StepperItem>, itemSelected: StepperItem)
    fun hideUser()
    fun hideRoom()
    fun hideTexts()
    fun hideLoading()
    fun showLoading()
    /**
     * iconRef arrives as a drawable resource id in the activity implementation.
     */
    fun showSecondaryButton(text: String, iconRef: Int)
    fun showTertiaryButton(text: String, iconRef: Int)
    fun showActionButton(text: String, iconRef: Int)
}
