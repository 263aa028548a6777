/*
 * Operations the presenter calls to render the field: text and hint, the character count and its
 * label, the save message, and a delayed call.
 */
package com.evdara.presentation.remainingcharacterseditText

import com.evdara.presentation.base.ReadyView

interface RemainingCharactersView : ReadyView {
    fun showText(text: String)
    fun hideSaveMessage()
    fun hideCharacterCount()
    fun showHint(hint: String)
    fun hideHint()
    fun showCharacterCount()
    fun showInitialText(initialText: String)
    fun clearText()
    fun postDelayed(delayMillis: Long)
    fun showRemainingCharacters(text: String)
    fun showSaveMessage()
    fun setLimitLabel(length: Int)
}
