/*
 * Non-cancelable dialog that inflates its binding, attaches itself to the presenter, reports the
 * screen as shown, and routes its two buttons to the presenter, which closes it through
 * closeDialog.
 */
package com.evdara.presentation.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evdara.binding.DialogBadiRoomsDistributionBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.core.fragment.underline

class GuestsDialogFragment : BaseDialogFragment(), Bindable<DialogBadiRoomsDistributionBinding>, GuestsDialogView {

    lateinit var presenter: BadiRoomsDistributionPresenter
    override var sourceBinding : DialogBadiRoomsDistributionBinding? = null

    private fun setupViews() {
        val binding = this.binding
        // Back presses and outside taps cannot dismiss it, so the confirm path is the one that
        // closes it.
        isCancelable = false

        binding.textTag.underline()
        binding.buttonBadiRooms.setOnClickListener(this::onLearnMoreClicked)
        binding.buttonBadiMarketplace.setOnClickListener(this::onConfirmClicked)
    }

    private fun onLearnMoreClicked(v: View) {
        presenter.openGuestsPage()
    }

    private fun onConfirmClicked(v: View) {
        presenter.onConfirmed()
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        // Inflated without the container as parent.
        sourceBinding = DialogBadiRoomsDistributionBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the buttons get listeners, so a click always finds the view set for
        // closeDialog.
        presenter.attachView(this)
        presenter.trackScreenShown()
        setupViews()
    }
}
