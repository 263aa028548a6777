/*
 * Looks up the thirteen views of one room page by id under the page root and stores them in the
 * page holder's fields. A missing view, or a wrong type for the eleven fields that are
 * type-checked, fails the constructor with an exception naming the field. unbind nulls the holder
 * reference first, so a second call throws IllegalStateException, and then clears every field. No
 * listeners are set here, so there is nothing else to undo.
 */
package com.evdara.presentation.overview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class OverviewRoomsSectionAdapter$OverviewRoomViewHolder_ViewBinding implements Unbinder {
    private OverviewRoomsSectionAdapter.OverviewRoomViewHolder target;

    public OverviewRoomsSectionAdapter$OverviewRoomViewHolder_ViewBinding(OverviewRoomsSectionAdapter.OverviewRoomViewHolder target, View view) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'contentLayout'", LinearLayout.class);
        // Looked up as a plain View with no type check.
        target.progressView = Utils.findRequiredView(view, R.id.view_progress, "field 'progressView'");
        target.roomDetailsLayout = Utils.findRequiredViewAsType(view, R.id.layout_room_details, "field 'roomDetailsLayout'", ConstraintLayout.class);
        target.roomImage = Utils.findRequiredViewAsType(view, R.id.image_room, "field 'roomImage'", ImageView.class);
        target.roomStatusText = Utils.findRequiredViewAsType(view, R.id.text_room_status, "field 'roomStatusText'", TextView.class);
        target.roomTitleText = Utils.findRequiredViewAsType(view, R.id.text_room_title, "field 'roomTitleText'", TextView.class);
        target.roomCityText = Utils.findRequiredViewAsType(view, R.id.text_room_city, "field 'roomCityText'", TextView.class);
        target.roomPriceText = Utils.findRequiredViewAsType(view, R.id.text_room_price, "field 'roomPriceText'", TextView.class);
        target.overviewActionsLayout = Utils.findRequiredViewAsType(view, R.id.layout_overview_actions, "field 'overviewActionsLayout'", LinearLayout.class);
        target.boostButton = Utils.findRequiredViewAsType(view, R.id.button_boost, "field 'boostButton'", Button.class);
        target.badiPlusButton = Utils.findRequiredViewAsType(view, R.id.button_badi_plus, "field 'badiPlusButton'", Button.class);
        target.placeBoostedText = Utils.findRequiredViewAsType(view, R.id.text_place_boosted, "field 'placeBoostedText'", TextView.class);
        // The plus label is also taken as a plain View. The page holder declares it as View,
        // unlike the action row, which binds a BadiPlusLabelView.
        target.badiPlusLabelView = Utils.findRequiredView(view, R.id.view_badi_plus_label,
            "field 'badiPlusLabelView'");
    }

    @Override
    public void unbind() {
        OverviewRoomsSectionAdapter.OverviewRoomViewHolder target = this.target;
        // This guard runs before any field is touched, so a holder already unbound is left as it
        // is.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.progressView = null;
        target.roomDetailsLayout = null;
        target.roomImage = null;
        target.roomStatusText = null;
        target.roomTitleText = null;
        target.roomCityText = null;
        target.roomPriceText = null;
        target.overviewActionsLayout = null;
        target.boostButton = null;
        target.badiPlusButton = null;
        target.placeBoostedText = null;
        target.badiPlusLabelView = null;
    }
}
