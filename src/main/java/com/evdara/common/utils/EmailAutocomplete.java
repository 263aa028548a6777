/*
 * Compound view that wraps an email input and a second shadow input, and completes a partly typed
 * domain from a string-array resource of frequent domains. After each edit of the main field, the
 * shadow field receives the typed text plus the rest of the suggested domain. When the main field
 * loses focus, the same completion is written into the main field itself. Editor actions and text
 * changes are passed on to an optional host listener. The domain list is loaded once in the
 * constructor, after the layout is inflated and bound.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class EmailAutocomplete extends FrameLayout {

    private EmailAutocompleteListener autocompleteListener;

    private List<String> emailDomains;

    @BindView(R.id.til_email)
    TextInputLayout emailLayout;

    @BindView(R.id.tied_email)
    TextInputEditText emailEditText;

    @BindView(R.id.til_email_shadow)
    TextInputLayout emailShadowLayout;

    @BindView(R.id.tied_email_shadow)
    TextInputEditText emailShadowEditText;

    public interface EmailAutocompleteListener {
        boolean onEditorAction(TextView v, int actionId, KeyEvent event);
        void afterTextChanged(Editable s);
    }

    public EmailAutocomplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // Writes the typed email into target, completed with the rest of the first frequent domain that matches
    private void autocompleteInto(TextInputEditText target) {
        String email = emailEditText.getText().toString();
        String domainSuggestion = "";

        if (containsAtSign(email)) {
            String domainSubstring = extractDomain(email);
            if (!domainSubstring.isEmpty()) {
                domainSuggestion = findDomainSuggestion(domainSubstring).replaceFirst(Pattern.quote(domainSubstring), "");
            }
        }
        // A domain that is already fully typed leaves an empty remainder, so running the
        // completion again does not change the text.
        target.setText(emailEditText.getText().toString().concat(domainSuggestion));
    }

    private void autocompleteEmail() {
        // Setting the main field's text fires onEmailTextChange, which also refreshes the shadow
        // field and notifies the listener.
        autocompleteInto(emailEditText);
    }

    /**
     * The first match in resource order wins. An empty string means no match, and the typed text
     * is then left as it is.
     */
    private String findDomainSuggestion(String subString) {
        for (String domain : emailDomains) {
            if (domain.startsWith(subString)) {
                return domain;
            }
        }
        return "";
    }

    private String extractDomain(String email) {
        String[] emailParts = email.split("@");
        if (emailParts.length > 1) {
            return emailParts[1];
        }
        return "";
    }

    private boolean containsAtSign(String email) {
        return email.contains("@");
    }

    private void inflateLayout(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.view_email_autocomplete, this, true);
        ButterKnife.bind(root, this);
    }

    private void initView(Context context) {
        inflateLayout(context);
        loadEmailDomains(context);
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array; this list is only read.
     */
    private void loadEmailDomains(Context context) {
        emailDomains = Arrays.asList(
                context.getResources().getStringArray(R.array.email_domain_frequents));
    }

    private void autocompleteShadowEmail() {
        autocompleteInto(emailShadowEditText);
    }

    public TextInputEditText getEmailEditText() {
        return emailEditText;
    }

    public TextInputLayout getEmailLayout() {
        return emailLayout;
    }

    /**
     * Returning false when no listener is set lets the default editor-action handling go ahead.
     */
    @OnEditorAction(R.id.tied_email)
    boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
        if (autocompleteListener != null) {
            return autocompleteListener.onEditorAction(v, actionId, event);
        }
        return false;
    }

    /**
     * The main field is only rewritten when focus leaves it, so typing is never altered while the
     * user is still entering text.
     */
    @OnFocusChange(R.id.tied_email)
    void onEmailFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            autocompleteEmail();
        }
    }

    /**
     * Wired to afterTextChanged by the binding. The shadow field is updated before the listener
     * sees the edit.
     */
    @OnTextChanged(R.id.tied_email)
    void onEmailTextChange(Editable editable) {
        autocompleteShadowEmail();
        if (autocompleteListener != null) {
            autocompleteListener.afterTextChanged(editable);
        }
    }

    public void setEmail(String email) {
        emailEditText.setText(email);
    }

    public void setEmailAutocompleteListener(EmailAutocompleteListener autocompleteListener) {
        this.autocompleteListener = autocompleteListener;
    }

    public void setError(String error) {
        emailLayout.setError(error);
    }

    public void setErrorEnabled(boolean enabled) {
        emailLayout.setErrorEnabled(enabled);
    }
}
