/*
 * Turns a remote pricing block into a ProfileFilter. Missing fee, net fee and total amount become
 * "", and one method description is chosen. The method returns null when the block itself is null.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.Optional;
import com.evdara.model.ProfileFilter;
import com.evdara.data.remote.entity.BookingPricingRemote;

import static com.evdara.model.Optional.of;

public class BookingPricingMapper {

    public ProfileFilter map(final BookingPricingRemote input) {
        final ProfileFilter output;
        if(input != null) {
            final String fee = (input.getFee() != null) ? input.getFee() : "";
            final String net_fee = (input.getNet_fee() != null) ? input.getNet_fee() : "";
            final String total_amount = (input.getTotal_amount() != null) ? input.getTotal_amount() : "";
            final String method;
            // The payment description wins over the payout description. For example, payment null
            // and payout "Bank transfer" gives "Bank transfer", and both null gives "".
            if(input.getPayment_method_description() != null) {
                method = input.getPayment_method_description();
            }else if(input.getPayout_method_description() != null){
                method = input.getPayout_method_description();
            }else{
                method = "";
            }
            // These three values stay wrapped in Optional instead of defaulting to "".
            final Optional<String> discount = of(input.getDiscount());
            final Optional<String> amount = of(input.getAmount());
            final Optional<String> refundPlanPriceWithCurrency = of(input.getRefund_plan_price_with_currency());
            // The setter names do not match the pricing fields: fee goes to type, net fee to
            // label, method to status and total to code. Keep this pairing when reading the
            // result.
            output = ProfileFilter.builder()
                    .setType(fee)
                    .setLabel(net_fee)
                    .setBounds(discount)
                    .setStatus(method)
                    .setCode(total_amount)
                    .setLocation(amount)
                    .setCoordinates(refundPlanPriceWithCurrency)
                    .build();
        }else{
            output = null;
        }
        return output;
    }
}
