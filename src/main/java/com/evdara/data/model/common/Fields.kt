package com.evdara.data.model.common

/**
 * The listing fields that apply in one country; only the size unit is carried.
 */
data class Fields(val sizeUnit: SizeUnit)
