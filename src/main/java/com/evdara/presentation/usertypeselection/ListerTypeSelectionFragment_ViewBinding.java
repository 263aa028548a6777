/*
 * Wires a ListerTypeSelectionFragment to its inflated layout. It stores the title TextView in the
 * fragment and sends debounced clicks on the two buttons to the fragment's handlers. unbind undoes
 * all of this and may run only once.
 */
package com.evdara.presentation.usertypeselection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListerTypeSelectionFragment_ViewBinding implements Unbinder {

    private ListerTypeSelectionFragment target;

    private View particularButton;
    private View professionalButton;

    public ListerTypeSelectionFragment_ViewBinding(final ListerTypeSelectionFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a TextView; the quoted text names
        // the field in that error.
        target.listerTypeTitleText = Utils.findRequiredViewAsType(source, R.id.text_lister_type_title, "field 'listerTypeTitleText'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.button_particular, "method 'onButtonParticularClick'");
        particularButton = view;
        particularButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonParticularClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_professional, "method 'onButtonProfessionalClick'");
        professionalButton = view;
        professionalButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonProfessionalClick();
            }
        });
    }

    @Override
    public void unbind() {
        ListerTypeSelectionFragment target = this.target;
        // A cleared target marks a finished unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.listerTypeTitleText = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment.
        particularButton.setOnClickListener(null);
        particularButton = null;
        professionalButton.setOnClickListener(null);
        professionalButton = null;
    }
}
