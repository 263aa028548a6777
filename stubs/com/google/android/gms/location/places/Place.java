// Stand-in for legacy com.google.android.gms:play-services-places (not served): a place (the member the app calls).
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getName();
}
