/*
 * Finds the close button in a source view and wires it to TipPhotosDialog's onCloseButtonClick
 * through a debouncing click listener. The button view is kept only so that unbind can remove that
 * listener; no target fields are assigned. A second unbind throws.
 */
package com.evdara.common.utils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class TipPhotosDialog_ViewBinding implements Unbinder {
    private TipPhotosDialog target;

    private View closeButtonView;

    public TipPhotosDialog_ViewBinding(final TipPhotosDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
        closeButtonView = view;
        // The debouncing listener ignores clicks that come in quick succession after one it has
        // just handled, so a fast double tap closes the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        TipPhotosDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
