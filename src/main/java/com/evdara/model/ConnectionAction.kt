/*
 * Serializable pair of an ActionType and a label string, read through getters.
 */
package com.evdara.model

import java.io.Serializable

data class ConnectionAction(
        private val action: ActionType,
        private val label: String
) : Serializable {

    fun getAction() = action

    fun getLabel() = label

}
