package com.evdara.model

import java.io.Serializable

/**
 * Open so subclasses can fix the type; ActionType2 is itself Serializable.
 */
open class TypedAction(
    val type: ActionType2
) : Serializable
