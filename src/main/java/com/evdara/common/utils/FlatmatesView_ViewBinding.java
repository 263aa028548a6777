/*
 * Finds FlatmatesView's male, female and non-binary count texts under their three ids in a source
 * view, and sets the fields back to null on unbind. Each id must be present in source. The target
 * is cleared on the first unbind, so a second call throws.
 */
package com.evdara.common.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class FlatmatesView_ViewBinding implements Unbinder {
    private FlatmatesView target;

    public FlatmatesView_ViewBinding(FlatmatesView target, View source) {
        this.target = target;

        target.maleFlatmatesText = Utils.findRequiredViewAsType(source, R.id.text_male, "field 'maleFlatmatesText'", TextView.class);
        target.femaleFlatmatesText = Utils.findRequiredViewAsType(source, R.id.text_female, "field 'femaleFlatmatesText'", TextView.class);
        target.nonBinaryFlatmatesText = Utils.findRequiredViewAsType(source, R.id.text_non_binary, "field 'nonBinaryFlatmatesText'", TextView.class);
    }

    @Override
    public void unbind() {
        FlatmatesView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.maleFlatmatesText = null;
        target.femaleFlatmatesText = null;
        target.nonBinaryFlatmatesText = null;
    }
}
