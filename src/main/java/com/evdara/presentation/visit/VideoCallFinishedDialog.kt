/*
 * Shows a dialog whose single primary button is labelled with the other user's name and runs a
 * caller-supplied action. The caller passes the name and action to showDialog, which stores them
 * and then shows the fragment. onViewCreated reads them to fill in the button.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogVisitExpressFinishedBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import es.inmovens.badi.R

class VideoCallFinishedDialog : BaseDialogFragment(), Bindable<DialogVisitExpressFinishedBinding> {

    /**
     * Both fields are set only in showDialog(). Reading them in setupTexts before showDialog() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otherUserName: String

    /**
     * Invoked by onPrimaryClick on each tap of the primary button; the dialog does not dismiss
     * itself here.
     */
    private lateinit var onPrimaryButtonClick: () -> Unit

    override var sourceBinding: DialogVisitExpressFinishedBinding? = null

    private fun onPrimaryClick(view: View) {
        onPrimaryButtonClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTexts()
    }

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        // Uses the fragment's own layoutInflater and stores the result in sourceBinding before
        // returning binding.
        sourceBinding = DialogVisitExpressFinishedBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupTexts() {
        // otherUserName is substituted into the string resource as its format argument.
        val primaryCta = getString(R.string.videocall_finished_primary_cta, otherUserName)
        binding.primaryButton.text = primaryCta
        binding.primaryButton.setOnClickListener { onPrimaryClick(it) }
    }

    /**
     * This overload stores the values and then delegates to the inherited
     * showDialog(fragmentManager), so they are set before the view is created.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        otherUserName: String,
        onPrimaryButtonClick: () -> Unit,
    ) {
        this.otherUserName = otherUserName
        this.onPrimaryButtonClick = onPrimaryButtonClick

        showDialog(fragmentManager)
    }

}
