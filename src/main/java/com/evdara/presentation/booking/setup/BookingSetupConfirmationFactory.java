/*
 * Builds the confirmation rows the presenter shows. Titles and descriptions come from string
 * resources through ResourceHelper, and each row is paired with an on and an off drawable.
 * createAllConfirmations returns four rows: bank account, personal information, email, phone.
 * createPostBookingConfirmations returns only email and phone. formatBankAccount builds the bank
 * account row's done text from a profile's photo data.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.model.ProfileCompleteness;
import com.evdara.model.PhotoInfo;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class BookingSetupConfirmationFactory {

    private final ResourceHelper stringResources;
    public BookingSetupConfirmationFactory(ResourceHelper stringResources) {
        this.stringResources = stringResources;
    }

    /**
     * Email comes before phone. Each call builds fresh row objects in a new mutable ArrayList.
     */
    private List<BookingSetupConfirmation> createPhoneAndEmailItems() {
        List<BookingSetupConfirmation> confirmations = new ArrayList<>();
        confirmations.add(createEmailItem());
        confirmations.add(BookingSetupConfirmation.create(
                "phone",
                R.drawable.ic_booking_setup_phone_on,
                R.drawable.ic_booking_setup_phone_off,
                stringResources.getStringOrEmpty(R.string.booking_setup_phone_title),
                stringResources.getStringOrEmpty(R.string.booking_setup_phone_description)
        ));
        return confirmations;
    }

    private BookingSetupConfirmation createEmailItem() {
        return BookingSetupConfirmation.create(
                "email",
                R.drawable.ic_booking_setup_email_on,
                R.drawable.ic_booking_setup_email_off,
                stringResources.getStringOrEmpty(R.string.booking_setup_email_title),
                stringResources.getStringOrEmpty(R.string.booking_setup_email_description)
        );
    }

    /**
     * Only the personal information row gets a done description from resources. The bank account
     * row starts with "" until the presenter fills it with formatBankAccount text.
     */
    private List<BookingSetupConfirmation> createBankAndPersonalItems() {
        List<BookingSetupConfirmation> confirmations = new ArrayList<>();
        confirmations.add(BookingSetupConfirmation.create(
                "bank_account",
                R.drawable.ic_booking_setup_bank_account_on,
                R.drawable.ic_booking_setup_bank_account_off,
                stringResources.getStringOrEmpty(R.string.booking_setup_bank_account_title),
                stringResources.getStringOrEmpty(R.string.booking_setup_bank_account_description)
        ));
        confirmations.add(BookingSetupConfirmation.createWithDescriptionDone(
                "personal_information",
                R.drawable.ic_booking_setup_contact_information_on,
                R.drawable.ic_booking_setup_contact_information_off,
                stringResources.getStringOrEmpty(R.string.booking_setup_contact_information_title),
                stringResources.getStringOrEmpty(R.string.booking_setup_contact_information_description),
                stringResources.getStringOrEmpty(R.string.booking_setup_contact_information_description_done)
        ));
        return confirmations;
    }

    /**
     * Returns a new ArrayList, so the list is mutable. This matters because the presenter replaces
     * entries in it by index.
     */
    public List<BookingSetupConfirmation> createPostBookingConfirmations() {
        return new ArrayList<>(createPhoneAndEmailItems());
    }

    /**
     * Appends to the list from createBankAndPersonalItems, so the order is bank account, personal
     * information, email, phone.
     */
    public List<BookingSetupConfirmation> createAllConfirmations() {
        List<BookingSetupConfirmation> confirmations = createBankAndPersonalItems();
        confirmations.addAll(createPhoneAndEmailItems());
        return confirmations;
    }

    /**
     * Returns "" when the profile's photos optional is absent. Otherwise it puts the photo's URL
     * into the booking_bank_account_format string. Expects a non-null profile and a non-null
     * getPhotos() result.
     */
    public String formatBankAccount(ProfileCompleteness profile) {
        String description = "";
        if (!profile.getPhotos().isAbsent()) {
            PhotoInfo photoInfo = profile.getPhotos().value();
            description = stringResources.getFormattedString(R.string.booking_bank_account_format, photoInfo.getUrl());
        }
        return description;
    }
}
