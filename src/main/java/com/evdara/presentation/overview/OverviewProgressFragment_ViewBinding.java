/*
 * Points OverviewProgressFragment's spinner and list layout fields at their views under a root,
 * and nulls them in unbind. A missing view fails the constructor, and a wrong type fails it only
 * for the layout. A second unbind throws IllegalStateException.
 */
package com.evdara.presentation.overview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class OverviewProgressFragment_ViewBinding implements Unbinder {
    private OverviewProgressFragment target;

    public OverviewProgressFragment_ViewBinding(OverviewProgressFragment target, View view) {
        this.target = target;

        // findRequiredView returns a plain View, so no type check is made for the spinner.
        target.progressView = Utils.findRequiredView(view, R.id.view_progress, "field 'progressView'");
        target.overviewProgressLayout = Utils.findRequiredViewAsType(view, R.id.layout_progress, "field 'overviewProgressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OverviewProgressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
        target.overviewProgressLayout = null;
    }
}
