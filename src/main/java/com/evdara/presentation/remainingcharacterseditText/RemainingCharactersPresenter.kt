/*
 * Contract for a presenter that manages a text field with a remaining-characters count. The view
 * reports edits, toggles and clear clicks, and the host pushes the hint, text, limit and
 * save-message settings.
 */
package com.evdara.presentation.remainingcharacterseditText

import com.evdara.presentation.base.PresenterLifecycle

interface RemainingCharactersPresenter : PresenterLifecycle<RemainingCharactersView> {
    fun onTextEdited(text: String, viewIsFocused: Boolean)
    fun setHintResId(hintResId: Int)
    fun setInitialText(initialText: String)
    fun setLimit(limit: Int)
    fun onSaveMessageToggled(isChecked : Boolean)
    fun setSaveMessageShown(shown: Boolean)
    fun onClearClicked()
    /**
     * Reapplies saved settings; the text is not among its arguments.
     */
    fun restoreState(limit: Int, hintResId: Int, limitLabelResId: Int, showSaveMessage: Boolean)
}
