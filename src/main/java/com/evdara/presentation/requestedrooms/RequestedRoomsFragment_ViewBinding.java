/*
 * Sets the fragment's toolbar, tab layout and pager fields from the inflated layout and clears
 * them again. Each lookup is required and typed, so a missing id or a view of another class fails
 * here at bind time. unbind nulls the three fields and may run only once per binding.
 */
package com.evdara.presentation.requestedrooms;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RequestedRoomsFragment_ViewBinding implements Unbinder {
  private RequestedRoomsFragment target;

  public RequestedRoomsFragment_ViewBinding(RequestedRoomsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_requested_rooms, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_requested_rooms, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RequestedRoomsFragment target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
