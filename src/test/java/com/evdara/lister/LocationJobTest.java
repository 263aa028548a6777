/*
 * Drives a lister from the home through the listing flow into room creation, fakes the device's
 * position and the geocoder's answer, and checks that the city picker and the address picker each
 * fill their field from them. The permission prompt is answered by answerPermission, which either
 * grants through the application shadow or marks the rationale as due, then calls the activity's
 * own callback. Each picker is built by ListerSession.next from the intent the previous screen
 * started. Each picker's result is handed back with receiveResult, so room creation sees it. The
 * location and the geocoder answer are set before either picker's current-location button is
 * pressed.
 */
package com.evdara.lister;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.evdara.BadiApplication;
import com.evdara.feature.listing_flow.presentation.ListingFlowActivity;
import com.evdara.model.AddressPlace;
import com.evdara.presentation.location.CityPickerActivity;
import com.evdara.presentation.location.addresspicker.AddressPickerActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.testing.AppRun;
import com.google.android.libraries.places.standin.PlaceList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Locale;

import es.inmovens.badi.R;

import static com.evdara.lister.ListerSession.next;
import static com.evdara.testing.AppRun.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "Use my location" in the city picker and the address picker of a lister's room creation, the device's location set through Robolectric's LocationManager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationJobTest extends AppRun.WithApi {

    /** The system's permission dialog answers the activity's last request; after a first no, Android offers the rationale. */
    private static void answerPermission(Activity activity, boolean granted) {
        // The shadow's last recorded request is the one answered, so this must follow the click
        // that asked for the permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (granted) {
            // A grant on the application makes later permission checks pass as well as this
            // callback; on a denial only the first permission named gets the rationale flag, which
            // is enough here because the test asks for just one.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(request.requestedPermissions[0], true);
        }
        // One result is passed, for the first requested permission, and the activity's callback is
        // invoked directly, as the system does once the dialog closes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** A lister denies, then allows, the location in the city picker, with the device on Passeig de Gràcia: the city and then the address come from there. */
    @Test
    public void pickersUseTheDeviceLocation() throws Exception {
        // The lister is signed up, put in lister mode and signed in, landing on the home that
        // shows the create-room banner.
        MainActivity main = ListerSession.listerHome(api, "lou@rooms.example");
        ListerSession.clickText(main, main.getString(R.string.banner_create_room_title));
        // The banner opens the listing flow; its by-room card opens room creation, whose city
        // field must show before the device is set up.
        ListingFlowActivity flow = next(main, ListingFlowActivity.class);
        assertTrue(AppRun.waitUntil(() -> shown(flow, R.id.card_list_by_room)));
        flow.findViewById(R.id.card_list_by_room).performClick();
        RoomCreationActivity creation = next(flow, RoomCreationActivity.class);
        assertTrue(AppRun.waitUntil(() -> shown(creation, R.id.edit_text_city)));

        // The device is on Passeig de Gràcia (a place of the Places stand-in): its location, and its geocoder's address there.
        PlaceList.Entry street = PlaceList.byId("standin-passeig-de-gracia");
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(street.latitude);
        device.setLongitude(street.longitude);
        device.setTime(System.currentTimeMillis());
        // The fix is fed to the LocationManager shadow, so location requests made after this point
        // get this position.
        shadowOf((LocationManager) creation.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(device);
        // Built from the same street entry. The locality is the part of the secondary text before
        // the first ", ", so a text of the form "City, Country" gives "City".
        Address address = new Address(Locale.ROOT);
        address.setAddressLine(0, street.address());
        address.setThoroughfare(street.name);
        address.setLocality(street.secondaryText.split(", ")[0]);
        address.setCountryName(street.countryName);
        address.setCountryCode(street.countryCode);
        address.setLatitude(street.latitude);
        address.setLongitude(street.longitude);
        // The geocoder from the app's component answers reverse lookups with this single address,
        // which is how the pickers turn the fix into a street and a city.
        shadowOf(BadiApplication.get(creation).component().getGeocoder()).setFromLocation(Collections.singletonList(address));

        // The city picker: denied, it offers the rationale; allowed from there, it returns the device's city.
        creation.findViewById(R.id.edit_text_city).findViewById(R.id.root_view).performClick();
        // Pressing current location must first ask for ACCESS_FINE_LOCATION, checked before any
        // answer is given.
        CityPickerActivity city = next(creation, CityPickerActivity.class);
        city.findViewById(R.id.button_current_location).performClick();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(city).getLastRequestedPermission().requestedPermissions[0]);
        // Denied once, the picker shows the list-room rationale text; the screen is written out in
        // that state.
        answerPermission(city, false);
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(city.getWindow().getDecorView()).contains(city.getString(R.string.permission_location_list_room_rationale))));
        AppRun.writeScreen(city, "city-picker-location-denied");
        // "Allow access" leads to a second request, which is granted; the picker then finishes
        // with RESULT_OK.
        ListerSession.clickText(city, city.getString(R.string.allow_access));
        answerPermission(city, true);
        assertTrue(AppRun.waitUntil(city::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        // The picker's own start intent is handed back with its result, after which the city field
        // shows "Barcelona, Spain".
        shadowOf(creation).receiveResult(city.getIntent(), Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(creation.findViewById(R.id.edit_text_city)).contains("Barcelona, Spain")));

        // With the permission given, the address picker takes the device's address; confirming hands it back.
        creation.findViewById(R.id.edit_text_street_address).findViewById(R.id.root_view).performClick();
        // The permission is already granted, so pressing current location goes straight to the
        // lookup; the button no longer showing is what the wait takes as its end.
        AddressPickerActivity picker = next(creation, AddressPickerActivity.class);
        picker.findViewById(R.id.button_current_location).performClick();
        assertTrue(AppRun.waitUntil(() -> !shown(picker, R.id.button_current_location)));
        // Peeked, not consumed; the check fails only if a location-settings screen was started
        // over the found address.
        Intent opened = shadowOf(picker).peekNextStartedActivity();
        assertTrue("no settings screen over the found address", opened == null || !Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(opened.getAction()));
        AppRun.writeScreen(picker, "address-picker-location");
        picker.findViewById(R.id.button_confirmation).performClick();
        assertTrue(AppRun.waitUntil(picker::isFinishing));
        // The result holds an AddressPlace under "ADDRESS_PLACE" whose text joins street, city and
        // country and whose latitude matches the street's to 1e-9.
        AddressPlace place = (AddressPlace) shadowOf(picker).getResultIntent().getSerializableExtra("ADDRESS_PLACE");
        assertEquals("Passeig de Gràcia, Barcelona, Spain", place.getAddress());
        assertEquals(street.latitude, place.getCoordinates().latitude(), 1e-9);
        // Once handed back, the street-address field shows the street's name.
        shadowOf(creation).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(AppRun.waitUntil(() -> AppRun.texts(creation.findViewById(R.id.edit_text_street_address)).contains(street.name)));
    }
}
