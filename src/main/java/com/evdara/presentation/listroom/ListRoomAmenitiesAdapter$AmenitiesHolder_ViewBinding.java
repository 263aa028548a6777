/*
 * Binds an AmenitiesHolder to its item view by finding the required image_amenity view and storing
 * it in amenityImage. unbind clears that field and throws if it is called a second time.
 */
package com.evdara.presentation.listroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class ListRoomAmenitiesAdapter$AmenitiesHolder_ViewBinding implements Unbinder {

    private ListRoomAmenitiesAdapter.AmenitiesHolder target;

    public ListRoomAmenitiesAdapter$AmenitiesHolder_ViewBinding(ListRoomAmenitiesAdapter.AmenitiesHolder target, View source) {
        this.target = target;

        target.amenityImage = Utils.findRequiredViewAsType(source, R.id.image_amenity, "field 'amenityImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ListRoomAmenitiesAdapter.AmenitiesHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amenityImage = null;
    }
}
