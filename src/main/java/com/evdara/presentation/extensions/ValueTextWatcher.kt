/*
 * Text watcher that reports each finished edit as a string plus whether the field has focus, so
 * callers can tell focused typing from other text changes; the other callbacks do nothing.
 */
package com.evdara.presentation.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ValueTextWatcher(
    private val callback: (String, Boolean) -> Unit,
    private val editText: EditText
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        callback(editable.toString(), editText.isFocused)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
