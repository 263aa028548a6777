/*
 * Connects MainActivity's two view fields to views found by id in the given root, and clears them
 * again on unbind.
 */
package com.evdara.presentation.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdara.common.utils.LockableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.inmovens.badi.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.lockableViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'lockableViewPager'", LockableViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockableViewPager = null;
    target.bottomNavigationView = null;
  }
}
