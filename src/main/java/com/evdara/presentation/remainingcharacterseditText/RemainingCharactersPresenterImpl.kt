/*
 * Keeps the field's text, hint, label, limit and save-message flag in a mutable model and pushes
 * every change to the view. The setters and restoreState write the model first and then apply it,
 * so later edits are counted against current values. The remaining count is the limit minus the
 * text length, formatted through the label resource, and it is hidden when the limit is not
 * positive.
 */
package com.evdara.presentation.remainingcharacterseditText

import com.evdara.common.utils.ResourceHelper
import com.evdara.core.fragment.isPositive
import com.evdara.presentation.base.ReadinessPresenter

class RemainingCharactersPresenterImpl (private val model: RemainingCharactersPresenterModel = RemainingCharactersPresenterModel(),
                                        private val resourceProvider: ResourceHelper
) : ReadinessPresenter<RemainingCharactersView>(), RemainingCharactersPresenter {

    /**
     * Shows the label and count only for a positive limit, and recounts at once from the stored
     * text.
     */
    private fun applyLimit(limit: Int) {
        if (limit.isPositive()) {
            view.setLimitLabel(limit)
            view.showCharacterCount()
            updateRemainingCount(model.text, limit)
        } else {
            view.hideCharacterCount()
        }
    }

    private fun applySaveMessage(checked: Boolean) {
        if (checked) view.showSaveMessage() else view.hideSaveMessage()
    }

    private fun applyInitialText(text: String, limit: Int) {
        view.showInitialText(text)
        applyLimit(limit)
    }

    private fun updateRemainingCount(text: String, limit: Int) {
        // Can go negative: a limit of 10 with 13 characters gives -3.
        val remaining = limit - text.length
        val remainingCharacters = resourceProvider.getFormattedString(model.limitLabelResId, remaining)
        view.showRemainingCharacters(remainingCharacters)
    }

    override fun onTextEdited(text: String, viewIsFocused: Boolean) {
        // Edits reported while the field is unfocused are ignored, so the model and view stay as
        // they were.
        if (viewIsFocused) {
            // Whitespace-only text is stored as empty, so "   " counts as zero characters.
            if (text.isBlank()) {
                model.text = ""
                view.clearText()
            } else {
                model.text = text
                view.showText(text)
            }
            if (model.limit.isPositive()) updateRemainingCount(model.text, model.limit)
        }
    }

    override fun setHintResId(hintResId: Int) {
        model.hintResId = hintResId
        val hint = resourceProvider.getStringOrEmpty(hintResId)
        view.showHint(hint)
    }

    override fun setInitialText(initialText: String) {
        // Stored before applying, so applyLimit recounts against the new text.
        model.text = initialText
        applyInitialText(initialText, model.limit)
    }

    override fun setLimit(limit: Int) {
        model.limit = limit
        applyLimit(limit)
    }


    override fun onSaveMessageToggled(checked: Boolean) {
        // Only the checked state triggers the delayed view call; unchecking does nothing here.
        if (checked) view.postDelayed( 300L)
    }


    override fun setSaveMessageShown(shown: Boolean) {
        model.showSaveMessageCheckbox = shown
        applySaveMessage(shown)
    }

    override fun onClearClicked() {
        view.hideHint()
    }

    /**
     * This is the only method shown that sets limitLabelResId; the stored text is kept.
     */
    override fun restoreState(limit: Int, hintResId: Int, limitLabelResId: Int, showSaveMessage: Boolean) {
        model.limit = limit
        model.hintResId = hintResId
        model.limitLabelResId = limitLabelResId
        model.showSaveMessageCheckbox = showSaveMessage
        val hint = resourceProvider.getStringOrEmpty(hintResId)
        view.showHint(hint)
        applySaveMessage(model.showSaveMessageCheckbox)
        applyLimit(limit)
    }

}
