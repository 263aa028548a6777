/*
 * Copies the toolbar, tab layout and view pager from the room screen's root view into the
 * fragment's fields, and nulls them on unbind. The fragment creates this binding in onCreateView
 * and must unbind it only once, in onDestroyView.
 */
package com.evdara.presentation.mypostedrooms;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class MyPostedRoomFragment_ViewBinding implements Unbinder {
  private MyPostedRoomFragment target;

  public MyPostedRoomFragment_ViewBinding(MyPostedRoomFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_my_posted_room, "field 'tabLayout'", TabLayout.class);
    target.myPostedRoomViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_my_posted_room, "field 'myPostedRoomViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPostedRoomFragment target = this.target;
    // A second unbind throws, because the first one already cleared target. The local copy lets
    // the fields still be nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.myPostedRoomViewPager = null;
  }
}
