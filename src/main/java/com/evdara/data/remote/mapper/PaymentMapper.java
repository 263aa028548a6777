/*
 * Assembles a DateFilter from a payment response: email goes to EmailMapper, phone goes to
 * AddressStringMapper, and missing_data is copied straight into the selected flag.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.PaymentRemote;
import com.evdara.model.DateFilter;

public class PaymentMapper {

    private final EmailMapper emailMapper;
    private final AddressStringMapper phoneMapper;

    public PaymentMapper(EmailMapper emailMapper, AddressStringMapper phoneMapper) {
        this.emailMapper = emailMapper;
        this.phoneMapper = phoneMapper;
    }

    /**
     * payment must not be null, because each of its fields is read directly.
     */
    public DateFilter toPayment(PaymentRemote payment) {
        return DateFilter.builder()
                .setOptions(emailMapper.toEmail(payment.email))
                .setFilters(phoneMapper.map(payment.phone))
                .setSelected(payment.missing_data)
                .build();
    }

}
