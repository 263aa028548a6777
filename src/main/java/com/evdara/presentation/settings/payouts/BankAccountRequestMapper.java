package com.evdara.presentation.settings.payouts;

import com.evdara.model.BankAccount;
import com.evdara.model.Optional;

/**
 * Non-UK accounts always pass null to Optional.of.
 */
public class BankAccountRequestMapper {

    public BankAccount toRequest(BankAccountMvp mvp) {

        // Sort codes are only sent for countries that use them
        final String sortCode;
        if (mvp.getCountryCode().isUk()) {
            // The three parts are joined without separators: "12", "34" and "56" become "123456".
            sortCode = mvp.getSortCode1() + mvp.getSortCode2() + mvp.getSortCode3();
        } else {
            sortCode = null;
        }

        return BankAccount
                .builder()
                .setCountryCode(mvp.getCountryCode())
                .setAccountNumber(mvp.getAccountNumber())
                .setRoutingNumber(Optional.of(sortCode))
                .build();
    }
}
