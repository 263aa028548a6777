/*
 * Callback that carries the edited text and whether the field had focus.
 */
package com.evdara.presentation.remainingcharacterseditText

interface TextChangeListener {
    fun onTextChecked(text: String, viewIsFocused: Boolean)
}
