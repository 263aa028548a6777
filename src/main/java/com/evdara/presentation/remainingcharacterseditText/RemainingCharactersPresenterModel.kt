/*
 * Mutable state shared with the presenter; by default the limit is zero, so no count is shown.
 */
package com.evdara.presentation.remainingcharacterseditText

data class RemainingCharactersPresenterModel(var text : String = "",
                                    var hintResId: Int = 0,
                                    var limitLabelResId: Int = 0,
                                    var showSaveMessageCheckbox: Boolean = false,
                                    var limit: Int = 0)
