/*
 * Sealed set of two serializable singletons, each carrying a fixed name.
 */
package com.evdara.model

import java.io.Serializable

sealed class ListedByFilter(open val name: String): Serializable {
    object ListedByRooms: ListedByFilter("badi_rooms")
    object ListedByCommunity: ListedByFilter("badi_community")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Compares by class and name, so a copy of either object made by deserialization still
         * equals the singleton.
         */
        if (javaClass != other?.javaClass) return false

        other as ListedByFilter

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
