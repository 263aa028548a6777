/*
 * Binds a payment summary section whose views are inflated into a caller's container, not into a
 * root of its own. inflate requires a non-null parent, inflates the layout into it and then binds
 * the parent itself, so getRoot returns that parent, typed only as View. bind resolves twenty-two
 * required views in a fixed order: three layouts and nineteen text views. It uses no nested
 * bindings and throws naming the first id it cannot find. Because bind never casts its argument,
 * any View that contains all twenty-two ids among itself and its descendants can be bound
 * directly.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

import java.util.Objects;

public final class PaymentSummaryBinding implements ViewBinding {
    /**
     * Typed as plain View because, through inflate, this is whatever container the caller passed
     * in, not a layout root of a known class.
     */
    private final View rootView;

    /**
     * Declared as LinearLayout, so the element with this id must be a LinearLayout or a subclass;
     * bind throws ClassCastException on any other type.
     */
    public final LinearLayout buttonInformationAboutYourPayment;

    /**
     * Declared as ConstraintLayout, so the element with this id must be that class or a subclass.
     */
    public final ConstraintLayout layoutPaymentThroughBadiSection;

    public final LinearLayout layoutPremiumPromotion;

    public final TextView textBookingLength;

    public final TextView textBookingLengthAmount;

    public final TextView textBookingSummary;

    public final TextView textBookingValueAmount;

    public final TextView textDepositAmount;

    public final TextView textDepositTitle;

    public final TextView textFeeAmount;

    public final TextView textFeeTitle;

    public final TextView textFirstMonthRentAmount;

    public final TextView textFirstMonthRentTitle;

    public final TextView textMonthlyPayment;

    public final TextView textMonthlyPaymentAmount;

    public final TextView textNetDepositAmount;

    public final TextView textNetFeeAmount;

    public final TextView textPaymentThroughBadiTitle;

    public final TextView textPremiumPromotionPriceAmount;

    public final TextView textPriceAmount;

    public final TextView textPriceTitle;

    public final TextView textTotalBookingValue;

    /**
     * Private, so instances come only from bind, and only after every one of the twenty-two
     * lookups has returned a view.
     */
    private PaymentSummaryBinding(View rootView, LinearLayout buttonInformationAboutYourPayment,
            ConstraintLayout layoutPaymentThroughBadiSection, LinearLayout layoutPremiumPromotion,
            TextView textBookingLength, TextView textBookingLengthAmount, TextView textBookingSummary,
            TextView textBookingValueAmount, TextView textDepositAmount, TextView textDepositTitle,
            TextView textFeeAmount, TextView textFeeTitle, TextView textFirstMonthRentAmount,
            TextView textFirstMonthRentTitle, TextView textMonthlyPayment, TextView textMonthlyPaymentAmount,
            TextView textNetDepositAmount, TextView textNetFeeAmount, TextView textPaymentThroughBadiTitle,
            TextView textPremiumPromotionPriceAmount, TextView textPriceAmount, TextView textPriceTitle,
            TextView textTotalBookingValue) {
        this.rootView = rootView;
        this.buttonInformationAboutYourPayment = buttonInformationAboutYourPayment;
        this.layoutPaymentThroughBadiSection = layoutPaymentThroughBadiSection;
        this.layoutPremiumPromotion = layoutPremiumPromotion;
        this.textBookingLength = textBookingLength;
        this.textBookingLengthAmount = textBookingLengthAmount;
        this.textBookingSummary = textBookingSummary;
        this.textBookingValueAmount = textBookingValueAmount;
        this.textDepositAmount = textDepositAmount;
        this.textDepositTitle = textDepositTitle;
        this.textFeeAmount = textFeeAmount;
        this.textFeeTitle = textFeeTitle;
        this.textFirstMonthRentAmount = textFirstMonthRentAmount;
        this.textFirstMonthRentTitle = textFirstMonthRentTitle;
        this.textMonthlyPayment = textMonthlyPayment;
        this.textMonthlyPaymentAmount = textMonthlyPaymentAmount;
        this.textNetDepositAmount = textNetDepositAmount;
        this.textNetFeeAmount = textNetFeeAmount;
        this.textPaymentThroughBadiTitle = textPaymentThroughBadiTitle;
        this.textPremiumPromotionPriceAmount = textPremiumPromotionPriceAmount;
        this.textPriceAmount = textPriceAmount;
        this.textPriceTitle = textPriceTitle;
        this.textTotalBookingValue = textTotalBookingValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Accepts any View and never casts it, so it can bind either the layout's own root or a
     * container that already holds these views. The root keeps the exact type it was given.
     */
    public static PaymentSummaryBinding bind(View rootView) {
        // A missing view breaks out of the block with its id set.
        int id;
        // Twenty-two lookups run in this order, and each stops the sequence on a miss. With
        // text_fee_amount and text_price_title both absent, for example, only text_fee_amount is
        // reported, because it is checked first.
        missingId: {
            id = R.id.button_information_about_your_payment;
            LinearLayout buttonInformationAboutYourPayment = rootView.findViewById(id);
            if (buttonInformationAboutYourPayment == null) {
                break missingId;
            }

            id = R.id.layout_payment_through_badi_section;
            ConstraintLayout layoutPaymentThroughBadiSection = rootView.findViewById(id);
            if (layoutPaymentThroughBadiSection == null) {
                break missingId;
            }

            id = R.id.layout_premium_promotion;
            LinearLayout layoutPremiumPromotion = rootView.findViewById(id);
            if (layoutPremiumPromotion == null) {
                break missingId;
            }

            id = R.id.text_booking_length;
            // Title and amount views are looked up independently; each id in every pair must
            // exist, or bind throws for it.
            TextView textBookingLength = rootView.findViewById(id);
            if (textBookingLength == null) {
                break missingId;
            }

            id = R.id.text_booking_length_amount;
            TextView textBookingLengthAmount = rootView.findViewById(id);
            if (textBookingLengthAmount == null) {
                break missingId;
            }

            id = R.id.text_booking_summary;
            TextView textBookingSummary = rootView.findViewById(id);
            if (textBookingSummary == null) {
                break missingId;
            }

            id = R.id.text_booking_value_amount;
            TextView textBookingValueAmount = rootView.findViewById(id);
            if (textBookingValueAmount == null) {
                break missingId;
            }

            id = R.id.text_deposit_amount;
            TextView textDepositAmount = rootView.findViewById(id);
            if (textDepositAmount == null) {
                break missingId;
            }

            id = R.id.text_deposit_title;
            TextView textDepositTitle = rootView.findViewById(id);
            if (textDepositTitle == null) {
                break missingId;
            }

            id = R.id.text_fee_amount;
            TextView textFeeAmount = rootView.findViewById(id);
            if (textFeeAmount == null) {
                break missingId;
            }

            id = R.id.text_fee_title;
            TextView textFeeTitle = rootView.findViewById(id);
            if (textFeeTitle == null) {
                break missingId;
            }

            id = R.id.text_first_month_rent_amount;
            TextView textFirstMonthRentAmount = rootView.findViewById(id);
            if (textFirstMonthRentAmount == null) {
                break missingId;
            }

            id = R.id.text_first_month_rent_title;
            TextView textFirstMonthRentTitle = rootView.findViewById(id);
            if (textFirstMonthRentTitle == null) {
                break missingId;
            }

            id = R.id.text_monthly_payment;
            TextView textMonthlyPayment = rootView.findViewById(id);
            if (textMonthlyPayment == null) {
                break missingId;
            }

            id = R.id.text_monthly_payment_amount;
            TextView textMonthlyPaymentAmount = rootView.findViewById(id);
            if (textMonthlyPaymentAmount == null) {
                break missingId;
            }

            id = R.id.text_net_deposit_amount;
            TextView textNetDepositAmount = rootView.findViewById(id);
            if (textNetDepositAmount == null) {
                break missingId;
            }

            id = R.id.text_net_fee_amount;
            TextView textNetFeeAmount = rootView.findViewById(id);
            if (textNetFeeAmount == null) {
                break missingId;
            }

            id = R.id.text_payment_through_badi_title;
            TextView textPaymentThroughBadiTitle = rootView.findViewById(id);
            if (textPaymentThroughBadiTitle == null) {
                break missingId;
            }

            id = R.id.text_premium_promotion_price_amount;
            TextView textPremiumPromotionPriceAmount = rootView.findViewById(id);
            if (textPremiumPromotionPriceAmount == null) {
                break missingId;
            }

            id = R.id.text_price_amount;
            TextView textPriceAmount = rootView.findViewById(id);
            if (textPriceAmount == null) {
                break missingId;
            }

            id = R.id.text_price_title;
            TextView textPriceTitle = rootView.findViewById(id);
            if (textPriceTitle == null) {
                break missingId;
            }

            id = R.id.text_total_booking_value;
            TextView textTotalBookingValue = rootView.findViewById(id);
            if (textTotalBookingValue == null) {
                break missingId;
            }

            // Passes rootView without a cast, so, unlike bindings rooted at a specific layout
            // class, this step cannot throw ClassCastException.
            return new PaymentSummaryBinding(rootView, buttonInformationAboutYourPayment,
                    layoutPaymentThroughBadiSection, layoutPremiumPromotion, textBookingLength,
                    textBookingLengthAmount, textBookingSummary, textBookingValueAmount,
                    textDepositAmount, textDepositTitle, textFeeAmount, textFeeTitle,
                    textFirstMonthRentAmount, textFirstMonthRentTitle, textMonthlyPayment,
                    textMonthlyPaymentAmount, textNetDepositAmount, textNetFeeAmount,
                    textPaymentThroughBadiTitle, textPremiumPromotionPriceAmount, textPriceAmount,
                    textPriceTitle, textTotalBookingValue);
        }
        // Resolves the id of the failed lookup to its resource name for the message; this call
        // throws instead if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Unlike the other bindings, this has no attach flag: the content is always added to the given
     * parent.
     */
    public static PaymentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before the inflater is
        // ever called.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
        // parent and returns parent, so the result is ignored and the parent is used below.
        inflater.inflate(R.layout.view_payment_summary, parent);
        // Binds the parent, not the inflated view, so getRoot returns the caller's container. If
        // the parent already holds a view with one of these ids, for example after inflate is
        // called twice on the same parent, findViewById may return that earlier view instead of
        // the new one.
        return PaymentSummaryBinding.bind(parent);
    }
}
