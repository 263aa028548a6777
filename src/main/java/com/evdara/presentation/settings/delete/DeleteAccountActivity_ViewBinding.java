/*
 * Connects DeleteAccountActivity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each view by id, casts it to the field type, and wires a text watcher and a
 * click listener to the activity's methods. unbind reverses this by clearing the fields and
 * detaching both listeners, and it may run only once for each binding.
 */
package com.evdara.presentation.settings.delete;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here marks the binding as already cleared.
   */
  private DeleteAccountActivity target;

  /**
   * The edit text and its watcher are kept so that unbind can remove exactly this watcher.
   */
  private View feedbackEditTextView;

  private TextWatcher feedbackTextWatcher;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View continueButtonView;

  public DeleteAccountActivity_ViewBinding(final DeleteAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout. A layout that drops one of these ids therefore fails at bind time.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.deleteSubtitleText = Utils.findRequiredViewAsType(source, R.id.text_delete_subtitle, "field 'deleteSubtitleText'", TextView.class);
    target.deleteProgressView = Utils.findRequiredView(source, R.id.view_progress_delete, "field 'deleteProgressView'");
    target.deleteOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_delete_options, "field 'deleteOptionsRecyclerView'", RecyclerView.class);
    target.deleteFeedbackView = Utils.findRequiredView(source, R.id.view_feedback_delete, "field 'deleteFeedbackView'");
    // The description names both the field and the method, because this single view serves both.
    view = Utils.findRequiredView(source, R.id.edit_text_feedback, "field 'feedbackEditText' and method 'feedbackTextChanged'");
    target.feedbackEditText = Utils.castView(view, R.id.edit_text_feedback, "field 'feedbackEditText'", EditText.class);
    feedbackEditTextView = view;
    // Only afterTextChanged forwards, so the activity sees the finished text once per edit.
    feedbackTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.feedbackTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(feedbackTextWatcher);
    target.charactersFeedbackText = Utils.findRequiredViewAsType(source, R.id.text_feedback_characters, "field 'charactersFeedbackText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'continueButton' and method 'onClickContinueButton'");
    target.continueButton = Utils.castView(view, R.id.button_continue, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap on
    // continue reaches the presenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteAccountActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the views can be released even while the activity object still exists.
    target.appBar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.deleteSubtitleText = null;
    target.deleteProgressView = null;
    target.deleteOptionsRecyclerView = null;
    target.deleteFeedbackView = null;
    target.feedbackEditText = null;
    target.charactersFeedbackText = null;
    target.continueButton = null;

    ((TextView) feedbackEditTextView).removeTextChangedListener(feedbackTextWatcher);
    feedbackTextWatcher = null;
    feedbackEditTextView = null;

    // Removing the listeners drops their references to the activity, which they hold through
    // target.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
