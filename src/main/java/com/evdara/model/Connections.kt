/*
 * Holds connections with a badge count; empty() gives none and zero.
 */
package com.evdara.model

import java.io.Serializable

data class Connections(val list: List<Connection>, val badgeCount: Int = 0) : Serializable {
    companion object {
        fun empty() = Connections(emptyList())
    }
}
