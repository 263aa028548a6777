/*
 * Single-method callback handing a PersonalDetails value to onSaved.
 */
package com.evdara.presentation.search;

import com.evdara.model.PersonalDetails;

public interface SearchSavedListener {
    void onSaved(PersonalDetails personalDetails);
}
