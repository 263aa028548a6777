/*
 * Declares the display operations a payment-summary presenter calls on its view. Setters write
 * formatted strings into labels, and show/hide pairs toggle optional rows such as booking length,
 * monthly payment, fee and booking value. Readiness comes from ReadyView.
 */
package com.evdara.presentation.paymentsummaryview

import androidx.annotation.StyleRes
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.listitemdialog.NumberedItemMvp

interface PaymentSummaryContract : ReadyView {

    fun setBookingLabel(value: String)

    fun showBookingSummary()

    fun setTotalBookingValue(value: String)

    fun setTotalAmount(value: String)

    fun setHeaderTitle(value: String)

    fun hideBookingLength()
    fun showBookingLength(bookingLengthAmount: String)

    fun hideDepositAmount()

    fun setPremiumAmount(amount: String)

    fun showMonthlyPayment(monthlyPaymentAmount: String)

    fun showPremiumPromotion(promotionPriceAmountText: String)

    fun hideBookingSummary()

    fun hideMonthlyPayment()

    fun hideFeeAmount()

    fun showFeeAmount(feeAmountText: String)

    fun setDepositAmount(amount: String)

    fun showBookingValue(bookingValueAmount: String)

    fun refreshLayout()

    fun showChoiceDialog(list: List<NumberedItemMvp>, title: String, acceptButton: String)

    fun hideBookingValue()

    /**
     * The amount text is restyled with the given text appearance style resource.
     */
    fun setAmountWithColor(amount: String, @StyleRes appearance: Int)

    fun showDepositTitle()
}
