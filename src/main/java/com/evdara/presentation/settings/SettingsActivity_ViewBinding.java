/*
 * Assigns SettingsActivity's toolbar and root coordinator layout from the source view and nulls
 * both on unbind, which may run only once per binding.
 */
package com.evdara.presentation.settings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Binding fails with an exception if either id is missing or belongs to a view of a different
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.settingsActivityLayout = Utils.findRequiredViewAsType(source, R.id.activity_settings, "field 'settingsActivityLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingsActivityLayout = null;
  }
}
