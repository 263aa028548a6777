/*
 * A serializable two-value state, holding either the initial state or the finished state, each a
 * singleton.
 */
package com.evdara.model

import java.io.Serializable

sealed class SimpleState : Serializable {
    object InitialState : SimpleState()
    object FinishedState : SimpleState()
}
