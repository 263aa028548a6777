/*
 * Declares what a visits room-creation section screen offers beyond ReadyView: opening the date
 * and minimum-stay pickers, setting checkbox states and the selected date, showing or hiding the
 * section error, and showing individual options along with loading and saved states.
 */
package com.evdara.presentation.roomcreation.sections

import com.evdara.presentation.base.ReadyView

interface VisitsSectionView : ReadyView {

    fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int)

    fun setDepositNotRequiredChecked(isChecked: Boolean)

    fun showDepositError()

    fun setSelectedDate(date: String)

    fun setBillsIncludedVisible(backgroundCheck: Boolean)

    fun setCleaningVisible(backgroundCheck: Boolean)

    fun showMinimumStayPicker()

    /**
     * The deposit's visibility and its enabled state are set through separate calls, so one can
     * change without the other.
     */
    fun setDepositVisible(dynamicOptions: Boolean)

    fun setDepositEnabled(isChecked: Boolean)

    fun setRentalContractVisible(creditCheckRequired: Boolean)

    fun setMaintenanceVisible(maintenanceCheckRequired: Boolean)

    fun showSectionError()

    fun hideSectionError()

    fun setNoDateVisible(visible: Boolean)

    fun setSupportVisible(requiresCouponCode: Boolean)

    fun setRentalContractChecked(creditCheckRequired: Boolean)

    fun showLoading()

    fun showSaved()

}
