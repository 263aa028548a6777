/*
 * Holds two integer ids with only data-class equality, hashCode and toString.
 */
package com.evdara.model

data class RentedRoom(
        private val rentedId: Int,
        private val roomId: Int
)
