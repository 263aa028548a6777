/*
 * TextWatcher that exposes only the after-change event: the two other callbacks are final no-ops,
 * and afterTextChanged reads the full current text from the stored TextView rather than the
 * Editable and hands it to onTextValueChanged.
 */
package com.evdara.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public abstract class TextChangedWatcher implements TextWatcher {

    private final TextView textView;

    protected TextChangedWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = textView.getText().toString();
        onTextValueChanged(textView, text);
    }

    public abstract void onTextValueChanged(TextView textView, String value);

}
