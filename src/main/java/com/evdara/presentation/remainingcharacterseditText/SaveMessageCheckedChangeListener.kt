/*
 * Checked-change listener type for the save-message toggle; it adds no members.
 */
package com.evdara.presentation.remainingcharacterseditText

import android.widget.CompoundButton

interface SaveMessageCheckedChangeListener : CompoundButton.OnCheckedChangeListener
