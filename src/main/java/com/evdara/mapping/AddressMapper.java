/*
 * Turns Android Geocoder Address results into the app's own Place model in two ways. toAddresses
 * uses only the Address fields. toPlaceAddresses takes the id, name, address text and coordinates
 * from a Google Places Place, and takes the street, postal and country fields from each Address.
 * Both list methods produce one output per input, in input order, through a private per-item
 * method.
 */
package com.evdara.mapping;

import android.location.Address;
import android.text.TextUtils;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class AddressMapper {

  public AddressMapper() {}

  private com.evdara.data.place.Place toAddress(final Address address) {
    if (address == null) return null;

    final List<String> addressLines = new ArrayList<>();
    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
      addressLines.add(address.getAddressLine(i));

    // Currency stays null when the country code is null, unknown or has no currency, because any
    // exception from building the Locale, from Currency.getInstance or from getCurrencyCode is
    // swallowed.
    String currency = null;
    try {
      final Locale country = new Locale("", address.getCountryCode());
      final Currency instance = Currency.getInstance(country);
      currency = instance.getCurrencyCode();
    } catch (final Exception e) {
      // ignore. Either locale does not exist, or currency code is invalid.
    }

    return com.evdara.data.place.Place.create(null, address.getAddressLine(0), TextUtils.join(", ", addressLines),
        address.getThoroughfare(), address.getSubThoroughfare(), address.getPostalCode(),
        address.getLocality() != null ? address.getLocality() : address.getSubAdminArea(),
        address.getCountryCode(), address.getCountryName(),
        currency, address.getLatitude(), address.getLongitude(),
        null);
  }

  /**
   * The place and its LatLng must be non-null, since both are read without a check; a null address
   * only blanks the address-derived fields and the currency.
   */
  private com.evdara.data.place.Place toPlaceAddress(final Address address, final Place place) {
    String currency = null;
    try {
      if (address != null) {
        final Locale country = new Locale("", address.getCountryCode());
        final Currency instance = Currency.getInstance(country);
        currency = instance.getCurrencyCode();
      }
    } catch (final Exception e) {
      // ignore. Either locale does not exist, or currency code is invalid.
    }

    return com.evdara.data.place.Place.create(place.getId(),
        place.getName(),
        place.getAddress(),
        address != null ? address.getThoroughfare() : null,
        address != null ? address.getSubThoroughfare() : null,
        address != null ? address.getPostalCode() : null,
        address != null && address.getLocality() != null ?
            address.getLocality() :
            address != null && address.getSubAdminArea() != null ?
                address.getSubAdminArea() : null,
        address != null ? address.getCountryCode() : null,
        address != null && address.getCountryName() != null ? address.getCountryName() : null,
        currency,
        place.getLatLng().latitude, place.getLatLng().longitude,
        null);
  }

  public List<com.evdara.data.place.Place> toAddresses(final List<Address> addresses) {
    final List<com.evdara.data.place.Place> places = new ArrayList<>();
    for (final Address a : addresses) places.add(toAddress(a));
    return places;
  }

  public List<com.evdara.data.place.Place> toPlaceAddresses(final List<Address> addressList,
                                       final Place place) {
    final List<com.evdara.data.place.Place> addresses = new ArrayList<>();
    for (final Address address : addressList) {
      addresses.add(toPlaceAddress(address, place));
    }
    return addresses;
  }
}
