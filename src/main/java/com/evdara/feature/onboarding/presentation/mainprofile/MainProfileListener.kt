/*
 * Callback contract telling a listener which outcome the profile field flags produced.
 */
package com.evdara.feature.onboarding.presentation.mainprofile

interface MainProfileListener {
    fun onSomeSelected()
    fun onNoneSelected()
}
