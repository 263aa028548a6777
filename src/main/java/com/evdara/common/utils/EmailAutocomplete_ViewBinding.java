/*
 * Finds the four views of EmailAutocomplete in a source view and wires the main email field's
 * editor-action, focus-change and after-text-changed events to the target's handler methods. The
 * main field view and the text watcher are kept so that unbind can detach exactly these listeners
 * from that same view. Unbind clears the target's view fields, and a second unbind throws.
 */
package com.evdara.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class EmailAutocomplete_ViewBinding implements Unbinder {
    private EmailAutocomplete target;

    private View emailEditTextView;
    private TextWatcher emailEditTextWatcher;

    public EmailAutocomplete_ViewBinding(final EmailAutocomplete target, View source) {
        this.target = target;

        View view;
        // Each description string names the fields and methods that need a view, for the error
        // raised when a required id is missing from source.
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailLayout'", TextInputLayout.class);
        view =
                Utils.findRequiredView(
                        source,
                        R.id.tied_email,
                        "field 'emailEditText', method 'onEmailEditorAction', method 'onEmailFocusChange', and method 'onEmailTextChange'");
        target.emailEditText = Utils.castView(view, R.id.tied_email, "field 'emailEditText'", TextInputEditText.class);
        emailEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEmailEditorAction(p0, p1, p2);
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onEmailFocusChange(p1);
            }
        });
        // Only afterTextChanged forwards anything; the other two callbacks are empty, so the
        // target receives the final Editable once per change.
        emailEditTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onEmailTextChange(s);
            }
        };
        ((TextView) view).addTextChangedListener(emailEditTextWatcher);
        target.emailShadowLayout =
                Utils.findRequiredViewAsType(source, R.id.til_email_shadow, "field 'emailShadowLayout'", TextInputLayout.class);
        target.emailShadowEditText =
                Utils.findRequiredViewAsType(source, R.id.tied_email_shadow, "field 'emailShadowEditText'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        EmailAutocomplete target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // touching cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emailLayout = null;
        target.emailEditText = null;
        target.emailShadowLayout = null;
        target.emailShadowEditText = null;

        ((TextView) emailEditTextView).setOnEditorActionListener(null);
        emailEditTextView.setOnFocusChangeListener(null);
        ((TextView) emailEditTextView).removeTextChangedListener(emailEditTextWatcher);
        emailEditTextWatcher = null;

        emailEditTextView = null;
    }
}
