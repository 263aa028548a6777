/*
 * Renders a Booking into the dates summary. The formatted move-in date is always shown, followed
 * by one label-and-value row with either the stay length or the move-out date. The length row is
 * chosen only when the seeker move-out months feature flag is on, the stored user role is a seeker
 * and the booking has a length in months. Otherwise the move-out row is shown.
 */
package com.evdara.presentation.movedatessummaryview

import com.evdara.common.utils.DateFormatter
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.domain.preferences.AppPreferences
import com.evdara.model.Booking
import com.evdara.model.OptionalDate
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.booking.BookingConfig
import es.inmovens.badi.R

class MoveDatesSummaryPresenterImpl(
    private val resourceProvider: ResourceHelper,
    private val dateFormattedProvider: DateFormatter,
    private val behaviorProvider: FeatureFlagManager,
    private val preferencesHelper: AppPreferences
) : ReadinessPresenter<MoveDatesSummaryDisplay>(), MoveDatesSummaryPresenter {

    override fun bindBooking(booking: Booking, bookingConfig: BookingConfig) {
        // Nothing is rendered while no display is attached.
        view?.run {
            // It is the move-in date that goes into showMoveOutDate.
            showMoveOutDate(dateFormattedProvider.format(booking.moveIn))
            showBookingDates(booking, this)
        }
    }

    /**
     * Picks a string by month count and by whether the length is exact. One exact month gives
     * date_room_month, and one month that is not exact gives date_room_plus_month. Any other count
     * is formatted into date_room_months when exact, or into date_room_plus_months when not exact
     * or unknown; for example, 3 months with no exactness value uses date_room_plus_months with 3.
     */
    private fun formatStayLength(booking: Booking) = when {
        booking.lengthInMonths.value() == 1 && booking.exactMonthsLength.isPresent() && booking.exactMonthsLength.value()!! ->
            resourceProvider.getStringOrEmpty(R.string.date_room_month)

        booking.lengthInMonths.value() == 1 && booking.exactMonthsLength.isPresent() && !booking.exactMonthsLength.value()!! ->
            resourceProvider.getStringOrEmpty(R.string.date_room_plus_month)

        booking.exactMonthsLength.isPresent() && booking.exactMonthsLength.value()!! ->
            resourceProvider.getFormattedString(
                R.string.date_room_months,
                booking.lengthInMonths.value()
            )

        else ->
            resourceProvider.getFormattedString(
                R.string.date_room_plus_months,
                booking.lengthInMonths.value()
            )
    }


    private fun showLengthRow(booking: Booking, display: MoveDatesSummaryDisplay) {
        display.run {
            showLabel(resourceProvider.getStringOrEmpty(R.string.booking_preview_length_label))
            showValue(formatStayLength(booking))
        }
    }

    private fun showMoveOutRow(moveOut: OptionalDate, display: MoveDatesSummaryDisplay) {
        display.run {
            showLabel(resourceProvider.getStringOrEmpty(R.string.booking_preview_move_out_date))
            if (moveOut.isUnset()) showValue(resourceProvider.getStringOrEmpty(R.string.booking_flow_dates_move_out_undefined))
            else showValue(dateFormattedProvider.format(moveOut))

        }
    }

    private fun shouldShowLength() = behaviorProvider.isEnabled(ProductFeature.SEEKER_MOVE_OUT_MONTHS)
            && preferencesHelper.getUserRole().isSeeker()

    private fun showBookingDates(booking: Booking, display: MoveDatesSummaryDisplay) {
        if (shouldShowLength() && booking.lengthInMonths.isPresent()) {
            showLengthRow(booking, display)
        } else {
            showMoveOutRow(booking.moveOut, display)
        }
    }
}
