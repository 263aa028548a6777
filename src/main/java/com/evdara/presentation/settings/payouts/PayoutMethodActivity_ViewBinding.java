/*
 * Connects PayoutMethodActivity's package-private view fields to views found in a source view and
 * wires their listeners. The constructor looks up each view by id, assigns it to the activity, and
 * attaches debounced click listeners and TextWatchers. These listeners forward to the activity's
 * onCountrySelectorButtonClick, onBankAccountTyped, onSortCodeTyped and onSaveButtonClick
 * handlers. unbind reverses all of this: it nulls the activity's view fields and removes every
 * listener it added. The class keeps its own reference to each view that got a listener, and to
 * each watcher, because removeTextChangedListener needs the same watcher instance that was added.
 */
package com.evdara.presentation.settings.payouts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

/**
 * A binding instance is tied to one activity and one source view, and it can be unbound once.
 */
public class PayoutMethodActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; that null is what makes a second unbind call fail.
     */
    private PayoutMethodActivity target;

    /**
     * Kept only so unbind can clear this view's click listener after the activity's own field is
     * nulled.
     */
    private View selectCountryButtonView;

    private View ibanEditTextView;
    /**
     * Kept so unbind can pass this exact instance to removeTextChangedListener; a new watcher
     * would not match.
     */
    private TextWatcher ibanTextWatcher;

    private View ukEditTextView;
    private TextWatcher ukTextWatcher;

    private View sortCode1View;
    private TextWatcher sortCode1TextWatcher;

    private View sortCode2View;
    private TextWatcher sortCode2TextWatcher;

    private View sortCode3View;
    private TextWatcher sortCode3TextWatcher;

    private View saveButtonView;

    /**
     * Each lookup names the field, and where one applies the handler method, in its description
     * string. A missing id or wrong view type then produces an error that points at the field
     * concerned.
     */
    public PayoutMethodActivity_ViewBinding(final PayoutMethodActivity target, View source) {
        this.target = target;

        View view;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // A plain findRequiredView is enough here because progressView is declared as a View and
        // needs no cast.
        target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");

        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);

        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);

        target.countrySelectionTitleText = Utils.findRequiredViewAsType(source, R.id.text_country_selection_title, "field 'countrySelectionTitleText'", TextView.class);

        target.selectedCountryEditText = Utils.findRequiredViewAsType(source, R.id.edit_select_country, "field 'selectedCountryEditText'", EditText.class);

        // For views that get a listener, the lookup and the type cast are split so the raw View
        // can be stored for unbind.
        view = Utils.findRequiredView(source, R.id.button_select_country, "field 'selectCountryButton' and method 'onCountrySelectorButtonClick'");
        target.selectCountryButton = Utils.castView(view, R.id.button_select_country, "field 'selectCountryButton'", FrameLayout.class);
        selectCountryButtonView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated taps in quick succession, so
        // the presenter does not get back-to-back primary actions.
        selectCountryButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCountrySelectorButtonClick();
            }
        });

        target.bankAccountIbanLayout = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_iban, "field 'bankAccountIbanLayout'", ViewGroup.class);

        target.bankAccountUkLayout = Utils.findRequiredViewAsType(source, R.id.layout_bank_account_uk, "field 'bankAccountUkLayout'", ViewGroup.class);

        view = Utils.findRequiredView(source, R.id.edit_bank_account_iban, "field 'accountNumberIbanEditText' and method 'onBankAccountTyped'");
        target.accountNumberIbanEditText = Utils.castView(view, R.id.edit_bank_account_iban, "field 'accountNumberIbanEditText'", EditText.class);
        ibanEditTextView = view;
        // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback declared
        // on onBankAccountTyped; the other two callbacks are empty.
        ibanTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onBankAccountTyped(s);
            }
        };
        ((TextView) ibanEditTextView).addTextChangedListener(ibanTextWatcher);

        // The UK account field gets its own watcher instance but calls the same onBankAccountTyped
        // handler as the IBAN field.
        view = Utils.findRequiredView(source, R.id.edit_bank_account_uk, "field 'accountNumberUkEditText' and method 'onBankAccountTyped'");
        target.accountNumberUkEditText = Utils.castView(view, R.id.edit_bank_account_uk, "field 'accountNumberUkEditText'", EditText.class);
        ukEditTextView = view;
        ukTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onBankAccountTyped(s);
            }
        };
        ((TextView) ukEditTextView).addTextChangedListener(ukTextWatcher);

        // All three sort code watchers call onSortCodeTyped, which reads all three fields itself,
        // so it does not matter which watcher fired.
        view = Utils.findRequiredView(source, R.id.edit_sort_code_1, "field 'sortCode1EditText' and method 'onSortCodeTyped'");
        target.sortCode1EditText = Utils.castView(view, R.id.edit_sort_code_1, "field 'sortCode1EditText'", EditText.class);
        sortCode1View = view;
        sortCode1TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onSortCodeTyped(s);
            }
        };
        ((TextView) sortCode1View).addTextChangedListener(sortCode1TextWatcher);

        view = Utils.findRequiredView(source, R.id.edit_sort_code_2, "field 'sortCode2EditText' and method 'onSortCodeTyped'");
        target.sortCode2EditText = Utils.castView(view, R.id.edit_sort_code_2, "field 'sortCode2EditText'", EditText.class);
        sortCode2View = view;
        sortCode2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onSortCodeTyped(s);
            }
        };
        ((TextView) sortCode2View).addTextChangedListener(sortCode2TextWatcher);

        view = Utils.findRequiredView(source, R.id.edit_sort_code_3, "field 'sortCode3EditText' and method 'onSortCodeTyped'");
        target.sortCode3EditText = Utils.castView(view, R.id.edit_sort_code_3, "field 'sortCode3EditText'", EditText.class);
        sortCode3View = view;
        sortCode3TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onSortCodeTyped(s);
            }
        };
        ((TextView) sortCode3View).addTextChangedListener(sortCode3TextWatcher);

        // No listener is attached here, so no extra view reference is kept for unbind.
        target.legalTermsText = Utils.findRequiredViewAsType(source, R.id.text_legal_terms, "field 'legalTermsText'", TextView.class);

        view = Utils.findRequiredView(source, R.id.button_save, "field 'saveButton' and method 'onSaveButtonClick'");
        target.saveButton = Utils.castView(view, R.id.button_save, "field 'saveButton'", Button.class);
        saveButtonView = view;
        // The save button gets the same debounced handling as the country button, so quick
        // repeated taps do not call onSaveButtonClick twice.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSaveButtonClick();
            }
        });
    }

    /**
     * Nulls the activity's view fields so it stops holding views, and removes each listener so no
     * view keeps calling back into the activity.
     */
    @Override
    public void unbind() {
        final PayoutMethodActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the nulled view references
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the cleared state is recorded before the rest of the
        // teardown runs.
        this.target = null;

        target.rootLayout = null;
        target.toolbar = null;
        target.progressView = null;
        target.titleText = null;
        target.descriptionText = null;
        target.countrySelectionTitleText = null;
        target.selectedCountryEditText = null;
        target.selectCountryButton = null;
        target.bankAccountIbanLayout = null;
        target.bankAccountUkLayout = null;
        target.accountNumberIbanEditText = null;
        target.accountNumberUkEditText = null;
        target.sortCode1EditText = null;
        target.sortCode2EditText = null;
        target.sortCode3EditText = null;
        target.legalTermsText = null;
        target.saveButton = null;

        // Clearing the listener drops the anonymous listener and the activity reference it
        // captures.
        selectCountryButtonView.setOnClickListener(null);
        selectCountryButtonView = null;

        ((TextView) ibanEditTextView).removeTextChangedListener(ibanTextWatcher);
        // The watcher is removed before it is nulled, since removal needs the original instance.
        ibanTextWatcher = null;
        ibanEditTextView = null;

        ((TextView) ukEditTextView).removeTextChangedListener(ukTextWatcher);
        ukTextWatcher = null;
        ukEditTextView = null;

        ((TextView) sortCode1View).removeTextChangedListener(sortCode1TextWatcher);
        sortCode1TextWatcher = null;
        sortCode1View = null;

        ((TextView) sortCode2View).removeTextChangedListener(sortCode2TextWatcher);
        sortCode2TextWatcher = null;
        sortCode2View = null;

        ((TextView) sortCode3View).removeTextChangedListener(sortCode3TextWatcher);
        sortCode3TextWatcher = null;
        sortCode3View = null;
        // The save button's listener is cleared last, mirroring the order in which the constructor
        // wired it.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
