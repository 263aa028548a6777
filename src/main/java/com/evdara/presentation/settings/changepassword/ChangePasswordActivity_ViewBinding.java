/*
 * ButterKnife binding for ChangePasswordActivity. The constructor finds every annotated view in
 * the source hierarchy; the Utils lookup and cast calls reject a view that is missing or of the
 * wrong type. It stores each view in the activity's fields. It attaches a TextWatcher to each of
 * the three password fields, which forwards afterTextChanged to the matching activity method, and
 * puts a debounced click listener on the change button. unbind reverses all of this: it nulls the
 * activity's fields and removes each watcher and the click listener. The binding keeps its own
 * view references only so it can remove those listeners.
 */
package com.evdara.presentation.settings.changepassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * The view and watcher references are kept in pairs so unbind can remove exactly the watcher it
   * added. removeTextChangedListener needs the same instance.
   */
  private View viewCurrentPassword;

  private TextWatcher currentPasswordTextWatcher;

  private View viewNewPassword;

  private TextWatcher newPasswordTextWatcher;

  private View viewNewPasswordConfirmation;

  private TextWatcher newPasswordConfirmationTextWatcher;

  /**
   * Kept only so unbind can clear the button's click listener.
   */
  private View viewChangePassword;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.currentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.til_current_password, "field 'currentPasswordLayout'", TextInputLayout.class);
    // The view is looked up once and used both for the field and for the watcher. The description
    // names both uses, so a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.tied_current_password, "field 'currentPasswordEditText' and method 'afterCurrentPasswordTextChanged'");
    // castView checks that the found view really is a TextInputEditText before it is assigned.
    target.currentPasswordEditText = Utils.castView(view, R.id.tied_current_password, "field 'currentPasswordEditText'", TextInputEditText.class);
    viewCurrentPassword = view;
    // Only afterTextChanged forwards anything, since the activity method reads the final Editable.
    // The other two callbacks are left empty.
    currentPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterCurrentPasswordTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(currentPasswordTextWatcher);
    // The new-password field gets the same steps: find and cast the view, keep it, and attach a
    // forwarding watcher.
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'newPasswordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tied_new_password, "field 'newPasswordEditText' and method 'afterNewPasswordTextChanged'");
    target.newPasswordEditText = Utils.castView(view, R.id.tied_new_password, "field 'newPasswordEditText'", TextInputEditText.class);
    viewNewPassword = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterNewPasswordTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    // The confirmation field gets the same steps. Each of the three watchers calls a different
    // activity method.
    target.newPasswordConfirmationLayout = Utils.findRequiredViewAsType(source, R.id.til_new_password_confirmation, "field 'newPasswordConfirmationLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tied_new_password_confirmation, "field 'newPasswordConfirmationEditText' and method 'afterNewPasswordConfirmationTextChanged'");
    target.newPasswordConfirmationEditText = Utils.castView(view, R.id.tied_new_password_confirmation, "field 'newPasswordConfirmationEditText'", TextInputEditText.class);
    viewNewPasswordConfirmation = view;
    newPasswordConfirmationTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterNewPasswordConfirmationTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordConfirmationTextWatcher);
    // The button is bound both as a field and as the click target for onClickChangePassword.
    view = Utils.findRequiredView(source, R.id.button_change_password, "field 'changePasswordButton' and method 'onClickChangePassword'");
    target.changePasswordButton = Utils.castView(view, R.id.button_change_password, "field 'changePasswordButton'", Button.class);
    viewChangePassword = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run. A rapid double tap therefore calls onClickChangePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangePassword();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding views once the binding is released.
    target.toolbar = null;
    target.progressView = null;
    target.currentPasswordLayout = null;
    target.currentPasswordEditText = null;
    target.newPasswordLayout = null;
    target.newPasswordEditText = null;
    target.newPasswordConfirmationLayout = null;
    target.newPasswordConfirmationEditText = null;
    target.changePasswordButton = null;

    ((TextView) viewCurrentPassword).removeTextChangedListener(currentPasswordTextWatcher);
    // Each watcher has just been removed from the same view it was added to, and only then are
    // both references dropped.
    currentPasswordTextWatcher = null;
    viewCurrentPassword = null;
    ((TextView) viewNewPassword).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    viewNewPassword = null;
    ((TextView) viewNewPasswordConfirmation).removeTextChangedListener(newPasswordConfirmationTextWatcher);
    newPasswordConfirmationTextWatcher = null;
    viewNewPasswordConfirmation = null;

    // The listener is removed last. After this the binding holds no views.
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
  }
}
