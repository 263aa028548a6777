/*
 * Turns an action id string into its action type by matching it exactly against the two fixed
 * types and wrapping any other id in a custom action.
 */
package com.evdara.listingflow.action

import com.evdara.Mapper

class ListingActionMapper : Mapper<String, ListingActionType> {

    override fun map(id: String): ListingActionType {
        // Matching uses case-sensitive string equality, so "Rent_By_Rooms" becomes a custom action
        // and not RentByRooms.
        return when (id) {
            ListingActionType.RentByRooms.value -> ListingActionType.RentByRooms
            ListingActionType.RentEntireApartment.value -> ListingActionType.RentEntireApartment
            else -> ListingActionType.CustomAction(id)
        }
    }
}
