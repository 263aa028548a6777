/*
 * Shows one check box per amenity and maps each box position to an amenity id through the parallel
 * AMENITY_IDS array. createIntent passes the current selection in, onCreate ticks the matching
 * boxes once super.onCreate has run, and the apply handler turns the ticked positions back into an
 * IdList result.
 */
package com.evdara.presentation.roomcreation.amenities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.evdara.model.IdList;
import com.evdara.model.OptionalId;
import com.evdara.presentation.base.CoreActivity;

import java.util.ArrayList;
import java.util.List;

import es.inmovens.badi.R;

/**
 * Check boxes for the room's amenities, preset from EXTRA_SELECTED_AMENITIES. Apply returns the
 * checked amenity ids in LIST_ROOM_EXTRA_AMENITIES with RESULT_OK; close returns nothing.
 */
public class ListRoomAmenitiesActivity extends CoreActivity {

    public static final String EXTRA_SELECTED_AMENITIES = ListRoomAmenitiesActivity.class.getSimpleName() + ".EXTRA_SELECTED_AMENITIES";
    public static final String LIST_ROOM_EXTRA_AMENITIES = ListRoomAmenitiesActivity.class.getSimpleName() + ".LIST_ROOM_EXTRA_AMENITIES";

    /**
     * The amenity id of each check box, in the order the binding fills amenitiesCheckBoxArray
     * (the ids that AmenityIconMapping gives each icon).
     */
    private static final int[] AMENITY_IDS = {1, 2, 3, 4, 7, 8, 9, 10, 12, 14, 15, 16, 17, 22, 21, 18, 19, 20};

    CheckBox[] amenitiesCheckBoxArray;

    /**
     * The selection travels as a Serializable extra, which onCreate reads back and casts to IdList
     * using the same key.
     */
    public static Intent createIntent(Context context, IdList selectedAmenityIds) {
        Intent intent = new Intent(context, ListRoomAmenitiesActivity.class);
        intent.putExtra(EXTRA_SELECTED_AMENITIES, selectedAmenityIds);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_room_amenities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IdList selected = (IdList) getIntent().getSerializableExtra(EXTRA_SELECTED_AMENITIES);
        // With no selection extra, every box keeps the checked state that the layout gives it.
        if (selected == null) {
            return;
        }
        // Box i stands for AMENITY_IDS[i], so the array must not hold more boxes than the 18 ids.
        // The ids are not sorted: index 13 is id 22 and index 14 is id 21.
        for (int i = 0; i < amenitiesCheckBoxArray.length; i++) {
            amenitiesCheckBoxArray[i].setChecked(selected.contains(OptionalId.of(AMENITY_IDS[i])));
        }
    }

    public void onClickApplyListRoomAmenitiesButton() {
        // The result lists ids in box order, not id order, so ticking boxes 13 and 14 gives ids 22
        // then 21.
        List<OptionalId> checked = new ArrayList<>();
        for (int i = 0; i < amenitiesCheckBoxArray.length; i++) {
            if (amenitiesCheckBoxArray[i].isChecked()) {
                checked.add(OptionalId.of(AMENITY_IDS[i]));
            }
        }
        Intent result = new Intent();
        result.putExtra(LIST_ROOM_EXTRA_AMENITIES, IdList.builder().setItems(checked).build());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Finishing without setResult leaves the caller with Android's default canceled result and no
     * extra.
     */
    public void onCloseButtonClick() {
        finish();
    }
}
