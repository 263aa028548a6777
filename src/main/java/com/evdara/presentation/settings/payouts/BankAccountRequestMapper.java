package com.evdara.presentation.settings.payouts;

import com.evdara.model.BankAccount;
import com.evdara.domain.model.OptionalValue;

/**
 * Non-UK accounts always pass null to OptionalValue.of.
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
                .countryCode(mvp.getCountryCode())
                .accountNumber(mvp.getAccountNumber())
                .sortCode(OptionalValue.of(sortCode))
                .build();
    }
}
