/*
 * Creates LocationUpdatesManager objects for dependency injection from seven providers: an
 * Activity, a location request and a settings request, the settings and fused location clients of
 * the Play services location library, and two permission collaborators. get() resolves each
 * provider once, in field order, and hands the results to newInstance, which calls the manager
 * constructor, so each call builds a new manager.
 */
package com.evdara.data.repository.remote;

import android.app.Activity;

import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.Permissions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import javax.inject.Provider;

public final class LocationUpdatesManagerFactory implements Provider {
  /**
   * The Activity is resolved at get() time, so the manager receives whichever Activity the
   * provider yields at that moment; the factory itself keeps no Activity.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<LocationSettingsRequest> locationSettingsRequestProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  /**
   * Field names do not match the types here: locationPresenterProvider supplies Permissions and
   * locationHelperProvider supplies PermissionRequester, and the same names carry through to the
   * constructor parameters.
   */
  private final Provider<Permissions> locationPresenterProvider;

  private final Provider<PermissionRequester> locationHelperProvider;

  /**
   * Stores all seven providers without null checks; a null one fails only when get() dereferences
   * it.
   */
  public LocationUpdatesManagerFactory(
      Provider<Activity> activityProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Permissions> locationPresenterProvider,
      Provider<PermissionRequester> locationHelperProvider) {
    this.activityProvider = activityProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationSettingsRequestProvider = locationSettingsRequestProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.locationPresenterProvider = locationPresenterProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  /**
   * One call asks each of the seven providers exactly once; an exception from one stops the later
   * ones from being asked.
   */
  @Override
  public LocationUpdatesManager get() {
    return newInstance(
        activityProvider.get(),
        locationRequestProvider.get(),
        locationSettingsRequestProvider.get(),
        settingsClientProvider.get(),
        fusedLocationClientProvider.get(),
        locationPresenterProvider.get(),
        locationHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static LocationUpdatesManagerFactory create(
      Provider<Activity> activityProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationSettingsRequest> locationSettingsRequestProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Permissions> locationPresenterProvider,
      Provider<PermissionRequester> locationHelperProvider) {
    return new LocationUpdatesManagerFactory(
        activityProvider,
        locationRequestProvider,
        locationSettingsRequestProvider,
        settingsClientProvider,
        fusedLocationClientProvider,
        locationPresenterProvider,
        locationHelperProvider);
  }

  /**
   * Proxies to {@link LocationUpdatesManager} constructor.
   */
  public static LocationUpdatesManager newInstance(
      Activity activity,
      LocationRequest locationRequest,
      LocationSettingsRequest locationSettingsRequest,
      SettingsClient settingsClient,
      FusedLocationProviderClient fusedLocationClient,
      Permissions locationPresenter,
      PermissionRequester locationHelper) {
    // Arguments pass to the constructor in the same order as this method's parameters.
    return new LocationUpdatesManager(
        activity,
        locationRequest,
        locationSettingsRequest,
        settingsClient,
        fusedLocationClient,
        locationPresenter,
        locationHelper);
  }
}
