/*
 * Connects the UserTypeSelectionFragment's two buttons to its click methods through debounced
 * listeners, and removes those listeners in unbind. It stores no views in the fragment, so unbind
 * only clears its own fields.
 */
package com.evdara.presentation.usertypeselection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class UserTypeSelectionFragment_ViewBinding implements Unbinder {

    private UserTypeSelectionFragment target;

    private View listerButton;
    private View seekerButton;

    public UserTypeSelectionFragment_ViewBinding(final UserTypeSelectionFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks button_lister; the quoted text names the method in that
        // error.
        view = Utils.findRequiredView(source, R.id.button_lister, "method 'onListerClick'");
        listerButton = view;
        listerButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onListerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_seeker, "method 'onSeekerClick'");
        seekerButton = view;
        seekerButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeekerClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled just below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Clearing the listeners drops their references to the fragment.
        listerButton.setOnClickListener(null);
        listerButton = null;
        seekerButton.setOnClickListener(null);
        seekerButton = null;
    }
}
