/*
 * View extension helpers for hiding the keyboard, visibility, enabled and checked state, clearing
 * text, compound drawables and listeners; each wraps one or two framework calls on the receiver.
 */
package com.evdara.presentation.extensions

import android.app.Activity
import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

/**
 * Falls back to a new, unattached View when nothing has focus, so hideKeyboardFrom never gets
 * null.
 */
fun Activity.hideKeyboard() =
    hideKeyboardFrom(currentFocus ?: View(this))

fun Context.hideKeyboardFrom(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

val ViewGroup.hasLayoutTransition
    get() = layoutTransition != null

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * False maps to GONE, so the view also stops taking layout space; use invisible() to keep that
 * space.
 */
fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

fun CompoundButton.check() {
    isChecked = true
}

fun CompoundButton.uncheck() {
    isChecked = false
}

fun CompoundButton.setCheckedState(isChecked: Boolean) {
    this.isChecked = isChecked
}

fun TextView.clearText() {
    text = ""
}

fun EditText.clearEditText() {
    text.clear()
}

/**
 * Returns the watcher so the caller can later pass it to removeTextChangedListener.
 */
fun EditText.addValueTextWatcher(afterTextChanged: (String, Boolean) -> Unit): TextWatcher {
    val watcher = ValueTextWatcher(afterTextChanged, this)
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Zero on a side means no drawable there.
 */
fun TextView.setDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.clearDrawables() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Sets a method call based on [CompoundButton.setOnCheckedChangeListener], but
 * ONLY from user actions.
 */
inline fun CompoundButton.setOnUserCheckedChangeListener(
    crossinline method: () -> Unit
) = setOnCheckedChangeListener { compoundButton: CompoundButton, _: Boolean ->
    if (compoundButton.isPressed) {
        // The new checked state is not passed on, so method must read isChecked itself.
        method()
    }
}

fun RadioGroup.checkRadioButton(radioButton: RadioButton) {
    // Clearing first unchecks whatever the group had selected before the given button is checked.
    clearCheck()

    radioButton.isChecked = true
}
