/*
 * Each action type carries its id string in value. The two fixed types are singletons.
 */
package com.evdara.listingflow.action

sealed class ListingActionType(val value: String) {

    object RentByRooms : ListingActionType("rent_by_rooms")

    object RentEntireApartment : ListingActionType("rent_entire_apartment")

    /**
     * This is a plain class, so two custom actions with the same id compare unequal by identity.
     */
    class CustomAction(id: String) : ListingActionType(id)
}
