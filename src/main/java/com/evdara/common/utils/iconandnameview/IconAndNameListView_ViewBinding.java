/*
 * Binding for the list view: the constructor fills the recycler view field from the source view,
 * and unbind drops both the target and that field so the view is no longer held.
 */
package com.evdara.common.utils.iconandnameview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class IconAndNameListView_ViewBinding implements Unbinder {
    private IconAndNameListView target;

    public IconAndNameListView_ViewBinding(IconAndNameListView target, View source) {
        this.target = target;

        target.iconAndNameRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon_and_name, "field 'iconAndNameRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IconAndNameListView target = this.target;
        // The target is copied to a local and the field is nulled before the view is cleared, so
        // any later unbind fails with IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iconAndNameRecyclerView = null;
    }
}
