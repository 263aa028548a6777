/*
 * Renders the payment summary as a ConstraintLayout that only displays data and leaves the
 * decisions to a PaymentSummaryPresenter. Construction inflates the layout and wires the info
 * button to presenter.onAcceptClicked. onFinishInflate then creates the presenter if needed and
 * attaches this view. The presenter drives the contract methods, each of which sets text or
 * visibility on one or two bound views.
 */
package com.evdara.presentation.paymentsummaryview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.evdara.binding.PaymentSummaryBinding
import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.TextViewStyler
import com.evdara.di.Bindable
import com.evdara.core.fragment.strikeThrough
import com.evdara.model.Booking
import com.evdara.presentation.booking.BookingConfig
import com.evdara.presentation.extensions.hide
import com.evdara.presentation.extensions.show
import com.evdara.presentation.listitemdialog.ListItemDialogFragment
import com.evdara.presentation.listitemdialog.NumberedItemMvp

/**
 * Shows the effective payment summary to the customer.
 */

class PaymentSummaryView : ConstraintLayout, PaymentSummaryContract, Bindable<PaymentSummaryBinding> {

    /**
     * This is the only constructor, and it takes attributes as layout inflation supplies them,
     * which is also what leads to onFinishInflate.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Set in onFinishInflate. Because it is lateinit, any use before then throws.
     */
    private lateinit var presenter: PaymentSummaryPresenter
    private var textHighlighter = TextViewStyler()
    /**
     * Holds the inflated layout binding, set by inflateBinding during construction.
     */
    override var sourceBinding: PaymentSummaryBinding? = null

    private fun initView() {
        // Passing this as the group satisfies the non-null requirement in inflateBinding.
        inflateBinding(this)
        binding.buttonInformationAboutYourPayment.setOnClickListener { onContinueClick(view = it) }
    }

    private fun onContinueClick(view: View) {
        presenter.onAcceptClicked()
    }

    /**
     * Writes into textNetFeeAmount; there is no separate booking label view.
     */
    override fun setBookingLabel(value: String) {
        binding.textNetFeeAmount.text = value
    }

    override fun showBookingSummary() {
        binding.textBookingSummary.show()
    }

    override fun setTotalBookingValue(value: String) {
        binding.textTotalBookingValue.text = value
    }

    override fun setTotalAmount(value: String) {
        binding.textFirstMonthRentAmount.text = value
    }

    override fun setHeaderTitle(value: String) {
        binding.textPaymentThroughBadiTitle.text = value
    }

    override fun hideBookingLength() {
        binding.textBookingLength.hide()
        binding.textBookingLengthAmount.hide()
    }

    override fun showBookingLength(value: String) {
        binding.textBookingLength.show()
        binding.textBookingLengthAmount.show()
        binding.textBookingLengthAmount.text = value
    }

    override fun hideDepositAmount() {
        binding.textDepositAmount.hide()
    }

    override fun setPremiumAmount(value: String) {
        binding.textPriceAmount.text = value
    }

    override fun showMonthlyPayment(value: String) {
        binding.textMonthlyPayment.show()
        binding.textMonthlyPaymentAmount.show()
        binding.textMonthlyPaymentAmount.text = value
    }

    override fun showPremiumPromotion(value: String) {
        binding.layoutPremiumPromotion.show()
        binding.textPremiumPromotionPriceAmount.text = value
    }

    override fun hideBookingSummary() {
        binding.textBookingSummary.hide()
    }

    override fun hideMonthlyPayment() {
        binding.textMonthlyPayment.hide()
        binding.textMonthlyPaymentAmount.hide()
    }

    override fun hideFeeAmount() {
        binding.textFeeAmount.hide()
    }

    /**
     * The fee is shown struck through.
     */
    override fun showFeeAmount(value: String) {
        binding.textFeeAmount.run {
            show()
            strikeThrough()
        }

        binding.textFeeAmount.text = value
    }

    /**
     * The deposit text goes into textPriceTitle.
     */
    override fun setDepositAmount(value: String) {
        binding.textPriceTitle.text = value
    }

    override fun showBookingValue(value: String) {
        binding.textTotalBookingValue.show()
        binding.textBookingValueAmount.show()
        binding.textBookingValueAmount.text = value
    }

    override fun refreshLayout() {
        requestLayout()
    }

    override fun hideBookingValue() {
        binding.textTotalBookingValue.hide()
        binding.textBookingValueAmount.hide()
    }

    /**
     * Sets the text first, then applies the style resource to the same view through
     * TextViewStyler.
     */
    override fun setAmountWithColor(amount: String, appearance: Int) {
        binding.textNetDepositAmount.text = amount
        textHighlighter.applyTextAppearance(binding.textNetDepositAmount, appearance)
    }

    override fun showDepositTitle() {
        binding.textDepositTitle.show()
    }

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        val inflater = LayoutInflater.from(context)
        // group must not be null; the generated binding inflates its layout against it.
        sourceBinding = PaymentSummaryBinding.inflate(inflater, group!!)
        return binding
    }

    /**
     * Updates are accepted only while the view has a parent and is attached to a window.
     */
    override fun isReady(): Boolean {
        return parent != null && isAttachedToWindow
    }

    /**
     * Forwards to the presenter, so it must run after onFinishInflate.
     */
    fun bindBooking(booking: Booking, bookingConfig: BookingConfig) {
        presenter.setBookingData(booking, bookingConfig)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A presenter that is already set is kept, so only the first pass builds one, with a
        // ResourceHelper on the application context rather than the view's own context. attachView
        // still runs on every call.
        if (::presenter.isInitialized.not()) {
            presenter = PaymentSummaryPresenterImpl(ResourceHelper(context.applicationContext))
        }
        presenter.attachView(this)
    }

    override fun showChoiceDialog(
        list: List<NumberedItemMvp>,
        title: String,
        acceptButton: String
    ) {
        // The dialog needs an activity's supportFragmentManager, so with any other context the
        // call does nothing.
        if(context is AppCompatActivity)
            ListItemDialogFragment().showDialog(
                (context as AppCompatActivity).supportFragmentManager,
                list,
                title,
                positiveButtonText = acceptButton
            )
    }
}
