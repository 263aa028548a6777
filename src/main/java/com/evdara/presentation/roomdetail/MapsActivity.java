/*
 * Shows one location on a map, titled with the text extra. onCreate sets the toolbar title and up
 * button and asks the map fragment for its map asynchronously. Once the map is ready, onMapReady
 * reads the coordinates and either circles an area of AREA_RADIUS_METERS around them or drops a
 * pin, then moves the camera there at ZOOM. Missing or unknown coordinates leave the map
 * untouched.
 */
package com.evdara.presentation.roomdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.evdara.model.Coordinates;
import com.evdara.presentation.base.CoreActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import es.inmovens.badi.R;

/**
 * A room's place on a map, titled with EXTRA_LOCATION. With EXTRA_HIDE_LOCATION the exact point
 * is not shown: the map marks an area around it instead of a pin.
 */
public class MapsActivity extends CoreActivity implements OnMapReadyCallback {

    /**
     * Each key is prefixed with the class's simple name, for example
     * "MapsActivity.EXTRA_COORDINATES".
     */
    public static final String EXTRA_LOCATION = MapsActivity.class.getSimpleName() + ".EXTRA_LOCATION";
    public static final String EXTRA_COORDINATES = MapsActivity.class.getSimpleName() + ".EXTRA_COORDINATES";
    public static final String EXTRA_HIDE_LOCATION = MapsActivity.class.getSimpleName() + ".EXTRA_HIDE_LOCATION";

    private static final float ZOOM = 15f;
    private static final double AREA_RADIUS_METERS = 300d;

    Toolbar toolbar;

    public static Intent createIntent(Context context, String stringLocation, Coordinates coordinates, boolean hideLocation) {
        Intent intent = new Intent(context, MapsActivity.class);
        intent.putExtra(EXTRA_LOCATION, stringLocation);
        // Coordinates is read back with getSerializableExtra and cast, so it travels as a
        // Serializable extra.
        intent.putExtra(EXTRA_COORDINATES, coordinates);
        intent.putExtra(EXTRA_HIDE_LOCATION, hideLocation);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maps;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_LOCATION));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without a fragment under R.id.map, no map is requested and onMapReady never runs.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Coordinates coordinates = (Coordinates) getIntent().getSerializableExtra(EXTRA_COORDINATES);
        // Returns before any drawing or camera move, so the map keeps its default view.
        if (coordinates == null || coordinates.isUnknown()) {
            return;
        }
        LatLng position = new LatLng(coordinates.latitude(), coordinates.longitude());
        // A missing flag reads as false and shows the exact point as a marker. True draws a 300 m
        // circle centred on the same point instead.
        if (getIntent().getBooleanExtra(EXTRA_HIDE_LOCATION, false)) {
            googleMap.addCircle(new CircleOptions().center(position).radius(AREA_RADIUS_METERS));
        } else {
            googleMap.addMarker(new MarkerOptions().position(position));
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM));
    }
}
