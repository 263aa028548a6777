/*
 * ButterKnife binding for SignInFragment. The constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's fields and wires the password editor action, the
 * password text watcher and both click listeners to the fragment's annotated methods. It keeps the
 * views that carry listeners so that unbind can detach them. unbind nulls the target and every
 * bound field, removes the listeners and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.evdara.presentation.login.signin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.common.utils.EmailAutocomplete;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View signInButtonView;

  private View forgotPasswordView;

  public SignInFragment_ViewBinding(final SignInFragment target, View view) {
    this.target = target;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or of
    // another type, so layout and field must agree.
    target.fragmentView = Utils.findRequiredViewAsType(view, R.id.coordinator_layout_sign_in, "field 'fragmentView'", CoordinatorLayout.class);
    target.emailAutocomplete = Utils.findRequiredViewAsType(view, R.id.email_autocomplete_sign_in, "field 'emailAutocomplete'", EmailAutocomplete.class);
    target.passwordLayout = Utils.findRequiredViewAsType(view, R.id.til_password_sign_in, "field 'passwordLayout'", TextInputLayout.class);
    View boundView = Utils.findRequiredView(view, R.id.tied_password_sign_in, "field 'passwordEditText', method 'onPasswordEditorAction', and method 'afterPasswordTextChanged'");
    target.passwordEditText = Utils.castView(boundView, R.id.tied_password_sign_in, "field 'passwordEditText'", TextInputEditText.class);
    // Kept along with the watcher so that unbind removes exactly this listener pair.
    this.passwordView = boundView;
    ((TextView) boundView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
          public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            return target.onPasswordEditorAction(textView, actionId, keyEvent);
          }
        });
    this.passwordTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
          target.afterPasswordTextChanged(editable);
        }
        
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        
        public void onTextChanged(CharSequence text, int start, int before, int count) {}
      };
    ((TextView) boundView).addTextChangedListener(this.passwordTextWatcher);
    boundView = Utils.findRequiredView(view, R.id.button_sign_in, "field 'signInButton' and method 'onButtonSignInClick'");
    target.signInButton = Utils.castView(boundView, R.id.button_sign_in, "field 'signInButton'", Button.class);
    this.signInButtonView = boundView;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling
    // onButtonSignInClick.
    boundView.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onButtonSignInClick();
          }
        });
    target.signInView = Utils.findRequiredView(view, R.id.view_sign_in, "field 'signInView'");
    target.progressView = Utils.findRequiredView(view, R.id.view_progress, "field 'progressView'");
    // The root view parameter is reused for the forgot-password link, which has no field and gets
    // only a click handler.
    view = Utils.findRequiredView(view, R.id.text_button_forgot_password, "method 'onTextForgotPasswordClick'");
    this.forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clickedView) {
            target.onTextForgotPasswordClick();
          }
        });
  }
  
  @Override
  public void unbind() {
    SignInFragment signInFragment = this.target;
    if (signInFragment != null) {
      // Clearing target first makes any later unbind call fall through to the exception.
      this.target = null;
      signInFragment.fragmentView = null;
      signInFragment.emailAutocomplete = null;
      signInFragment.passwordLayout = null;
      signInFragment.passwordEditText = null;
      signInFragment.signInButton = null;
      signInFragment.signInView = null;
      signInFragment.progressView = null;
      ((TextView)this.passwordView).setOnEditorActionListener(null);
      ((TextView)this.passwordView).removeTextChangedListener(this.passwordTextWatcher);
      this.passwordTextWatcher = null;
      this.passwordView = null;
      // Removing the click listeners drops the anonymous classes' references to the fragment.
      this.signInButtonView.setOnClickListener(null);
      this.signInButtonView = null;
      this.forgotPasswordView.setOnClickListener(null);
      this.forgotPasswordView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
