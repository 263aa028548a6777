/*
 * Holds the current seeker preferences and whether the form is in edit mode.
 */
package com.evdara.presentation.seekerpreferences

import com.evdara.preferences.SeekerPreferences

class PresenterModel {
    var preferences: SeekerPreferences? = null
    var formShown: Boolean = false
}
