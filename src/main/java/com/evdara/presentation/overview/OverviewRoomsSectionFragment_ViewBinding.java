/*
 * Points OverviewRoomsSectionFragment's pager, dot indicator and counter text fields at their
 * views under a root, checking the type of each, and nulls them in unbind. Because the fields stay
 * null after unbind, any later pager or indicator call from the presenter would meet null fields.
 */
package com.evdara.presentation.overview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.evdara.common.utils.instadotview.InstaDotView;

import es.inmovens.badi.R;

public class OverviewRoomsSectionFragment_ViewBinding implements Unbinder {
    private OverviewRoomsSectionFragment target;

    public OverviewRoomsSectionFragment_ViewBinding(OverviewRoomsSectionFragment target, View view) {
        this.target = target;

        // A missing id, or a view of another class, fails here with an exception naming the field.
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager_overview_rooms, "field 'viewPager'", InfiniteViewPager.class);
        target.indicatorView = Utils.findRequiredViewAsType(view, R.id.view_overview_rooms_indicator, "field 'indicatorView'", InstaDotView.class);
        target.currentPageOfTotalText = Utils.findRequiredViewAsType(view, R.id.text_overview_rooms_current_page_of_total, "field 'currentPageOfTotalText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields, so a second unbind throws IllegalStateException
        // instead of clearing them again.
        OverviewRoomsSectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicatorView = null;
        target.currentPageOfTotalText = null;
    }
}
