// Stand-in for the device's location settings check (Play services, which doesn't run under Robolectric; play-services-location stays the
// real library): a Robolectric shadow, registered in src/test/resources/robolectric.properties, that answers every check as met.
package com.google.android.gms.location.standin;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SettingsClient.class)
public class ShadowSettingsClient {

    @Implementation
    protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
