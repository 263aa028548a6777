/*
 * Shows an info dialog driven by an InfoDialogPresenter. Callers use show, which stores the
 * listener, passes the visibility flag and image resource to the presenter, and then displays the
 * dialog. Once the view exists, onViewCreated attaches it to the presenter and requests content,
 * which comes back through the setter methods. The button click goes to the presenter rather than
 * closing the dialog directly.
 */
package com.evdara.presentation.visit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.binding.InfoDialogBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable

class InfoDialogFragment: BaseDialogFragment(), Bindable<InfoDialogBinding>, InfoDialogView {

    interface NegativeDialogListener {
        fun onDismiss()
    }

    override var sourceBinding: InfoDialogBinding? = null

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        sourceBinding = InfoDialogBinding.inflate(LayoutInflater.from(context))
        return binding
    }

    /**
     * Must be assigned before show or onViewCreated runs, because both call it.
     */
    lateinit var presenter: InfoDialogPresenter
    private var listener: NegativeDialogListener? = null

    /**
     * Calls the listener first and then dismisses; with no listener set, it only dismisses.
     */
    override fun onDismiss() {
        listener?.onDismiss()
        dismiss()
    }

    override fun setDescription(description: String) {
        binding.descriptionText.text = description
    }

    override fun setButtonText(buttonText: String) {
        binding.button.text = buttonText
    }

    override fun setTitle(title: String) {
        binding.titleText.text = title
    }

    override fun setImageResource(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun show(
        fragmentManager: FragmentManager,
        visible: Boolean,
        resId: Int,
        listener: NegativeDialogListener
    ) {
        this.listener = listener
        presenter.showInfo(visible, resId)
        showDialog(fragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so the dialog holds no reference to the caller's listener
        // afterwards.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.loadContent()
        binding.button.setOnClickListener {
            presenter.onDismiss()
        }
    }

}
