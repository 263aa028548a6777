package com.evdara.data.model.common

import com.evdara.data.model.common.SizeUnit

/**
 * The listing fields that apply in one country; only the size unit is carried.
 */
data class Fields(val sizeUnit: SizeUnit)
