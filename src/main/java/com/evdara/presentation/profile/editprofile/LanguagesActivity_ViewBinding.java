/*
 * Binds LanguagesActivity's toolbar, collapsing toolbar, update button and languages recycler to
 * views found by id in the given source view. It routes update-button clicks to
 * onUpdateLanguagesClick through a debouncing listener. The constructor does the binding and
 * unbind reverses it. Unbind nulls each bound field and detaches the click listener, and it can
 * run only once.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.inmovens.badi.R;

public class LanguagesActivity_ViewBinding implements Unbinder {
  private LanguagesActivity target;

  /**
   * Kept so that unbind can remove the click listener even after the activity's button field has
   * been nulled.
   */
  private View updateLanguagesView;

  @UiThread
  public LanguagesActivity_ViewBinding(final LanguagesActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent from the layout, so a layout without this button
    // fails at bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.button_update_languages, "field 'updateLanguagesButton' and method 'onUpdateLanguagesClick'");
    target.updateLanguagesButton = Utils.castView(view, R.id.button_update_languages, "field 'updateLanguagesButton'", Button.class);
    updateLanguagesView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onUpdateLanguagesClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateLanguagesClick();
      }
    });
    target.languagesRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view_languages_attributes, "field 'languagesRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguagesActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.toolbar = null;
    target.updateLanguagesButton = null;
    target.languagesRecycleView = null;

    // The listener is removed here so the view no longer calls back into the activity after
    // unbinding.
    updateLanguagesView.setOnClickListener(null);
    updateLanguagesView = null;
  }
}
