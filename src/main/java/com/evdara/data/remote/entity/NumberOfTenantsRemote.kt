/*
 * Holds a single max count, which may be null.
 */
package com.evdara.data.remote.entity

data class NumberOfTenantsRemote(
        val max: Int?
)
