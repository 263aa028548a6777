/*
 * Shows a bottom sheet describing one paid plan capability, with its title and its optional
 * description rendered as HTML.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.badiplus.binding.CapabilityDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import es.inmovens.badi.badiplus.R

class BadiPlusCapabilityDialog {
    fun showCapabilityDialog(context: Context, capability: PaidPlanItem) {
        // A new dialog and binding are created on each call, so nothing carries over between
        // capabilities.
        val dialog = BottomSheetDialog(context, R.style.ThemeOverlay_BadiPlusCapabilityDialog)
        val bindingDialog = CapabilityDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(bindingDialog.root)
        bindingDialog.titleText.text = Html.fromHtml(capability.title)
        // When description is null, the description text keeps whatever the layout defines.
        capability.description?.let {
            bindingDialog.descriptionText.text = Html.fromHtml(it)
        }
        dialog.show()
    }
}
