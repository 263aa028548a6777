/*
 * Finds the title, subtitle and tag texts of one prediction row by id in the row view, and sets
 * them back to null on unbind. No listeners are attached here; the holder sets itself as the row's
 * click listener in its own constructor. A second unbind throws.
 */
package com.evdara.common.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class PlaceAutoCompleteAdapter$PredictionHolder_ViewBinding implements Unbinder {
    private PlaceAutoCompleteAdapter.PredictionHolder target;

    public PlaceAutoCompleteAdapter$PredictionHolder_ViewBinding(PlaceAutoCompleteAdapter.PredictionHolder target, View source) {
        this.target = target;

        target.placeAddressTitleText = Utils.findRequiredViewAsType(source, R.id.text_place_title, "field 'placeAddressTitleText'", TextView.class);
        target.placeAddressSubtitleText = Utils.findRequiredViewAsType(source, R.id.text_place_subtitle, "field 'placeAddressSubtitleText'", TextView.class);
        target.placeAddressTagText = Utils.findRequiredViewAsType(source, R.id.text_place_tag, "field 'placeAddressTagText'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaceAutoCompleteAdapter.PredictionHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.placeAddressTitleText = null;
        target.placeAddressSubtitleText = null;
        target.placeAddressTagText = null;
    }
}
