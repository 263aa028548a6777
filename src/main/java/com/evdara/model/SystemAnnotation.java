/*
 * Abstract system message whose create method fixes the message type string to "system". create
 * forwards the id, formatted send time, text, optional primary action type and optional action key
 * to the concrete message class, in that order. The abstract getters expose content, primary
 * action and action key, none of them null.
 */
package com.evdara.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public abstract class SystemAnnotation implements Message, Serializable {

    public static SystemAnnotation create(final Integer id,
                                          final String sentAtFormatted,
                                          final String text,
                                          final Optional<ConnectionPrimaryActionType> MessageActionType,
                                          final Optional<MessageActionKey> MessageActionKey) {
        return new AutoValue_ConnectionMessageSystem(
                "system",
                id,
                sentAtFormatted,
                text,
                MessageActionType,
                MessageActionKey);
    }

    @NonNull
    public abstract String getContent();

    @NonNull
    public abstract Optional<ConnectionPrimaryActionType> getPrimaryAction();

    @NonNull
    public abstract Optional<MessageActionKey> getActionKey();

}
