/*
 * Abstract text message whose create method always tags the message with the type "text". It
 * forwards the id, formatted send time, annotation text and user action, in that order, to the
 * concrete message class.
 */
package com.evdara.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

public abstract class TextAnnotation implements Message, Serializable {

    public static TextAnnotation create(final Integer id,
                                        final String sentAtFormatted,
                                        final String userAnnotationText,
                                        final SearchPreferences userAction) {
        return new AutoValue_ConnectionMessageText(
                "text",
                id,
                sentAtFormatted,
                userAnnotationText,
                userAction);
    }

    @NonNull
    public abstract String getText();

    @NonNull
    public abstract SearchPreferences getAction();

}
