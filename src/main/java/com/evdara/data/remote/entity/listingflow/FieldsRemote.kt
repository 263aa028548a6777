/*
 * Groups a listing template's fields; the only one is a required size unit.
 */
package com.evdara.data.remote.entity.listingflow

data class FieldsRemote(
    val size_unit: SizeUnitRemote
)
