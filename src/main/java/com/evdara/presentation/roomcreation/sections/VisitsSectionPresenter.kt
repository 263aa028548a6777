/*
 * Declares the calls a visits section view makes on its presenter: a chosen date as three
 * integers, four argument-free events, and boolean setters, most of them carrying a control's new
 * checked state.
 */
package com.evdara.presentation.roomcreation.sections

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.roomcreation.SectionCallback

/**
 * Binds the lifecycle to VisitsSectionView and also acts as a SectionCallback.
 */
interface VisitsSectionPresenter : PresenterLifecycle<VisitsSectionView>, SectionCallback {

    /**
     * Takes the date in the same three parts, and in the same order, that
     * VisitsSectionView.showDatePicker receives.
     */
    fun onFinalDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

    fun onNoDateSelected()

    fun onMaximumStayRequested()

    fun onInitialDateRequested()

    fun setMaintenanceService(isChecked: Boolean)

    fun setBillsIncluded(isChecked: Boolean)

    fun setCleaningService(isChecked: Boolean)

    fun setDepositNotRequired(isChecked: Boolean)

    fun setSupportToRegister(isChecked: Boolean)

    fun setRentalContractChecked(isChecked: Boolean)

    fun setNoDate(isChecked: Boolean)

    fun setNoDateSwitch(isChecked: Boolean)

    /**
     * Visibility arrives here separately from attach and detach.
     */
    fun setVisibleToUser(isVisibleToUser: Boolean)

    fun onMinimumStayRequested()

}
