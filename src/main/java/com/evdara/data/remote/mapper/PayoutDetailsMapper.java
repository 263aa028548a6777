/*
 * Converts payout details into ProfileCompleteness by turning four parts into Optionals: the first
 * payout method, the account's personal information, the email and the phone. Each helper returns
 * absent for null or empty input. Payout methods and personal information go through the injected
 * mappers, while email and phone are wrapped here.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.PayoutDetailsRemote;
import com.evdara.data.remote.entity.PayoutMethodRemote;
import com.evdara.data.remote.entity.PayoutPersonalInformationRemote;
import com.evdara.model.Answer;
import com.evdara.model.Badge;
import com.evdara.model.Optional;
import com.evdara.model.PayoutPersonalInformation;
import com.evdara.model.PhotoInfo;
import com.evdara.model.ProfileCompleteness;

import java.util.List;

public class PayoutDetailsMapper {

    private final PayoutInformationMapper personalInfoMapper;

    private final PayoutMethodMapper payoutMethodMapper;

    public PayoutDetailsMapper(PayoutInformationMapper personalInfoMapper, PayoutMethodMapper payoutMethodMapper) {
        this.personalInfoMapper = personalInfoMapper;
        this.payoutMethodMapper = payoutMethodMapper;
    }

    /**
     * Follows the same rule as EmailMapper: null or a zero-length string means absent.
     */
    private Optional<Answer> toEmail(String email) {
        Optional<Answer> result;

        if (email == null || email.isEmpty()) {
            result = Optional.absent();

        } else {
            result = Optional.of(Answer.create(email));
        }

        return result;
    }

    private Optional<Badge> toPhone(String phone) {
        Optional<Badge> result;

        if (phone == null || phone.isEmpty()) {
            result = Optional.absent();

        } else {
            // A non-empty phone string is stored whole as the number, with no part of it split off
            // into the country.
            Badge pb = Badge.builder()
                    .setCountry("")
                    .setNumber(phone)
                    .build();

            result = Optional.of(pb);
        }

        return result;
    }

    private Optional<PayoutPersonalInformation> toPersonalInformation(PayoutPersonalInformationRemote info) {
        Optional<PayoutPersonalInformation> result;

        // A null account gives absent without calling personalInfoMapper.
        if (info == null) {
            result = Optional.absent();

        } else {
            result = Optional.of(personalInfoMapper.toDomain(info));
        }

        return result;
    }

    private Optional<PhotoInfo> toPaymentMethods(List<PayoutMethodRemote> paymentMethods) {
        Optional<PhotoInfo> result;

        // Only the first method is mapped, so with three methods the entries at indexes 1 and 2
        // are ignored.
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            result = Optional.absent();

        } else {
            result = Optional.of(payoutMethodMapper.map(paymentMethods.get(0)));
        }

        return result;
    }

    /**
     * details must not be null, because its fields are read directly, and missing_data is copied
     * as is into hasAvatar.
     */
    public ProfileCompleteness toPayoutDetails(PayoutDetailsRemote details) {

        Optional<PhotoInfo> paymentMethods = toPaymentMethods(details.methods);
        Optional<PayoutPersonalInformation> personalInfo = toPersonalInformation(details.account);

        Optional<Answer> emailAddress = toEmail(details.email);
        Optional<Badge> phoneNumber = toPhone(details.phone);

        return ProfileCompleteness.builder()
                .setPhotos(paymentMethods)
                .setVerifications(personalInfo)
                .setAnswers(emailAddress)
                .setBadges(phoneNumber)
                .setHasAvatar(details.missing_data)
                .build();
    }

}
