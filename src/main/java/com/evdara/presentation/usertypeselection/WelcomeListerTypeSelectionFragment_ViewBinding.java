/*
 * Routes debounced clicks on the continue button to the fragment's onContinueClick, and detaches
 * that listener in unbind, which may run only once.
 */
package com.evdara.presentation.usertypeselection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class WelcomeListerTypeSelectionFragment_ViewBinding implements Unbinder {

    private WelcomeListerTypeSelectionFragment target;

    private View continueButton;

    public WelcomeListerTypeSelectionFragment_ViewBinding(final WelcomeListerTypeSelectionFragment target, View source) {
        this.target = target;

        View view;
        // Throws if button_continue is missing from the layout; the quoted text names the handler
        // in that error.
        view = Utils.findRequiredView(source, R.id.button_continue, "method 'onContinueClick'");
        continueButton = view;
        continueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        continueButton.setOnClickListener(null);
        continueButton = null;
    }
}
