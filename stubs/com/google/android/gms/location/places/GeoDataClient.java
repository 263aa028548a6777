// Stand-in for legacy com.google.android.gms:play-services-places (not served): place lookup by id, answered from the stand-in place list.
package com.google.android.gms.location.places;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.standin.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class GeoDataClient {
    GeoDataClient() {
    }

    /** Known ids give a place each; unknown ids are left out (the count may be 0). */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            final PlaceList.Entry entry = PlaceList.byId(placeId);
            if (entry != null) {
                places.add(new Place() {
                    @Override
                    public CharSequence getName() {
                        return entry.name;
                    }
                });
            }
        }
        return Tasks.forResult(new PlaceBufferResponse(places));
    }
}
