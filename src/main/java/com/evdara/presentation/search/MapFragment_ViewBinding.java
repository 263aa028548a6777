/*
 * Assigns four of a MapFragment's view fields from views looked up by id in a source view, and
 * later clears them. The constructor binds, and unbind clears the fields and drops the target, so
 * a second unbind throws.
 */
package com.evdara.presentation.search;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MapFragment_ViewBinding implements Unbinder {
    private MapFragment target;

    public MapFragment_ViewBinding(MapFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout change fails here at bind time; the string names the field in that error.
        target.roomsViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_rooms_map, "field 'roomsViewPager'", ViewPager.class);
        target.searchLoadingView = Utils.findRequiredViewAsType(source, R.id.view_search_loading, "field 'searchLoadingView'", RelativeLayout.class);
        target.searchBlockerLoadingView = Utils.findRequiredViewAsType(source, R.id.view_search_blocker_loading, "field 'searchBlockerLoadingView'", FrameLayout.class);
        target.roomsEmptyView = Utils.findRequiredViewAsType(source, R.id.view_map_rooms_empty, "field 'roomsEmptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding its old views after unbind.
        target.roomsViewPager = null;
        target.searchLoadingView = null;
        target.searchBlockerLoadingView = null;
        target.roomsEmptyView = null;
    }
}
