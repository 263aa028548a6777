/*
 * Holds the popup data, its trigger and any pending Alert timer, shared with the presenter across
 * calls.
 */
package com.evdara.presentation.validation

import com.evdara.model.DynamicPopupModel1
import java.util.Timer

class DynamicPopupModel {
    lateinit var dynamicPopupModel1: DynamicPopupModel1
    lateinit var trigger: String
    var timer: Timer? = null
}
