/*
 * Looks up the toolbar, tab layout and pager of BookingInformationActivity under source and stores
 * them in its fields; unbind sets them back to null. No click listeners are attached. Each lookup
 * throws if the ID is missing or the view has a different class, and a second unbind throws
 * IllegalStateException.
 */
package com.evdara.presentation.booking.extra;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingInformationActivity_ViewBinding implements Unbinder {
  private BookingInformationActivity target;

  public BookingInformationActivity_ViewBinding(BookingInformationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_booking_information, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_booking_information, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookingInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
