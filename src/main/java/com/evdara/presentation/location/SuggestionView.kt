/*
 * Row operations a presenter calls to fill one suggestion row, including hiding its tag.
 */
package com.evdara.presentation.location

import com.google.android.libraries.places.api.model.AutocompletePrediction

interface SuggestionView {
    fun setPrimaryText(placeSuggestion: AutocompletePrediction)
    fun hideIcon()
    fun setSecondaryText(placeSuggestion: AutocompletePrediction)
}
