/*
 * Serializable base for body items, each tagged with an ItemType.
 */
package com.evdara.model

import java.io.Serializable

open class BodyItem(
    val type: ItemType
) : Serializable
