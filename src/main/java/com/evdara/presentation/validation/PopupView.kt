/*
 * Rendering contract a popup presenter drives: heading, image, background and tint setters take
 * resource ids in the activity's implementation, the add-row methods append content rows, and the
 * cancel, hide and close calls govern exit, while showConfirmDialog asks for one acknowledgement
 * that returns through the presenter.
 */
package com.evdara.presentation.validation

import androidx.annotation.ColorRes
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface PopupView : ReadyView, ViewCallbacks {

    fun setHeadings(title: String, titleColor: Int, subtitle: String, subtitleColor: Int)

    fun setHeaderImage(image: Int)

    fun setPrimaryButtonText(content: String)

    fun setSecondaryButtonText(content: String)

    fun setBackgroundColor(background: Int)

    fun setCloseButtonTint(@ColorRes colorResId: Int)

    fun addTitledRow(title: String, drawable: Int, tint: Int)

    fun addPriceRow(
        title: String,
        titleColor: Int,
        background: Int,
        subtitle: String,
        subtitleColor: Int,
        price: String,
        priceColor: Int
    )

    fun addTextRow(content: String)

    fun disableCancel()

    fun enableCancel()

    fun hidePrimaryButton()

    fun hidePrimaryButtonSecondary()

    fun hideCloseButton()

    fun showConfirmDialog(title: String, message: String, textButton: String)

    fun close()

}
