/*
 * Renders a booking's payment summary into the view and builds the numbered explanation popup
 * shown when accept is pressed. setBookingData stores the booking and its config in the model,
 * then, if the view is ready, renderBookingSummary chooses lister or seeker pricing by the user
 * role and drives the view through private extension helpers. Those helpers split the work:
 * renderDuration, renderBookingValue, renderSummary, renderFee and renderNote. onAcceptClicked
 * later reads the stored config, so it depends on setBookingData having run first. All visible
 * text is looked up through resourceProvider.
 */
package com.evdara.presentation.paymentsummaryview

import com.evdara.common.utils.ResourceHelper
import com.evdara.core.fragment.isZeroAmount
import com.evdara.model.Booking
import com.evdara.model.Optional
import com.evdara.model.ProfileFilter
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.booking.BookingConfig
import com.evdara.presentation.listitemdialog.NumberedTitleAndDescriptionItemMvp
import es.inmovens.badi.R

class PaymentSummaryPresenterImpl(
        private val resourceProvider: ResourceHelper,
        private val model: PaymentSummaryPresenterModel = PaymentSummaryPresenterModel()
) :
        ReadinessPresenter<PaymentSummaryContract>(),
        PaymentSummaryPresenter {

    companion object {
    }

    /**
     * Nothing happens while the view is not ready. bookingConfig comes from the model, so calling
     * this before setBookingData throws at the !! instead of showing the dialog.
     */
    override fun onAcceptClicked() {
        getViewIfReady()?.let { view ->
            val isLister = model.bookingConfig!!.userRole.isLister()
            val popupItems = buildPopupItems(isLister)
            val popupTitle = resourceProvider.getStringOrEmpty(R.string.booking_popup_title)
            val acceptButton = resourceProvider.getStringOrEmpty(R.string.booking_popup_cta)
            view.showChoiceDialog(
                    popupItems,
                    popupTitle,
                    acceptButton
            )
        }
    }

    /**
     * Picks the exact-months wording only when exactMonthsLength is present and true; absent or
     * false falls back to the plus-months wording. Both pass lengthInMonths.value(), which
     * renderDuration has already checked is present. For example, a length of 6 with
     * exactMonthsLength false formats date_room_plus_months with 6.
     */
    private fun formatDurationText(booking: Booking): String =
            if (booking.exactMonthsLength.isPresent && booking.exactMonthsLength.value()!!) {
                resourceProvider.getFormattedString(R.string.date_room_months, booking.lengthInMonths.value())
            } else {
                resourceProvider.getFormattedString(R.string.date_room_plus_months, booking.lengthInMonths.value())
            }

    /**
     * The lister and seeker lists differ only in the first item's description; items 2 and 3 use
     * the same strings for both roles.
     */
    private fun buildPopupItems(isLister: Boolean): List<NumberedTitleAndDescriptionItemMvp> =
            if (isLister) buildListerPopupItems() else buildSeekerPopupItems()

    private fun buildListerPopupItems(): List<NumberedTitleAndDescriptionItemMvp> = listOf(
            NumberedTitleAndDescriptionItemMvp(
                    1,
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_first_payment),
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_first_payment_desc_lister)
            ),
            NumberedTitleAndDescriptionItemMvp(
                    2,
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_service_fee),
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_service_fee_desc)
            ),
            NumberedTitleAndDescriptionItemMvp(
                    3,
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_other_payments),
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_other_payments_desc)
            )
    )

    private fun buildSeekerPopupItems(): List<NumberedTitleAndDescriptionItemMvp> = listOf(
            NumberedTitleAndDescriptionItemMvp(
                    1,
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_first_payment),
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_first_payment_desc_seeker)
            ),
            NumberedTitleAndDescriptionItemMvp(
                    2,
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_service_fee),
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_service_fee_desc)
            ),
            NumberedTitleAndDescriptionItemMvp(
                    3,
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_other_payments),
                    resourceProvider.getStringOrEmpty(R.string.booking_popup_other_payments_desc)
            )
    )

    /**
     * Hides the length row when lengthInMonths is absent, so formatDurationText only runs with a
     * value to format.
     */
    private fun PaymentSummaryContract.renderDuration(booking: Booking) {
        if (booking.lengthInMonths.isPresent) {
            showBookingLength(formatDurationText(booking))
        } else {
            hideBookingLength()
        }
    }

    /**
     * Runs for every booking, whichever branch renderBookingSummary took. It writes the room
     * pricing title in a fixed style.
     */
    private fun renderPricing(booking: Booking) {
        view.showDepositTitle()
        view.hideDepositAmount()
        view.setAmountWithColor(booking.room.pricing.title, R.style.Habitat_Regular_14_Neutral_80)
    }

    /**
     * The total amount is always set, and the !! throws if the pricing description is null. Fee,
     * label, role texts and premium amount are set only when the chosen pricing is present. An
     * absent pricing leaves those fields as they were.
     */
    private fun PaymentSummaryContract.renderSummary(
            bookingPricing: Optional<ProfileFilter>,
            isLister: Boolean,
            booking: Booking
    ) {
        setTotalAmount(booking.room.pricing.description!!)
        if (bookingPricing.isPresent) {
            renderFee(bookingPricing.value()!!)
            setBookingLabel(bookingPricing.value()!!.label())
            if (isLister) {
                setDepositAmount(resourceProvider.getStringOrEmpty(R.string.booking_summary_lister_receive))
                setHeaderTitle(resourceProvider.getStringOrEmpty(R.string.booking_summary_lister_payout))
            } else {
                setDepositAmount(resourceProvider.getStringOrEmpty(R.string.booking_summary_seeker_pay))
                setHeaderTitle(resourceProvider.getStringOrEmpty(R.string.booking_summary_seeker_payment))
            }
            setPremiumAmount(bookingPricing.value()!!.code())
        }
    }

    /**
     * Shows the promotion only when the pricing, its coordinates and their value are all non-null.
     * Otherwise it neither shows nor hides anything.
     */
    private fun PaymentSummaryContract.renderNote(bookingPricing: Optional<ProfileFilter>) {
        bookingPricing.value()?.coordinates()?.value()?.let { showPremiumPromotion(it) }
    }

    /**
     * The fee row is hidden when type() has the same characters as label(), and shown with type()
     * otherwise. type() must be non-null or the !! throws.
     */
    private fun PaymentSummaryContract.renderFee(bookingPricing: ProfileFilter) {
        if (bookingPricing.type()!!.contentEquals(bookingPricing.label())) {
            hideFeeAmount()
        } else {
            showFeeAmount(bookingPricing.type())
        }
    }

    /**
     * The label next to the value depends on the role: booking value for a lister, total amount
     * for a seeker. An absent value hides the row.
     */
    private fun PaymentSummaryContract.renderBookingValue(isLister: Boolean, bookingValue: Optional<String>) {
        if (bookingValue.isPresent) {
            val textResourceId = when (isLister) {
                true -> R.string.booking_summary_lister_booking_value
                false -> R.string.booking_summary_seeker_total_amount
            }
            showBookingValue(bookingValue.value()!!)
            setTotalBookingValue(resourceProvider.getStringOrEmpty(textResourceId))
        } else {
            hideBookingValue()
        }
    }

    /**
     * The summary block is hidden when the chosen pricing's type is a zero amount or the booking
     * is under two months. For example, lengthInMonths 1 hides it, and 3 with a non-zero type
     * shows it. Both the chosen pricing and lengthInMonths must hold values here, since value()!!
     * is applied before any presence check.
     */
    private fun renderBookingSummary(bookingConfig: BookingConfig, booking: Booking, view: PaymentSummaryContract) {
        val isLister = bookingConfig.userRole.isLister()
        val bookingPricing = if (isLister) booking.listerPricing else booking.seekerPricing
        if (bookingPricing.value()!!.type().isZeroAmount() || booking.lengthInMonths.value()!! < 2) {
            view.hideBookingSummary()
            view.hideMonthlyPayment()
            view.hideBookingLength()
            view.hideBookingValue()
        } else {
            view.showBookingSummary()
            view.showMonthlyPayment(booking.room.pricing.description!!)
            view.renderDuration(booking = booking)
            view.renderBookingValue(
                    isLister = isLister,
                    bookingValue = booking.bookingValue
            )
        }
        // Pricing, summary and note render in both branches. refreshLayout comes last so it sees
        // every change above.
        renderPricing(booking = booking)
        view.renderSummary(
                bookingPricing = bookingPricing,
                isLister = isLister,
                booking = booking
        )
        view.renderNote(bookingPricing = bookingPricing)
        view.refreshLayout()
    }

    /**
     * The booking and config are stored before rendering, so onAcceptClicked can read them even
     * when the view was not ready at this moment.
     */
    override fun setBookingData(booking: Booking, bookingConfig: BookingConfig) {
        model.booking = booking
        model.bookingConfig = bookingConfig
        getViewIfReady()?.let { renderBookingSummary(bookingConfig, booking, it) }
    }
}
