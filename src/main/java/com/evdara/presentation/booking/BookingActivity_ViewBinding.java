/*
 * Binds BookingActivity's views and click handlers. The constructor looks up each view by id in
 * the source view, stores it on the activity and sets debouncing click listeners that call the
 * activity's handler methods. unbind undoes all of this. The three clickable views are kept in
 * fields only so that unbind can clear their listeners.
 */
package com.evdara.presentation.booking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingActivity_ViewBinding implements Unbinder {

    private BookingActivity target;

    private View neutralView;
    private View positiveView;
    private View closeView;

    public BookingActivity_ViewBinding(BookingActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the field when the id is not in the
        // layout, so a missing view fails at bind time rather than later.
        target.progressView = Utils.findRequiredView(source, R.id.view_progress,
            "field 'progressView'");

        target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field " +
                "'" +
                "buttonsLayout'", ViewGroup.class);
        target.additionalInfoText = Utils.findRequiredViewAsType(source, R.id.text_additional_info, "field " +
                "'" +
                "additionalInfoText'", TextView.class);

        View neutral = Utils.findRequiredView(source, R.id.button_neutral, "field " +
                "'" +
                "neutralButton' and method 'onNeutralButtonClick'");
        // castView reuses the view found above and checks that it is a Button.
        target.neutralButton = Utils.castView(neutral, R.id.button_neutral, "field 'neutralButton'", Button.class);
        neutralView = neutral;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onNeutralButtonClick only once.
        neutral.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNeutralButtonClick();
            }
        });

        View positive = Utils.findRequiredView(source, R.id.button_positive, "field " +
                "'" +
                "positiveButton' and method 'onPositiveButtonClick'");
        target.positiveButton = Utils.castView(positive, R.id.button_positive, "field 'positiveButton'", Button.class);
        positiveView = positive;
        positive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveButtonClick();
            }
        });

        // The close button has no field on the activity; only its click handler is bound.
        View close = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
        closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClick();
            }
        });
    }

    @Override public void unbind() {
        BookingActivity target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
        target.buttonsLayout = null;
        target.additionalInfoText = null;

        target.neutralButton = null;
        target.positiveButton = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        neutralView.setOnClickListener(null);
        neutralView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
