/*
 * Shows a dialog with a description built from the visit date and two buttons, each running a
 * caller-supplied action. showDialog stores the date, the other user's name and both actions, then
 * shows the fragment. onViewCreated then fills in the texts and click listeners from those fields.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogVisitExpressExpiredBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import es.inmovens.badi.R

class VideoCallNotAvailableDialog : BaseDialogFragment(), Bindable<DialogVisitExpressExpiredBinding> {

    /**
     * The lateinit fields are set only in showDialog(). If the view is created without showDialog() having
     * run, reading them in setupTexts throws UninitializedPropertyAccessException.
     */
    private lateinit var visitDate: String

    private lateinit var otherUserName: String

    private lateinit var onPrimaryButtonClick: () -> Unit

    private lateinit var onSecondaryButtonClick: () -> Unit

    override var sourceBinding: DialogVisitExpressExpiredBinding? = null

    private fun onPrimaryClick(view: View) {
        onPrimaryButtonClick()
    }

    /**
     * Forwards to the stored secondary action; as with the primary button, the dialog does not
     * dismiss itself.
     */
    private fun onSecondaryClick(view: View) {
        onSecondaryButtonClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts are set here and not in showDialog(), because the binding exists only once the view
        // is created.
        setupTexts()
    }

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        sourceBinding = DialogVisitExpressExpiredBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupTexts() {
        // visitDate is used as the format argument of the description string exactly as the caller
        // passed it.
        binding.textDescription.text = getString(R.string.videocall_not_available_text, visitDate)

        val primaryCta = getString(R.string.videocall_not_available_primary_cta, otherUserName)
        binding.buttonPrimary.text = primaryCta
        binding.buttonPrimary.setOnClickListener { onPrimaryClick(it) }

        // Only the listener is set for the secondary button; its label is left as the layout
        // defines it.
        binding.buttonSecondary.setOnClickListener { onSecondaryClick(it) }
    }

    /**
     * Assigns all four fields before delegating to the inherited showDialog(fragmentManager),
     * which is the order setupTexts depends on.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        visitDate: String,
        otherUserName: String,
        onPrimaryButtonClick: () -> Unit,
        onSecondaryButtonClick: () -> Unit,
    ) {
        this.visitDate = visitDate
        this.otherUserName = otherUserName
        this.onPrimaryButtonClick = onPrimaryButtonClick
        this.onSecondaryButtonClick = onSecondaryButtonClick

        showDialog(fragmentManager)
    }

}
