/*
 * Wires SearchResultFragment's toolbar, tab layout and lockable view pager fields to views in the
 * inflated layout, and clears those fields again on unbind.
 */
package com.evdara.presentation.search;

import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdara.common.utils.LockableViewPager;

import es.inmovens.badi.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    public SearchResultFragment_ViewBinding(SearchResultFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from view or the found view has another type, so
        // the layout must contain all three ids.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout_search, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager_search, "field 'viewPager'", LockableViewPager.class);
    }

    @Override
    public void unbind() {
        // Reading target and then nulling it makes a second unbind throw instead of silently doing
        // nothing.
        SearchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
