// Stand-in for com.google.android.libraries.places:places (not served): autocomplete type filters the app uses.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS,
    CITIES
}
