/*
 * Drives an address-picking screen that combines a text field, place suggestions and a map,
 * sending each user and map event it hooks up to an injected AddressPickerPresenter and carrying
 * out the AddressPickerView calls the presenter makes back. Text edits, IME submissions, button
 * taps, camera idle positions and permission results go to the presenter. The presenter replies by
 * moving the camera, setting text, toggling views or refreshing the suggestion adapter, which is
 * wired to the same presenter. The presenter is attached in onCreate and detached in onDestroy,
 * and map-dependent calls rely on onMapReady having stored the GoogleMap.
 */
package com.evdara.presentation.location.addresspicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityAddressPickerBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.DaggerLocationPickerComponent
import com.evdara.di.component.LocationComponent
import com.evdara.di.factory.LocationModule
import com.evdara.common.utils.map.MapStateListener
import com.evdara.common.utils.map.TouchableMapFragment
import com.evdara.model.CountryCode
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.factory.PermissionResult
import com.evdara.presentation.location.PlaceSuggestionAdapter
import com.evdara.presentation.extensions.ValueTextWatcher
import com.evdara.presentation.extensions.openAppSettings
import com.evdara.common.utils.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import javax.inject.Inject

/**
 * One instance acts as DI component provider, presenter view and map-ready callback, so the same
 * object is handed to the component, the presenter and getMapAsync.
 */
class AddressPickerActivity : CoreActivity(), ComponentProvider<LocationComponent>,
        AddressPickerView, OnMapReadyCallback {

    companion object {
        private const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        private const val EXTRA_CITY_FILTER = "EXTRA_CITY_FILTER"

        /**
         * Both extras are written even when null; onCreate reads the country back with a safe
         * cast, so a missing or differently typed extra arrives as null.
         */
        fun createIntent(context: Context, countryCode: CountryCode?, cityFilter: String?): Intent {
            val intent = Intent(context, AddressPickerActivity::class.java)
            intent.putExtra(EXTRA_COUNTRY_CODE, countryCode)
            intent.putExtra(EXTRA_CITY_FILTER, cityFilter)
            return intent
        }
    }

    lateinit var binding: ActivityAddressPickerBinding
    @Inject lateinit var presenter: AddressPickerPresenter
    @Inject lateinit var adapter: PlaceSuggestionAdapter
    lateinit private var mapFragment: TouchableMapFragment
    lateinit private var googleMap: GoogleMap

    private val textChangeCallback = { text: String, fromUser: Boolean ->
        presenter.onAddressTextChanged(text)
    }

    /**
     * Holds whichever watcher is currently attached, so setAutocompleteText can detach exactly
     * that instance before changing the text.
     */
    private lateinit var autocompleteTextWatcher: TextWatcher

    /**
     * Throws ClassCastException if the built component is not a LocationComponent.
     */
    override fun component(): LocationComponent = component as LocationComponent

    /**
     * Each read inflates a new binding and reassigns the field, so views reached through binding
     * belong to the most recent inflation.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityAddressPickerBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Builds the location component on top of the app-wide component; injectComponent later casts
     * it through component() to inject this activity.
     */
    override fun provideComponent() = DaggerLocationPickerComponent
            .builder()
            .appComponent(diComponent)
            .appModule(createDelegate())
            .locationModule(LocationModule())
            .build()

    override fun injectComponent() {
        component().injectAddressPicker(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachView runs before initialize so the presenter can already call view methods while
        // initializing; presenter is a lateinit injected field and must be set once super.onCreate
        // returns.
        presenter.attachView(this)
        presenter.initialize(intent?.getSerializableExtra(EXTRA_COUNTRY_CODE) as? CountryCode,
                intent?.getStringExtra(EXTRA_CITY_FILTER))
        initViews()
    }

    private fun initViews() {
        // The adapter gets the same presenter, so suggestion taps reach it without passing through
        // this activity.
        adapter.presenter = presenter
        binding.buttonConfirmation.setOnClickListener { presenter.onBackPressed() }
        binding.buttonClose.setOnClickListener { presenter.onLocateMeClicked() }
        binding.buttonClearText.setOnClickListener { presenter.onClearTextClicked() }
        binding.buttonCurrentLocation.setOnClickListener { presenter.onCurrentLocationRequested() }
        binding.recyclerViewAutocompletePlaces.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerViewAutocompletePlaces.setAdapter(adapter)
        val editTextAutocomplete = binding.editTextAutocomplete
        // Only afterTextChanged acts: on every edit it passes the full current text and whether
        // the field has focus.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                textChangeCallback(s.toString(), editTextAutocomplete.isFocused)
            }
        }
        editTextAutocomplete.addTextChangedListener(textWatcher)
        autocompleteTextWatcher = textWatcher
        // Only IME_ACTION_GO submits the typed text and consumes the event; any other action
        // returns false so the default handling applies.
        editTextAutocomplete.setOnEditorActionListener { v, actionId, _->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                presenter.onSearchSubmitted(v.text.toString())
                true
            } else {
                false
            }
        }
        // The layout must contain a TouchableMapFragment with id map, otherwise the cast throws;
        // the map itself arrives later in onMapReady.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as TouchableMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // This is where googleMap is first assigned; moveCameraTo and disableMyLocationButton read
        // it and throw on the lateinit access if called before this.
        this.googleMap = googleMap
        googleMap.isIndoorEnabled = false
        // Fires when the camera stops moving, so a drag reports the final centre coordinate rather
        // than each intermediate position.
        googleMap.setOnCameraIdleListener {
            val target = googleMap.cameraPosition.target
            presenter.onCameraPositionChanged(target.latitude, target.longitude)
        }
        // Only constructed here; it is not referenced afterwards
        val mapObserver = object : MapStateListener(googleMap, mapFragment, this@AddressPickerActivity) {
            override fun onMapLoaded() {
                // Map load completion goes to onMapFragmentAttached, separately from onMapAttached
                // below, which is called as soon as the listeners are set up.
                presenter.onMapFragmentAttached()
            }

            override fun onMapStarted() {
            }

            override fun onMapPaused() {
            }

            override fun onMapStopped() {
            }
        }
        presenter.onMapAttached()
    }

    override fun setAutocompleteText(address: String) {
        val editText = binding.editTextAutocomplete
        // The watcher is removed before setText so the programmatic text does not reach
        // onAddressTextChanged as if typed; a ValueTextWatcher built on the same callback then
        // takes its place and is what the next call removes.
        editText.removeTextChangedListener(autocompleteTextWatcher)
        editText.setText(address)
        autocompleteTextWatcher =
                ValueTextWatcher(textChangeCallback, editText)
        editText.addTextChangedListener(autocompleteTextWatcher)
        // Shown because the field now holds the supplied address.
        ViewUtils.show(binding.buttonClearText)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only results for request code 1 become a PermissionResult for the presenter; any other
        // code goes to the default handling.
        if (requestCode == 1) {
            presenter.onPermissionResult(PermissionResult(grantResults))
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun setAddressExample(addressExample: String) {
        binding.textExample.text = addressExample
    }

    override fun focusAddressInput() {
        ViewUtils.focus(binding.editTextAutocomplete)
    }

    override fun moveCameraTo(latitude: Double, longitude: Double) {
        // Jumps without animation to centre the given coordinate at zoom level 16.
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f)
        googleMap.moveCamera(update)
    }

    override fun hideClearTextButton() {
        ViewUtils.hide(binding.buttonClearText)
    }

    override fun showClearTextButton() {
        ViewUtils.show(binding.buttonClearText)
    }

    /**
     * The map and the current-location button are toggled as a pair, so after either call one is
     * shown and the other hidden.
     */
    override fun showMapHideLocationButton() {
        ViewUtils.show(binding.layoutMap)
        ViewUtils.hide(binding.buttonCurrentLocation)
    }

    override fun hideMapShowLocationButton() {
        ViewUtils.hide(binding.layoutMap)
        ViewUtils.show(binding.buttonCurrentLocation)
    }

    override fun refreshAddressList() {
        // Redraws the whole list from whatever data the adapter currently holds.
        adapter.notifyDataSetChanged()
    }

    override fun showLocationSettingsDialog() {
        ViewUtils.openLocationSettings(this)
    }

    override fun showSettingsRationale() {
        // Indefinite snackbars stay until dismissed or their action is tapped; this one leads to
        // app settings, while the one below asks the presenter to request the permission again.
        Snackbar.make(binding.coordinatorLayout, R.string.permission_location_list_room_settings, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.open_settings) { openAppSettings() }
                .setActionTextColor(ContextCompat.getColor(this, R.color.green))
                .show()
    }

    override fun showLocationPermissionRationale() {
        Snackbar.make(binding.coordinatorLayout, R.string.permission_location_list_room_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.allow_access) { presenter.requestLocationPermission() }
                .setActionTextColor(ContextCompat.getColor(this, R.color.green))
                .show()
    }

    override fun disableMyLocationButton() {
        googleMap.uiSettings.isMyLocationButtonEnabled = false
    }
}
