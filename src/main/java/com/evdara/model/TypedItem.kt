/*
 * An open serializable base that gives subclasses an overridable SimpleState type.
 */
package com.evdara.model

import java.io.Serializable

open class TypedItem(
    open val type: SimpleState
) : Serializable
