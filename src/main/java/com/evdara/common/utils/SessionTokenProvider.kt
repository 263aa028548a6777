/*
 * Creates a new Places autocomplete session token on every call, never reusing one.
 */
package com.evdara.common.utils

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

class SessionTokenProvider {

    fun newSessionToken(): AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
}
