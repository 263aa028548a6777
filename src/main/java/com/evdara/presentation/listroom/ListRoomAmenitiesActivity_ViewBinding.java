/*
 * Connects a ListRoomAmenitiesActivity to its views. The constructor looks up the collapsing
 * toolbar, the toolbar and nineteen amenity check boxes in the source view, stores them in the
 * activity's fields, and wires the apply button to the activity's click method. unbind reverses
 * this and may run only once.
 */
package com.evdara.presentation.listroom;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomAmenitiesActivity_ViewBinding implements Unbinder {

    /**
     * Activity being populated. unbind sets it to null, which marks the bindings as cleared.
     */
    private ListRoomAmenitiesActivity target;

    /**
     * Kept only so unbind can remove the click listener it set on the apply button.
     */
    private View applyButton;

    public ListRoomAmenitiesActivity_ViewBinding(final ListRoomAmenitiesActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from source or has
        // another view type, so a layout mismatch fails here rather than as a later null.
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View view = Utils.findRequiredView(source, R.id.button_list_room_amenities_apply, "method 'onClickApplyListRoomAmenitiesButton'");
        applyButton = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap normally
        // calls the apply method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickApplyListRoomAmenitiesButton();
            }
        });

        // This list fixes the array order, from index 0 for the TV box to index 18 for wheelchair
        // friendly. Every lookup is required, so none is null and the filter keeps all nineteen.
        target.amenitiesCheckBoxArray = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.button_tv, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_wifi, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_air_conditioning, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_parking, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_smoker_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_pets_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_elevator, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_heating, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_washing_machine, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_dryer, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_doorman, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_couples_accepted, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_furnished, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_pool, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_private_bathroom, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_terrace, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_window, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_dishwasher, "field 'amenitiesCheckBoxArray'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.button_wheelchair_friendly, "field 'amenitiesCheckBoxArray'", CheckBox.class));
    }

    @Override
    public void unbind() {
        ListRoomAmenitiesActivity target = this.target;
        // Because this.target is nulled right after the check, a second call to unbind always
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapsingToolbar = null;
        target.toolbar = null;
        target.amenitiesCheckBoxArray = null;

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // button can no longer call into it after unbinding.
        applyButton.setOnClickListener(null);
        applyButton = null;
    }
}
