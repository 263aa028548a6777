// Stand-in for com.google.android.libraries.places:places (not served): one autocomplete prediction; the style marks the typed text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final List<Place.Type> placeTypes;
    private final String matchedText;

    private AutocompletePrediction(Builder builder) {
        this.placeId = builder.placeId;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.placeTypes = Collections.unmodifiableList(new ArrayList<>(builder.placeTypes));
        this.matchedText = builder.matchedText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Type> getPlaceTypes() {
        return placeTypes;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, style);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, style);
    }

    /** Applies the style to the first occurrence of the matched (typed) text, if any. */
    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (style != null && matchedText != null && !matchedText.isEmpty() && text != null) {
            // Unlike the service, which reports the matched ranges itself, this marks only the
            // first case-insensitive occurrence of the query, with no accent folding: mad on
            // Madrid styles 0 to 3, while gracia on Gràcia styles nothing.
            int start = text.toLowerCase(Locale.ROOT).indexOf(matchedText.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                spannable.setSpan(CharacterStyle.wrap(style), start, start + matchedText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText = "";
        private String secondaryText = "";
        private List<Place.Type> placeTypes = Collections.emptyList();
        private String matchedText;

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setPlaceTypes(List<Place.Type> placeTypes) {
            this.placeTypes = placeTypes;
            return this;
        }

        /** Stand-in only: the text that matched the query, marked by the style passed to the getters. */
        public Builder setMatchedText(String matchedText) {
            this.matchedText = matchedText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(this);
        }
    }
}
