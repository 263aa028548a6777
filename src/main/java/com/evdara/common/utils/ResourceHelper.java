/*
 * Wraps a Context to read colors, dimensions, plural strings and formatted strings. It also looks
 * up habitat color and drawable resources by name, with a fallback id.
 */
package com.evdara.common.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

public class ResourceHelper {

    public static final Integer ZERO = 0;
    private Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds the resource name from the prefix plus the id with hyphens turned into underscores;
     * for example, prefix "habitat_" and id "co-living" give "habitat_co_living". getIdentifier
     * returns 0 when no such resource exists, and defaultValue is then returned.
     */
    private int getResourceId(String id, String prefix, String defType, int defaultValue) {
        String key = prefix + id.replace("-", "_");
        int drawable = context.getResources().getIdentifier(key, defType, context.getPackageName());
        return drawable != 0 ? drawable : defaultValue;
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public int getDimensionPixelSize(int dimen) {
        return context.getResources().getDimensionPixelSize(dimen);
    }

    public int getHabitatColor(String id, int defaultValue) {
        return getResourceId(id, "habitat_", "color", defaultValue);
    }

    public int getHabitatDrawable(String id, int defaultValue) {
        return getResourceId(id, "habitat_ic_", "drawable", defaultValue);
    }

    public long[] getAnimationDurations() {
        return new long[]{100, 200, 300, 400, 500, 400, 500, 200, 500};
    }

    public String getQuantityString(int id, int quantity, Object... params) {
        return context.getResources().getQuantityString(id, quantity, params);
    }

    public String getStringOrEmpty(int resId) {
        // A resource id of 0 yields an empty string instead of a lookup.
        return resId != ZERO ? context.getString(resId) : "";
    }

    /** The name the visit, video-call and enquiry-response screens read a string by. */
    public String getText(int resId) {
        return getStringOrEmpty(resId);
    }


    public String getFormattedString(int resId, Object... params) {

        String finalString = "";
        // Any exception, such as a mismatch between the template's placeholders and params, is
        // logged and an empty string is returned.
        try {
            finalString = context.getString(resId, params);
        } catch (Exception e) {
            Timber.e(e, "There was an error formatting strings with arguments");
        }
        return finalString;
    }

}
