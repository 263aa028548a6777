/*
 * Holds one optional message text as a Serializable value.
 */
package com.evdara.messages

import java.io.Serializable

data class SavedMessage(val message: String?) : Serializable
