package com.evdara.model

import java.io.Serializable

open class TypedItem(
    open var type: SimpleState
) : Serializable
