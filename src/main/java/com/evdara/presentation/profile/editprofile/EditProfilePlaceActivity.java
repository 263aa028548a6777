/*
 * Lets the user pick a place for their profile, either by typing into a search field or by using
 * the device's current location. Typed text drives autocomplete predictions shown in a
 * RecyclerView. A tap on a prediction, or the keyboard search/go action (which takes the first
 * prediction), fetches place details through GeoDataClient.getPlaceById and hands them to the
 * presenter. Current-location coordinates reach the presenter through the LocationHelper callback,
 * after a runtime fine-location permission request that uses request code 1. The screen's result
 * stays RESULT_CANCELED, set in onCreate, until finishWithPlace returns a ProfilePlace with
 * RESULT_OK.
 */
package com.evdara.presentation.profile.editprofile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.components.DaggerComponentBuilder;
import com.evdara.common.di.components.TenantDetailComponent;
import com.evdara.common.di.modules.TenantDetailModule;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.common.utils.LocationHelper;
import com.evdara.common.utils.PlaceAutoCompleteAdapter;
import com.evdara.data.entity.ProfilePlace;
import com.evdara.presentation.base.BaseActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBufferResponse;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.evdara.common.utils.Logger;
import es.inmovens.badi.R;

public class EditProfilePlaceActivity extends BaseActivity implements AccountInformationView, EditProfilePlaceContract.BookingRequestNavigationListener {

    @BindView(R.id.layout_edit_profile_place)
    CoordinatorLayout mainLayout;
    @BindView(R.id.edit_text_autocomplete)
    EditText autoCompleteEditText;
    @BindView(R.id.button_clear_text)
    ImageView clearTextButton;
    @BindView(R.id.recycler_view_autocomplete_places)
    RecyclerView placesRecyclerView;

    /**
     * The same extra key carries the initial search text (a String) into the activity and the
     * chosen ProfilePlace back out in the result.
     */
    public static final String EDIT_PROFILE_EXTRA_PLACE = "EditProfilePlaceActivity.EDIT_PROFILE_EXTRA_PLACE";
    /**
     * Null until initComponent runs in onCreate. provideComponent exposes this same instance.
     */
    private TenantDetailComponent component;
    @Inject
    EditProfilePlacePresenter presenter;
    private LocationHelper locationHelper;
    private PlaceAutoCompleteAdapter placesAdapter;
    private GeoDataClient placesClient;

    /**
     * The place string pre-fills the search field. A null or empty value leaves the clear button
     * hidden.
     */
    public static Intent createIntent(Context context, String place) {
        Intent intent = new Intent(context, EditProfilePlaceActivity.class);
        intent.putExtra(EDIT_PROFILE_EXTRA_PLACE, place);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_profile_place);
        // The component must exist before inject fills presenter, and ButterKnife.bind must run
        // before setupViews reads the bound view fields.
        initComponent();
        getComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // The helper is created before setupLocationCallbacks, which registers its callback on it.
        locationHelper = new LocationHelper(this);
        setupLocationCallbacks();
        // Setting the cancelled result up front means leaving by the close button or back returns
        // RESULT_CANCELED with an empty intent, unless finishWithPlace overwrites it.
        setResultCanceled();
        setupViews();
    }

    public TenantDetailComponent getComponent() {
        return component;
    }

    @Override
    public Object provideComponent() {
        return getComponent();
    }

    private void initComponent() {
        component = DaggerComponentBuilder.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .tenantDetailModule(new TenantDetailModule())
                .build();
    }

    private void setupLocationCallbacks() {
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationReceived(double latitude, double longitude) {
                presenter.onCurrentLocationReceived(latitude, longitude);
            }

            @Override
            public void onResolutionRequired(ResolvableApiException callbackExecption) {
                try {
                    callbackExecption.startResolutionForResult(EditProfilePlaceActivity.this, 1);
                } catch (IntentSender.SendIntentException e) {
                    Logger.debug("PendingIntent unable to execute request.");
                }
            }
        });
    }

    private void setupViews() {
        placesClient = Places.getGeoDataClient(this, null);
        autoCompleteEditText.setText(getIntent().getStringExtra(EDIT_PROFILE_EXTRA_PLACE));
        // The clear button shows only when the incoming extra is non-null and non-empty, matching
        // the rule afterTextChanged applies later.
        clearTextButton.setVisibility((getIntent().getStringExtra(EDIT_PROFILE_EXTRA_PLACE)!=null && !getIntent().getStringExtra(EDIT_PROFILE_EXTRA_PLACE).isEmpty())
                ? View.VISIBLE:View.GONE);
        // The adapter runs its autocomplete queries through placesClient with the filter built
        // here. Row taps come back through itemClickListener.
        placesAdapter = new PlaceAutoCompleteAdapter(
                placesClient,
                null,
                new AutocompleteFilter.Builder()
                        .setTypeFilter(5)
                        .build()
        );
        // itemClickListener is a field initializer, so it is already set when onCreate reaches
        // this line, even though it is declared further down.
        placesAdapter.setOnItemClickListener(itemClickListener);
        placesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        placesRecyclerView.setAdapter(placesAdapter);
        autoCompleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only hides the clear button and does not refilter, so earlier
                // predictions stay listed unless clearResults is called.
                if (!s.toString().equals("")) {
                    clearTextButton.setVisibility(View.VISIBLE);
                    placesAdapter.getFilter().filter(s.toString());
                } else {
                    clearTextButton.setVisibility(View.GONE);
                }
            }
        });

        autoCompleteEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Both the layout's search action id and IME_ACTION_GO count as submit. With text and
            // at least one prediction, row 0 is chosen exactly as a tap would choose it. Otherwise
            // the action is still consumed and nothing is selected.
            if ((actionId == R.id.search) || (actionId == EditorInfo.IME_ACTION_GO)) {
                // if there is text and there are results, take the first one as the result
                if (v.getText().length() > 0 && placesAdapter.getItemCount() > 0) {
                    itemClickListener.onItemClick(0);
                }

                handled = true;
            }
            return handled;
        });
    }

    @OnClick(R.id.button_close)
    public void onCloseButtonClick() {
        // The keyboard is hidden before the finish transition so it does not stay open over the
        // previous screen.
        KeyboardUtils.hideKeyboard(this);
        supportFinishAfterTransition();
    }

    @OnClick(R.id.button_clear_text)
    void onClickClearTextButton() {
        autoCompleteEditText.setText("");
        // setText("") alone leaves old predictions visible, because afterTextChanged skips
        // filtering on empty text, so the results are cleared explicitly.
        placesAdapter.clearResults();
    }

    private void setResultCanceled() {
        setResult(RESULT_CANCELED, new Intent());
    }

    @OnClick(R.id.button_current_location)
    public void onCurrentLocationButtonClick() {
        requestCurrentLocation();
    }

    public void requestCurrentLocation() {
        // When permission is already granted, requestLocationUpdates is called and coordinates
        // come back through onLocationReceived. Otherwise the permission flow starts, and a grant
        // re-enters this method.
        int locationPermissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationPermissionState != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
        } else {
            Logger.debug("Location permission has already been granted. Asking for location updates");
            locationHelper.requestLocationUpdates();
        }
    }

    private void requestLocationPermission() {
        Logger.debug("LOCATION permission has NOT been granted. Requesting permission.");
        // Android returns true here when the user has denied the permission before without
        // choosing not to be asked again. In that case the request is deferred to the snackbar's
        // OK action.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Logger.debug("Displaying location permission rationale to provide additional context.");
            Snackbar.make(mainLayout, R.string.permission_location_rationale, Snackbar.LENGTH_LONG)
                    .setAction(R.string.permission_ok, view -> ActivityCompat.requestPermissions(EditProfilePlaceActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            1)).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                Logger.debug("Received response for Location permission request.");
                // A grant needs exactly one result, and it must be granted. An empty array from an
                // interrupted request counts as a denial. On a grant, requestCurrentLocation runs
                // again and now reaches requestLocationUpdates.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Logger.debug("LOCATION permission has now been granted.");
                    Snackbar.make(mainLayout, R.string.permission_available_location, Snackbar.LENGTH_SHORT).show();
                    requestCurrentLocation();
                } else {
                    Logger.debug("LOCATION permission was NOT granted.");
                    Snackbar.make(mainLayout, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show();
                }
                break;
        }
        // super is called for every request code, including codes other than 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finishWithPlace(ProfilePlace place){
        Intent intent = new Intent();
        intent.putExtra(EDIT_PROFILE_EXTRA_PLACE, place);
        setResult(RESULT_OK, intent);
        KeyboardUtils.hideKeyboard(this);
        supportFinishAfterTransition();
    }

    /**
     * This screen shows no loading or retry UI, so these four view callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLocationServiceError() {
        DialogUtils.createAlertDialog(this,
                getString(R.string.error_warning),
                getString(R.string.error_location_service)).show();
    }

    @Override
    public void showError(String message) {
        // Shows the presenter's message in the same warning dialog used for location-service
        // errors.
        DialogUtils.createAlertDialog(getContext(), getString(R.string.error_warning), message).show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A position of -1 is ignored. Otherwise the prediction's place id starts an asynchronous
     * getPlaceById call, whose result arrives in placeDetailsCallback.
     */
    private PlaceAutoCompleteAdapter.ItemClickListener itemClickListener = new PlaceAutoCompleteAdapter.ItemClickListener() {
        @Override
        public void onItemClick(Integer position) {
            if (position != -1) {
                AutocompletePrediction item = placesAdapter.getItem(position);
                String placeId = item.getPlaceId();
                Logger.debug("Autocomplete item selected: " +
                        item.getPrimaryText(null).toString());
                placesClient.getPlaceById(placeId).addOnCompleteListener(placeDetailsCallback);
                // A null place id is logged as an empty string.
                Logger.debug("Called getPlaceById to get Place details for " + (placeId != null ? placeId : ""));
            }
        }
    };

    private OnCompleteListener<PlaceBufferResponse> placeDetailsCallback =
            new OnCompleteListener<PlaceBufferResponse>() {
                @Override
                public void onComplete(Task<PlaceBufferResponse> task) {
                    // Only the first place in the response goes to the presenter. release is
                    // called after onPlaceSelected returns, whether or not a place was found. A
                    // RuntimeRemoteException is logged, and nothing reaches the presenter.
                    try {
                        PlaceBufferResponse places = task.getResult();
                        if(places.getCount() > 0) {
                            Place place = places.get(0);
                            Logger.debug("Place details received: " + place.getName().toString());
                            presenter.onPlaceSelected(place);
                        } else {
                            Logger.error("Place query did not found any result.");
                        }
                        places.release();
                    } catch (RuntimeRemoteException e) {
                        Logger.error("Place query did not complete." + e.toString());
                    }
                }
            };

}
