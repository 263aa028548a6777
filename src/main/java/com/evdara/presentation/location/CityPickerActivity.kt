/*
 * Screen where the user searches for a city by autocomplete or asks for the current location, in a
 * view/presenter split: the activity implements CityPickerView, forwards every UI event to the
 * injected presenter and performs the calls it gets back. A Dagger component built here injects
 * the presenter and the suggestion adapter. onCreate attaches the presenter and presets a canceled
 * result; returnSelectedPlace replaces it with RESULT_OK and the place, and finishWithResult
 * closes the screen. onDestroy detaches the presenter.
 */
package com.evdara.presentation.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.CityPickerBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.DaggerLocationPickerComponent
import com.evdara.di.component.LocationComponent
import com.evdara.di.factory.LocationModule
import com.evdara.model.CityPlace
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.factory.PermissionResult
import com.evdara.presentation.extensions.openAppSettings
import com.evdara.common.utils.ViewUtils
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R
import javax.inject.Inject

class CityPickerActivity : CoreActivity(), ComponentProvider<LocationComponent>, CityPickerView {

    companion object Navigator {

        /**
         * Built from the class name, giving "CityPickerActivity.EXTRA_CURRENT_LOCATION_HIDDEN".
         */
        private val locationHiddenExtra = CityPickerActivity::class.java.simpleName + ".EXTRA_CURRENT_LOCATION_HIDDEN"

        fun createIntent(context: Context): Intent = Intent(context, CityPickerActivity::class.java)

        /**
         * Sets the flag setupListeners reads to hide the current-location button.
         */
        fun createHiddenLocationIntent(context: Context): Intent = Intent(context, CityPickerActivity::class.java).apply {
            putExtra(Navigator.getLocationHiddenExtraKey(), true)
        }

        fun getLocationHiddenExtraKey(): String = locationHiddenExtra

    }

    /**
     * This assumes baseComponent is the LocationComponent built by provideComponent.
     */
    override fun component(): LocationComponent = component as LocationComponent


    override fun provideComponent(): LocationComponent =
            DaggerLocationPickerComponent.builder()
                    .appComponent(diComponent)
                    .appModule(createDelegate())
                    .locationModule(LocationModule())
                    .build()

    /**
     * presenter and adapter are lateinit, so this injection must have run before onCreate calls
     * attachView.
     */
    override fun injectComponent() {
        component().injectCityPicker(this)
    }

    @Inject
    lateinit var presenter: CityPickerPresenter
    @Inject
    lateinit var adapter: PlaceSuggestionAdapter

    lateinit var binding: CityPickerBinding

    /**
     * Each access inflates a fresh binding and stores it, so binding always points at the most
     * recent inflation.
     */
    override val defaultBinding: ViewBinding get() {
        binding = CityPickerBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Presets a canceled result with an empty Intent, so leaving without a choice reports
     * cancellation.
     */
    private fun setResultCanceled() {
        setResult(Activity.RESULT_CANCELED, Intent())
    }

    private fun setupListeners() {
        // Gives the adapter the presenter so suggestion rows can report to it.
        adapter.presenter = presenter

        binding.run {
            buttonClose.setOnClickListener { v ->
                presenter.onBackClicked()
            }
            // The clear-text button is routed to onCloseClicked, not to onBackClicked.
            buttonClearText.setOnClickListener { v ->
                presenter.onCloseClicked()
            }

            // hide the current location button when requested by the caller
            if (intent.getBooleanExtra(locationHiddenExtra, false)) {
                ViewUtils.hide(buttonCurrentLocation)
            }
            buttonCurrentLocation.setOnClickListener { v ->
                presenter.onCurrentLocationClicked()
            }

            // autocomplete field
            recyclerViewAutocompletePlaces.run {
                layoutManager = LinearLayoutManager(this@CityPickerActivity)
                this.adapter = this@CityPickerActivity.adapter
            }
            editTextAutocomplete.run {
                addTextChangedListener(SearchTextWatcher(this, this@CityPickerActivity))
                // Only IME_ACTION_GO is consumed, with the field's text sent as a search;
                // returning false leaves other actions to default handling.
                setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        presenter.onEditorSearch(v.text.toString())
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * The snackbar stays until dismissed or its action runs, which asks the presenter to request
     * the permission again.
     */
    override fun showLocationRationale() {
        Snackbar.make(
                binding.coordinatorLayout,
                R.string.permission_location_list_room_rationale,
                Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.allow_access) {
            presenter.requestLocationPermission()
        }.setActionTextColor(ContextCompat.getColor(this@CityPickerActivity, R.color.green)
        ).show()
    }

    /**
     * Shown when the permission can only be granted from system settings; the action opens the
     * app's settings page.
     */
    override fun showSettingsRationale() {
        Snackbar.make(
                binding.coordinatorLayout,
                R.string.permission_location_list_room_settings,
                Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.open_settings) {
            openAppSettings()
        }.setActionTextColor(ContextCompat.getColor(this@CityPickerActivity, R.color.green)
        ).show()
    }

    override fun hideClearButton() {
        ViewUtils.hide(binding.buttonClearText)
    }

    override fun clearSearchText() {
        binding.editTextAutocomplete.text.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // Runs before listeners exist, so the canceled result is in place before any event can
        // lead to a result.
        setResultCanceled()
        setupListeners()
    }

    override fun showClearButton() {
        ViewUtils.show(binding.buttonClearText)
    }

    override fun hideKeyboard() {
        ViewUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only request code 1 is handed to the presenter, wrapped in PermissionResult; other
            // codes go to super.
            1 -> {
                val permissionResult = PermissionResult(grantResults)
                presenter.onPermissionResult(permissionResult)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun finishWithResult() {
        // Finishes through the support API, which plays a shared-element return transition when
        // one is set.
        supportFinishAfterTransition()
    }

    /**
     * Sets the result but does not close; finishWithResult must follow. Callers read the plain
     * keys "EXTRA_PLACE_ID", which may hold null, and "EXTRA_CITY_PLACE".
     */
    override fun returnSelectedPlace(placeId: String?, cityPlace: CityPlace) {
        val result = Intent().apply {
            putExtra("EXTRA_PLACE_ID", placeId)
            putExtra("EXTRA_CITY_PLACE", cityPlace)
        }
        setResult(Activity.RESULT_OK, result)
    }

    /**
     * Redraws the whole list, since no change ranges are given.
     */
    override fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    class SearchTextWatcher(private val editText: EditText,
                            private val activity: CityPickerActivity) : TextWatcher {

        /**
         * Every edit reaches the presenter, including the empty text left by clearSearchText.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            editText.isFocused
            activity.presenter.onSearchTextChanged(text)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

}
