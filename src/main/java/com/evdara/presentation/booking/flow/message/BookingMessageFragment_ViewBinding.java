/*
 * Connects the edit_message field to BookingMessageFragment.onMessageTextChange. The constructor
 * looks up the view and adds a TextWatcher that forwards each finished edit. unbind removes that
 * watcher and drops every reference.
 */
package com.evdara.presentation.booking.flow.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingMessageFragment_ViewBinding implements Unbinder {
    private BookingMessageFragment target;

    private View editMessageView;

    private TextWatcher editMessageTextWatcher;

    public BookingMessageFragment_ViewBinding(final BookingMessageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no edit_message view; the quoted text names
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.edit_message, "method 'onMessageTextChange'");
        editMessageView = view;
        editMessageTextWatcher = new TextWatcher() {
            // Only afterTextChanged forwards, so the fragment receives the whole Editable once per
            // edit; the other two callbacks do nothing.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onMessageTextChange(editable);
            }
        };
        ((TextView) view).addTextChangedListener(editMessageTextWatcher);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is nulled first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((TextView) editMessageView).removeTextChangedListener(editMessageTextWatcher);
        editMessageTextWatcher = null;
        editMessageView = null;
    }
}
