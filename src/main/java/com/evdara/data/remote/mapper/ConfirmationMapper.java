/*
 * Turns a confirmation response that may be null into a Toggle, and treats a missing response as
 * disabled.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.CheckConfirmationRemote;
import com.evdara.model.Toggle;

public class ConfirmationMapper {
    private static final CheckConfirmationRemote NULL_REMOTE = null;

    public static Toggle toConfirmation(CheckConfirmationRemote confirmation) {
        Toggle.ToggleBuilder builder = Toggle.builder();

        // NULL_REMOTE is null, so this is a plain null check, and a null input gives a Toggle with
        // enabled set to FALSE.
        if (confirmation != NULL_REMOTE) {
            builder.setEnabled(confirmation.confirmed);
        } else {
            builder.setEnabled(Boolean.FALSE);
        }

        return builder.build();
    }
}
