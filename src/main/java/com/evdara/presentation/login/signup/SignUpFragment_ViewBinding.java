/*
 * Connects SignUpFragment's annotated fields and handler methods to the inflated layout. The
 * constructor looks up each view by id, stores it in the fragment, and attaches editor-action,
 * text-change and click listeners that call the fragment's handler methods. unbind reverses this:
 * it clears the fragment's view fields and removes the listeners. It can be called only once.
 */
package com.evdara.presentation.login.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.common.utils.EmailAutocomplete;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class SignUpFragment_ViewBinding implements Unbinder {

    private SignUpFragment target;

    private View passwordView;
    private TextWatcher passwordTextWatcher;
    private View signUpButtonView;

    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        // Kept so that unbind can reach the fragment, and set to null there to record that
        // unbinding is done.
        this.target = target;
        // Throws when the id is absent from the layout or the view has another type; the quoted
        // text names the field in that message.
        target.fragmentView = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_sign_up, "field 'fragmentView'", CoordinatorLayout.class);
        target.emailAutocomplete = Utils.findRequiredViewAsType(source, R.id.email_autocomplete_sign_up, "field 'emailAutocomplete'", EmailAutocomplete.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.til_password_sign_up, "field 'passwordLayout'", TextInputLayout.class);
        // The password field has three bindings, so it is looked up once and then cast separately
        // for the field.
        View view = Utils.findRequiredView(source, R.id.tied_password_sign_up, "field 'passwordEditText', method 'onPasswordEditorAction', and method 'afterPasswordTextChanged'");
        target.passwordEditText = Utils.castView(view, R.id.tied_password_sign_up, "field 'passwordEditText'", TextInputEditText.class);
        // Stored in this class because unbind clears target.passwordEditText before it removes
        // this view's listeners.
        passwordView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The handler's return value tells the TextView whether the action was consumed;
                // the fragment returns true only for IME_ACTION_GO.
                return target.onPasswordEditorAction(p0, p1, p2);
            }
        });
        // Kept in a field because removeTextChangedListener needs the same watcher instance that
        // was added.
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only afterTextChanged forwards to the fragment; the other two callbacks do
                // nothing.
                target.afterPasswordTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        // The variable view is reused here for the sign-up button lookup.
        view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'signUpButton' and method 'onButtonSignUpClick'");
        target.signUpButton = Utils.castView(view, R.id.button_sign_up, "field 'signUpButton'", Button.class);
        signUpButtonView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous click
        // has been handled, so a quick double tap calls onButtonSignUpClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonSignUpClick();
            }
        });
        // These two are plain View fields, so no cast is needed.
        target.signUpView = Utils.findRequiredView(source, R.id.view_sign_up, "field 'signUpView'");
        target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentView = null;
        target.emailAutocomplete = null;
        target.passwordLayout = null;
        target.passwordEditText = null;
        target.signUpButton = null;
        target.signUpView = null;
        target.progressView = null;

        ((TextView) passwordView).setOnEditorActionListener(null);
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        // Set to null only after removeTextChangedListener, which needs the instance.
        passwordTextWatcher = null;
        passwordView = null;

        // The click listener is removed through the view kept in this class, since
        // target.signUpButton is already null.
        signUpButtonView.setOnClickListener(null);
        signUpButtonView = null;
    }
}
