/*
 * Contract the adapter uses to get the row count, bind rows and report taps.
 */
package com.evdara.presentation.location

interface SuggestionListPresenter {
    fun onSuggestionClicked(position: Int)
    fun getSuggestionCount(): Int
    fun bindSuggestion(holder: SuggestionView, position: Int)
}
