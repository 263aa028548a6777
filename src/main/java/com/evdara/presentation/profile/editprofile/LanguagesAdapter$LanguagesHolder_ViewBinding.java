/*
 * Binds a language row's CheckedTextView to the holder's checkedLanguageText field. It sends
 * clicks on that view to onCheckLanguageClick, passing the clicked view cast back to
 * CheckedTextView. Unbind nulls the field and removes the listener, and it throws if called twice.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class LanguagesAdapter$LanguagesHolder_ViewBinding implements Unbinder {
  private LanguagesAdapter.LanguagesHolder target;

  private View checkedLanguageView;

  @UiThread
  public LanguagesAdapter$LanguagesHolder_ViewBinding(final LanguagesAdapter.LanguagesHolder target,
      View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.checked_text_view_language, "field 'checkedLanguageText' and method 'onCheckLanguageClick'");
    target.checkedLanguageText = Utils.castView(view, R.id.checked_text_view_language, "field 'checkedLanguageText'", CheckedTextView.class);
    checkedLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam checks that the clicked view really is a CheckedTextView before the holder
        // receives it, and otherwise throws with the method and parameter position named.
        target.onCheckLanguageClick(Utils.castParam(clickedView, "doClick", 0, "onCheckLanguageClick", 0, CheckedTextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguagesAdapter.LanguagesHolder target = this.target;
    // A null target means unbind has already run; throwing here stops the listener from being
    // cleared on a stale view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedLanguageText = null;

    checkedLanguageView.setOnClickListener(null);
    checkedLanguageView = null;
  }
}
