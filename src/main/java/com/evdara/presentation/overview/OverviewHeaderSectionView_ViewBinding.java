/*
 * Points OverviewHeaderSectionView's title and description fields at the matching views under a
 * root, and nulls them in unbind. A missing or wrongly typed view fails the constructor. Because
 * unbind clears the target first, a second call throws IllegalStateException.
 */
package com.evdara.presentation.overview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class OverviewHeaderSectionView_ViewBinding implements Unbinder {
    private OverviewHeaderSectionView target;

    public OverviewHeaderSectionView_ViewBinding(OverviewHeaderSectionView target, View view) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(view, R.id.text_description, "field 'descriptionText'", TextView.class);
    }

    @Override
    public void unbind() {
        OverviewHeaderSectionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.descriptionText = null;
    }
}
