/*
 * Binds LogInActivity's coordinator, fragment container and progress view by id, and clears them
 * again on unbind.
 */
package com.evdara.presentation.login;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class LogInActivity_ViewBinding implements Unbinder {
  private LogInActivity target;

  public LogInActivity_ViewBinding(LogInActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired helpers throw when the id is missing from the layout, quoting the
    // field name in the message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_login, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.containerView = Utils.findRequiredView(source, R.id.fragment_container, "field 'containerView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    LogInActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.containerView = null;
    target.progressView = null;
  }
}
