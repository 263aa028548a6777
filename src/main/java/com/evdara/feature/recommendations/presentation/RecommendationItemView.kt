/*
 * Calls one recommendation row accepts, so the presenter can fill it in and change its invite and
 * ignore buttons without touching Android views.
 */
package com.evdara.feature.recommendations.presentation

interface RecommendationItemView {
    fun loadImage(imageUrl: String)
    fun showNameAndAge(nameAndAge: String)
    fun showLanguages(languages: String)
    fun showPadlockIcon()
    fun clearInviteIcon()
    fun setInviteText(text: String)
    fun setIgnoreText(text: String)
    fun disableButtons()
    fun enableButtons()
    fun showOccupation(occupation: String)
}
