/*
 * Wraps a single Geo value, which cannot be null.
 */
package com.evdara.data.remote.entity

data class Metadata(
        val geo: Geo
)
