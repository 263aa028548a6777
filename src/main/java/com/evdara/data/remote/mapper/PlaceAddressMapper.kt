/*
 * Builds CityPlace values either from the app's own place model or from a Google Places result.
 * For a Places result, the place name fills the first field. The full and short names of the
 * address component typed "country" fill the other two fields.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.CityPlace
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place

class PlaceAddressMapper {

    companion object {
        const val SHORT_NAME_TYPE = "country"
    }

    fun fromPlaceAddress(placeAddress: com.evdara.data.place.Place): CityPlace {
        return CityPlace(
            placeAddress.city,
            placeAddress.country,
            placeAddress.region
        )
    }

    /**
     * A null place gives null. A place without a country component still yields a CityPlace whose
     * last two fields are null.
     */
    fun fromPlace(placeFromGooglePlaces: Place?): CityPlace? {
        if (placeFromGooglePlaces != null) {
            val addressComponentFound = this.findCountry(placeFromGooglePlaces.addressComponents)

            return CityPlace(
                placeFromGooglePlaces.name,
                addressComponentFound?.name,
                addressComponentFound?.shortName
            )
        }
        return null
    }

    private fun findCountry(addressComponents: AddressComponents?): AddressComponent? {
        // If several components carry the country type, the last one in the list wins. A null
        // component list, or no match, gives null.
        return addressComponents?.asList()?.lastOrNull { component ->
            component.types.contains(SHORT_NAME_TYPE)
        }
    }

}
