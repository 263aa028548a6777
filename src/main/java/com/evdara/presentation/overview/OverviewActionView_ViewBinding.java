/*
 * Connects an OverviewActionView's fields to views under a given root, wires the row's click
 * handler, and undoes both in unbind. The constructor finds each view by id and fails with an
 * exception naming the field if one is missing or has the wrong type. unbind is good for one call
 * only: it clears the target reference first, so a second call throws IllegalStateException
 * instead of nulling the fields again.
 */
package com.evdara.presentation.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.presentation.premium.BadiPlusLabelView;

import es.inmovens.badi.R;

public class OverviewActionView_ViewBinding implements Unbinder {
    private OverviewActionView target;

    /**
     * Kept so that unbind can take the click listener off the same view it was set on.
     */
    private View clickListenerView;

    public OverviewActionView_ViewBinding(OverviewActionView target, View view) {
        this.target = target;

        // The message names both the field and the click method because one view serves both. It
        // appears in the exception if the id isn't found.
        View view1 = Utils.findRequiredView(view, R.id.layout_overview_action, "field 'overviewActionLayout' and method 'onOverviewActionClick'");
        target.overviewActionLayout = Utils.castView(view1, R.id.layout_overview_action, "field 'overviewActionLayout'", ConstraintLayout.class);
        clickListenerView = view1;
        // The debouncing listener guards against several taps arriving together, so they don't all
        // run onOverviewActionClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOverviewActionClick();
            }
        });
        target.overviewActionIcon = Utils.findRequiredViewAsType(view, R.id.image_overview_action, "field 'overviewActionIcon'", ImageView.class);
        target.overviewActionTitleEnabledText = Utils.findRequiredViewAsType(view, R.id.text_overview_action_title_enabled, "field 'overviewActionTitleEnabledText'", TextView.class);
        target.overviewActionTitleDisabledText = Utils.findRequiredViewAsType(view, R.id.text_overview_action_title_disabled, "field 'overviewActionTitleDisabledText'", TextView.class);
        target.overviewActionDescriptionText = Utils.findRequiredViewAsType(view, R.id.text_overview_action_description, "field 'overviewActionDescriptionText'", TextView.class);
        target.overviewActionAmountText = Utils.findRequiredViewAsType(view, R.id.text_overview_action_amount, "field 'overviewActionAmountText'", TextView.class);
        target.badiPlusLabelView = Utils.findRequiredViewAsType(view, R.id.text_overview_action_badi_plus_label,
            "field 'badiPlusLabelView'", BadiPlusLabelView.class);
    }

    @Override
    public void unbind() {
        OverviewActionView target = this.target;
        // Reading the target and then nulling it before the fields are cleared makes a repeat
        // unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overviewActionLayout = null;
        target.overviewActionIcon = null;
        target.overviewActionTitleEnabledText = null;
        target.overviewActionTitleDisabledText = null;
        target.overviewActionDescriptionText = null;
        target.overviewActionAmountText = null;
        target.badiPlusLabelView = null;

        // Removing the listener stops a later tap from calling onOverviewActionClick on a target
        // whose fields are now null.
        clickListenerView.setOnClickListener(null);
        clickListenerView = null;
    }
}
