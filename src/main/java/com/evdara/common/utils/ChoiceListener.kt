/*
 * Callback pair for a two-way choice: one for confirming and one for dismissing.
 */
package com.evdara.common.utils

interface ChoiceListener {
    fun onConfirm()
    fun onDismiss()
}
