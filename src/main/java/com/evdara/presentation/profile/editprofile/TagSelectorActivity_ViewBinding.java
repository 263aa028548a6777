/*
 * Binds TagSelectorActivity's toolbars, tag recycler, update button and progress view by id.
 * Update-button clicks go to onUploadProfileClick through a debouncing listener. Unbind nulls
 * every bound field and removes the listener, and a second call throws.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class TagSelectorActivity_ViewBinding implements Unbinder {
  private TagSelectorActivity target;

  private View updateButtonView;

  @UiThread
  public TagSelectorActivity_ViewBinding(final TagSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tagSelectorRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_select_tags, "field 'tagSelectorRecycleView'", RecyclerView.class);
    // The update button stays a plain View because the activity needs only enablement and clicks
    // from it.
    view = Utils.findRequiredView(source, R.id.button_update_tags, "field 'updateButton' and method 'onUploadProfileClick'");
    target.updateButton = view;
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUploadProfileClick();
      }
    });
    // Bound as a plain View; the activity changes only its visibility.
    target.progressBar = Utils.findRequiredView(source, R.id.view_progress, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSelectorActivity target = this.target;
    // Guards against double unbind: target is nulled before the fields, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.toolbar = null;
    target.tagSelectorRecycleView = null;
    target.updateButton = null;
    target.progressBar = null;

    // The stored view reference is used because target.updateButton was already nulled above.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
