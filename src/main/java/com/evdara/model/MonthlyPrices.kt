package com.evdara.model

import java.io.Serializable

/**
 * A room's monthly price now and, when it was lowered, before.
 */
data class MonthlyPrices(val previous: Int?, val current: Int) : Serializable
