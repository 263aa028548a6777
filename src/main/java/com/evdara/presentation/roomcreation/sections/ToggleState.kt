/*
 * A mutable holder for a single on/off flag that starts out false.
 */
package com.evdara.presentation.roomcreation.sections

class ToggleState {
    var isEnabled: Boolean = false

}
