// Stand-in for legacy com.google.android.gms:play-services-places (not served): an autocomplete prediction (the members the app calls).
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    String getPlaceId();

    CharSequence getPrimaryText(CharacterStyle matchStyle);
}
