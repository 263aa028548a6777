/*
 * Connects the banner's fields and click handlers to the views in its inflated layout, and undoes
 * that connection. The constructor looks up five views by ID, keeps the two clickable ones and
 * routes their clicks to onToggleButtonClick and onSecondaryButtonClick. unbind clears the fields
 * and the listeners. FoldableBannerView creates this through ButterKnife.bind in onFinishInflate
 * and onAttachedToWindow and calls unbind on detach, so binding and unbinding must alternate.
 */
package com.evdara.common.utils.foldablebanner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class FoldableBannerView_ViewBinding implements Unbinder {

    private FoldableBannerView target;
    private View toggleButtonView;
    private View secondaryButtonView;

    public FoldableBannerView_ViewBinding(final FoldableBannerView target, View source) {
        this.target = target;
        // The required lookups throw IllegalStateException, naming the field in the message, if
        // the layout lacks the ID or the view has another type.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'contentView'", ViewGroup.class);
        target.iconLeftImage = Utils.findRequiredViewAsType(source, R.id.image_foldable_banner_left, "field 'iconLeftImage'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.image_foldable_banner_right, "field 'iconRightImage' and method 'onToggleButtonClick'");
        target.iconRightImage = Utils.castView(view, R.id.image_foldable_banner_right, "field 'iconRightImage'", ImageView.class);
        toggleButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToggleButtonClick();
            }
        });
        target.primaryText = Utils.findRequiredViewAsType(source, R.id.text_foldable_banner_primary, "field 'primaryText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.text_foldable_banner_secondary, "field 'secondaryText' and method 'onSecondaryButtonClick'");
        target.secondaryText = Utils.castView(view2, R.id.text_foldable_banner_secondary, "field 'secondaryText'", TextView.class);
        secondaryButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSecondaryButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        FoldableBannerView target = this.target;
        if (target == null) {
            // A second unbind without a new binding lands here, which is why the view sets its
            // unbinder to null after unbinding.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.contentView = null;
            target.iconLeftImage = null;
            target.iconRightImage = null;
            target.primaryText = null;
            target.secondaryText = null;
            // Removing the listeners drops the anonymous classes' hold on the banner, so the
            // detached views no longer call into it.
            toggleButtonView.setOnClickListener(null);
            toggleButtonView = null;
            secondaryButtonView.setOnClickListener(null);
            secondaryButtonView = null;
        }
    }
}
