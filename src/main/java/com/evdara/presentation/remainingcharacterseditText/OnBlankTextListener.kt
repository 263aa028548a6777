/*
 * Receives a blank-text notice with a focus flag; RemainingCharactersEditText passes whether its
 * text field is focused.
 */
package com.evdara.presentation.remainingcharacterseditText

interface OnBlankTextListener {

    fun onTextBlankChanged(focus: Boolean)

}
