/*
 * Binds a reason row's views to DeleteReasonHolder. It routes the radio button's check changes and
 * clicks, and the other-reason field's edits, to the holder's handlers. unbind may run only once;
 * it nulls the fields and removes all three listeners.
 */
package com.evdara.presentation.settings.delete;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class DeleteReasonsAdapter$DeleteReasonHolder_ViewBinding implements Unbinder {
  private DeleteReasonsAdapter.DeleteReasonHolder target;

  private View reasonRadioButtonView;

  private View otherEditTextView;

  private TextWatcher otherTextWatcher;

  public DeleteReasonsAdapter$DeleteReasonHolder_ViewBinding(
      final DeleteReasonsAdapter.DeleteReasonHolder target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layout_delete_reason, "field 'mainLayout'", LinearLayout.class);
    // The radio button gets two listeners: a check change recolors the row, and a click reports
    // the selection.
    view = Utils.findRequiredView(source, R.id.radio_button_delete_reason, "field 'deleteReasonRadioButton', method 'onReasonCheckedChanged', and method 'onReasonClick'");
    target.deleteReasonRadioButton = Utils.castView(view, R.id.radio_button_delete_reason, "field 'deleteReasonRadioButton'", RadioButton.class);
    reasonRadioButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onReasonCheckedChanged(p0, p1);
      }
    });
    // Debounced, so rapid repeated taps on a row reach selectReason only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonClick(p0);
      }
    });
    target.deleteReasonTextLayout = Utils.findRequiredViewAsType(source, R.id.layout_delete_reason_text, "field 'deleteReasonTextLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_text_other, "field 'otherEditText' and method 'otherTextChanged'");
    target.otherEditText = Utils.castView(view, R.id.edit_text_other, "field 'otherEditText'", EditText.class);
    otherEditTextView = view;
    // Only afterTextChanged forwards, so the count and the presenter are updated once per edit
    // with the finished text.
    otherTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.otherTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(otherTextWatcher);
    target.charactersDescriptionText = Utils.findRequiredViewAsType(source, R.id.text_description_characters, "field 'charactersDescriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteReasonsAdapter.DeleteReasonHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainLayout = null;
    target.deleteReasonRadioButton = null;
    target.deleteReasonTextLayout = null;
    target.otherEditText = null;
    target.charactersDescriptionText = null;

    ((CompoundButton) reasonRadioButtonView).setOnCheckedChangeListener(null);
    // Both listeners on the radio button are removed, because each holds the holder through
    // target.
    reasonRadioButtonView.setOnClickListener(null);
    reasonRadioButtonView = null;

    ((TextView) otherEditTextView).removeTextChangedListener(otherTextWatcher);
    otherTextWatcher = null;
    otherEditTextView = null;
  }
}
