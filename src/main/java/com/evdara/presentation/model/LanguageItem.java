/*
 * Abstract immutable language entry, built through an abstract Builder that AutoValue_LanguageItem
 * implements.
 */
package com.evdara.presentation.model;

public abstract class LanguageItem {

    public abstract Integer getLanguageId();

    public abstract String getLanguage();

    public abstract boolean isUserSpeak();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Presets userSpeak to false, so callers need only set languageId before build().
        return new AutoValue_LanguageItem.Builder().setUserSpeak(false);
    }

    public LanguageItem toggleUserSpeak() {
        // Returns a new item with the flag flipped and leaves this one unchanged.
        return toBuilder().setUserSpeak(!isUserSpeak()).build();
    }

    public static abstract class Builder {
        public abstract Builder setLanguageId(final Integer languageId);

        public abstract Builder setLanguage(final String language);

        public abstract Builder setUserSpeak(final boolean userSpeak);

        public abstract LanguageItem build();
    }
}
