/*
 * Declares what a visit details screen must do when told: fill in text fields, show user and room
 * models and a list of steps with the current one, switch between loading, error, empty and
 * content states, and navigate or close. It holds only signatures. The caller decides the order of
 * the calls, and the implementer decides how each one is drawn.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.userview.UserItem
import com.evdara.data.model.visit.ButtonType
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.room.RoomMvp
import com.evdara.views.stepper.StepperItem

interface VisitDetailsView: ReadyView, PresenterAware {
    fun setEmail(email: String)
    fun setPhone(phone: String)
    fun showNames(firstName: String, lastName: String)
    fun setDate(date: String)
    fun setTime(time: String)
    fun setStatus(status: String)
    fun showUser(user: UserItem)
    fun showRoom(room: RoomMvp)
    fun setTitle(reference: String)
    fun onShowLoading()
    fun showSteps(steps: List<StepperItem>)
    fun showStep(step: StepperItem)
    fun setStep(step: Int)
    fun showError()
    fun hideLoading()
    fun showEmpty()
    fun setVisitInfo(status: ButtonType, name: String, isSeeker: Boolean)
    fun onNavigateBack()
    fun hideKeyboard()
    fun close()
    /**
     * The route name may be null, so an implementation must handle a call with no route.
     */
    fun navigateTo(routeName: String?)
    fun showCounter(keyword: String, messages: Int)
    fun setAddress(address: String)
    fun setName(description: String)
    fun setSubtitle(subtitle: String)
    /**
     * The message may be null, so an implementation decides what a null message shows.
     */
    fun showMessage(message: String?)
    fun showDialog(title: String, message: String)
}
