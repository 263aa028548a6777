/*
 * View contract the presenter drives: title, text, button and image setters plus a dismiss hook.
 */
package com.evdara.presentation.visit

import com.evdara.presentation.base.ReadyView

interface InfoDialogView: ReadyView {
    fun onDismiss()
    fun setDescription(description: String)
    fun setButtonText(buttonText: String)
    fun setTitle(title: String)
    fun setImageResource(resId: Int)
}
