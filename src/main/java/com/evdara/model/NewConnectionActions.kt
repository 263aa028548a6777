/*
 * Pairs optional primary and secondary connection actions; isEmpty is true only when both are
 * null, as with the defaults.
 */
package com.evdara.model

import java.io.Serializable

data class NewConnectionActions(val primary: ConnectionAction? = null, val secondary: ConnectionAction? = null) : Serializable {

    val isEmpty: Boolean
        get() = primary == null && secondary == null
}
