/*
 * Turns geocoding responses and Android device addresses into AddressPlace models.
 * fromAddressPlace maps only the first result, through toPlaceResult, which scans the address
 * components twice: once to choose the display address, and once to fill street, number, postal
 * code and country by each component's first type. City resolution and the currency lookup are
 * shared helpers that fromDeviceAddress also uses.
 */
package com.evdara.data.remote.mapper

import com.evdara.common.utils.EmptyHolder
import com.evdara.data.remote.entity.AddressPlaceComponentsRemote
import com.evdara.data.remote.entity.AddressPlaceRemote
import com.evdara.data.remote.entity.AddressPlaceResultsRemote
import com.evdara.model.AddressPlace
import com.evdara.model.Coordinates
import com.evdara.model.CountryCode
import com.evdara.model.PlaceSuggestion
import java.util.Currency
import java.util.Locale

class AddressMapper(private val stringUtils: EmptyHolder) {

    // The last component having the given type wins
    private fun findComponentLongName(components: List<AddressPlaceComponentsRemote>, componentType: String): String? {
        // Matching checks every entry of a component's types, ignoring case, so a component never
        // matches when its types are null.
        return components
            .filter { it -> it.types?.any { type -> type.equals(componentType, ignoreCase = true) } == true }
            .lastOrNull()?.long_name
    }

    private fun currencyCodeFor(code: String): String? {
        return try {
            // A country-only locale makes a code such as "DE" resolve to EUR; any exception, such
            // as one for an unknown code, yields null.
            Currency.getInstance(Locale("", code)).currencyCode
        } catch (exception: Exception) {
            null
        }
    }

    private fun toPlaceResult(remote: AddressPlaceResultsRemote): AddressPlace {

        // A route component replaces the formatted address
        var address = remote.formatted_address
        // Only each component's first type is checked here, and a later route replaces an earlier
        // one.
        for (component in remote.address_components) {
            if (component.types?.firstOrNull().equals("route", ignoreCase = true)) {
                address = component.long_name as String
            }
        }

        // Keeps formatted_address even when a route replaced address above.
        val formattedCity = remote.formatted_address
        val city = localityOrFallback(remote.address_components)
        var street : String? = null
        var streetNumber : String? = null
        var zip : String? = null
        var country: CountryCode? = null
        var countryName : String? = null
        var currencyCode: String? = null

        for (component in remote.address_components) {
            if (component.types != null && !component.types.isEmpty()) {
                // This is an exact, case-sensitive match on the first type only, and a repeated
                // type overwrites the earlier value.
                when(component.types.first()) {
                    "postal_code" -> zip = component.long_name
                    "route" -> street = component.long_name
                    "country" -> {
                        countryName = component.long_name
                        // Without a short_name, countryName is still set but country and
                        // currencyCode stay null.
                        component.short_name?.let { code ->
                            country = CountryCode(code)
                            currencyCode = currencyCodeFor(code)
                        }
                    }
                    "street_number" -> streetNumber = component.long_name
                }
            }
        }

        val location = Coordinates.of(remote.geometry.location.lat, remote.geometry.location.lng)
        return AddressPlace(
            remote.place_id,
            address,
            formattedCity,
            street,
            streetNumber,
            city,
            countryName,
            country,
            zip,
            currencyCode,
            location
        )
    }

    /**
     * Tries locality, then administrative_area_level_1, then postal_town, and treats an empty name
     * as missing. An empty locality next to a state named Bavaria therefore yields Bavaria, and
     * the result is null when all three are absent.
     */
    private fun localityOrFallback(components: List<AddressPlaceComponentsRemote>): String? {
        var locality = findComponentLongName(components, "locality")
        if (locality.isNullOrEmpty()) {
            locality = findComponentLongName(components, "administrative_area_level_1")
        }
        if (locality.isNullOrEmpty()) {
            locality = findComponentLongName(components, "postal_town")
        }
        return locality
    }

    fun fromDeviceAddress(address: android.location.Address, placeSuggestion: PlaceSuggestion): AddressPlace {
        // Id, name and coordinates come from the suggestion, not from the device address; the city
        // falls back to subAdminArea only when locality is null.
        return AddressPlace(
            placeSuggestion.id,
            placeSuggestion.name,
            address.getAddressLine(0),
            address.thoroughfare,
            address.subThoroughfare,
            address.locality ?: address.subAdminArea,
            address.countryName,
            CountryCode(address.countryCode),
            address.postalCode,
            currencyCodeFor(address.countryCode),
            Coordinates.of(placeSuggestion.latitude, placeSuggestion.longitude)
        )
    }

    fun fromAddressPlace(addressPlaceRemote: AddressPlaceRemote) =
        if (addressPlaceRemote.results == null || addressPlaceRemote.results.isEmpty()) null
        else toPlaceResult(addressPlaceRemote.results.first())
}
