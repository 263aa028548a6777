/*
 * Describes one confirmation row of the booking setup screen. Each row has a type key, icons for
 * its done and pending states, a title, and descriptions for both states. The static factories
 * build a BookingSetupConfirmationValue, which is Serializable. A row is never changed in place:
 * withDescriptionDone returns a new copy. The is* checks compare the type against the same fixed
 * keys that the factory and the presenter use.
 */
package com.evdara.presentation.booking.setup;

import java.io.Serializable;

public abstract class BookingSetupConfirmation implements Serializable {

    /**
     * Passes "" as the done description because the value constructor rejects null. The row has no
     * done text until withDescriptionDone supplies some.
     */
    public static BookingSetupConfirmation create(String type,
                                                  int iconDone,
                                                  int iconPending,
                                                  String title,
                                                  String descriptionPending) {
        return createWithDescriptionDone(
                type,
                iconDone,
                iconPending,
                title,
                descriptionPending,
                ""
        );
    }

    public static BookingSetupConfirmation createWithDescriptionDone(String type,
                                                  int iconDone,
                                                  int iconPending,
                                                  String title,
                                                  String descriptionPending,
                                                  String descriptionDone) {
        return new BookingSetupConfirmationValue(
                type,
                iconDone,
                iconPending,
                title,
                descriptionPending,
                descriptionDone
        );
    }

    public abstract String getType();

    public abstract Integer getIconDone();

    public abstract Integer getIconPending();

    public abstract String getTitle();

    public abstract String getDescriptionPending();

    public abstract String getDescriptionDone();

    /**
     * Copies every field except the done description and leaves the original unchanged. A caller
     * that holds a list must store the returned copy, as the presenter does with List.set.
     */
    public BookingSetupConfirmation withDescriptionDone(String description) {
        return createWithDescriptionDone(
                getType(),
                getIconDone(),
                getIconPending(),
                getTitle(),
                getDescriptionPending(),
                description
        );
    }

    /**
     * The keys are matched exactly with equals. A value built by the factories cannot have a null
     * type, because the constructor throws on null.
     */
    public boolean isBankAccount() {
        return "bank_account".equals(getType());
    }

    public boolean isPersonalInformation() {
        return "personal_information".equals(getType());
    }

    public boolean isEmail() {
        return "email".equals(getType());
    }

    public boolean isPhone() {
        return "phone".equals(getType());
    }
}
