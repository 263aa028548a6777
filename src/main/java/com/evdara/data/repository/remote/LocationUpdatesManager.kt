/*
 * Obtains one device position for a listener through Google Play services location APIs. The flow
 * begins with checkLocationSettings. If the settings are satisfied and fine location is granted,
 * it reads the last known location. When that is null, it falls back to subscribing for updates
 * through locationCallback. When the settings check fails with a resolvable status, it launches
 * the system resolution dialog from the activity and tells the listener. setListener must be
 * called before any of these callbacks run.
 */
package com.evdara.data.repository.remote

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.location.Location
import com.evdara.model.Coordinates
import com.evdara.presentation.factory.Permission
import com.evdara.presentation.factory.PermissionRequester
import com.evdara.presentation.factory.Permissions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

class LocationUpdatesManager(private val activity: Activity,
                             private val locationRequest: LocationRequest,
                             private val locationSettingsRequest: LocationSettingsRequest,
                             private val locationSettingsClient: SettingsClient,
                             private val fusedLocationProviderClient: FusedLocationProviderClient,
                             permissionProvider: Permissions,
                             private val permissionRequester: PermissionRequester) : ContextWrapper(activity) {

    /**
     * This is lateinit, so a callback firing before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener

    /**
     * Only the fine location permission is consulted by requestLastLocation.
     */
    private val permissionProvider: Permission = permissionProvider.fineLocation()

    private val locationCallback: LocationCallback = object : LocationCallback(){
        override fun onLocationResult(locationResult: LocationResult) {
            // Results whose lastLocation is null are dropped without notifying the listener.
            locationResult.lastLocation?.let { notifyListener(it) }
        }
    }

    /**
     * This is the entry point, and both outcomes arrive asynchronously through Task listeners.
     */
    fun checkLocationSettings() {
        locationSettingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener {
                    timber.log.Timber.i("All location settings are satisfied. The client can initialize location requests here.")
                    requestLastLocation()
                }
                .addOnFailureListener { exception -> handleSettingsException(exception) }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // Without the permission nothing happens, and the listener receives no call.
        if (permissionRequester.isGranted(permissionProvider)) {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location  -> handleLocation(location) }
        }
    }

    @SuppressLint("MissingPermission")
    private fun handleLocation(location: Location?) {
        // A null last location means no cached fix exists, so updates are requested using
        // locationRequest and the looper from getLooper.
        if (location == null) {
            fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                    locationCallback,
                    getLooper())
        } else {
            notifyListener(location)
        }
    }

    private fun notifyListener(location: Location) {
        // Only latitude and longitude are forwarded; accuracy and time are discarded.
        val coordinates = Coordinates.of(location.latitude, location.longitude)
        listener.onLocationReceived(coordinates)
    }

    private fun handleSettingsException(exception: Exception) {
        // The cast assumes an ApiException, so any other failure type throws ClassCastException
        // here.
        val statusCode: Int = (exception as ApiException).statusCode
        when (statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                timber.log.Timber.i("Location settings are not satisfied. Show the user a dialog to upgrade location settings.")
                // 1 is the request code of the settings resolution dialog
                (exception as ResolvableApiException).startResolutionForResult(activity, 1)
                // The listener is told after the dialog is started, and it receives the same
                // resolvable exception.
                listener.onResolutionRequired(exception)
            }
            // This status, like any unlisted one, is only logged and the listener is not called.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> timber.log.Timber.i("Location settings are inadequate, and cannot be fixed here. Dialog not created.")
        }
    }

    /**
     * The implementer receives either the resolvable settings failure or the resulting
     * coordinates.
     */
    interface Listener {
        fun onResolutionRequired(exception: ResolvableApiException)
        fun onLocationReceived(coordinates: Coordinates)
    }

}
