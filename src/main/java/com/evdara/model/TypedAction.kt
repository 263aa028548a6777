package com.evdara.model

import java.io.Serializable

/**
 * Open so subclasses can fix the type; CtaType is itself Serializable.
 */
open class TypedAction(
    val type: CtaType
) : Serializable
