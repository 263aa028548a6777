/*
 * Wraps one nullable BookingRemoteData under a field named data.
 */
package com.evdara.data.remote.entity

data class BookingRemote(val data: BookingRemoteData?)
