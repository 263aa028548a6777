/*
 * Dialog fragment that shows up to three consent checkboxes with terms and privacy links and
 * passes every tap to a LegalConsentPresenter. The presenter drives the dialog back through the
 * LegalConsentView methods. In onViewCreated the binding is created, the presenter is attached and
 * asked for updateView, and only then are listeners wired. The presenter is detached in
 * onDestroyView, and a successful save reaches the caller through the optional
 * LegalConsentListener.
 */
package com.evdara.presentation.main.factory

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.evdara.binding.ConsentsBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.common.utils.DialogHelper
import com.evdara.model.Legal
import com.evdara.presentation.ErrorMvp
import es.inmovens.badi.R

class LegalConsentDialog(private val presenter: LegalConsentPresenter) : BaseDialogFragment(), LegalConsentView {
    private var listener: LegalConsentListener? = null
    /**
     * Null until onViewCreated, and every view method uses safe calls, so presenter callbacks that
     * arrive earlier change nothing.
     */
    private var binding: ConsentsBinding? = null
    override fun getLayoutResId() = R.layout.dialog_request_consents

    /**
     * The underline flag is or-ed in, so any paint flags already set on both links are kept.
     */
    private fun underlineLinks() {
        binding?.run {
            tosLinkText.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            privacyPolicyLinkText.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    private fun bindListeners() {
        binding?.run {
            continueButton.setOnClickListener { presenter.accept() }
            tosLinkText.setOnClickListener { presenter.openTerms() }
            privacyPolicyLinkText.setOnClickListener { presenter.openPrivacyPolicy() }
            marketingConsentCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.onFirstConsentChanged(isChecked) }
            privacyPolicyCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.onSecondConsentChanged(isChecked) }
            tosCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.onThirdConsentChanged(isChecked) }
        }
    }

    override fun enableSubmit() {
        binding?.continueButton?.isEnabled = true
    }

    /**
     * Despite its name, this shows the mapped error title and message in an OK dialog; the
     * presenter calls it when saving the consents fails.
     */
    override fun attachPresenter(error: ErrorMvp) {
        DialogHelper.showOkDialog(activity, error.title, error.message).show()
    }

    override fun hideTermsLink() {
        binding?.tosLinkText?.visibility = View.GONE
    }

    override fun showTermsLayout() {
        binding?.tosLayout?.visibility = View.VISIBLE
    }

    override fun hideFirstConsent() {
        binding?.marketingConsentLayout?.visibility = View.GONE
    }

    override fun showFirstConsent() {
        binding?.marketingConsentLayout?.visibility = View.VISIBLE
    }

    override fun hideSecondConsent() {
        binding?.privacyPolicyLayout?.visibility = View.GONE
    }

    override fun showSecondConsent() {
        binding?.privacyPolicyLayout?.visibility = View.VISIBLE
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun disableSubmit() {
        binding?.continueButton?.isEnabled = false
    }

    /**
     * Only stores the Legal in the presenter's model. Which consents appear is worked out by
     * updateView during onViewCreated, so this has to be called before the view is created to have
     * any visible effect.
     */
    fun onLegalUpdated(legal: Legal) {
        presenter.updateLegal(legal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = ConsentsBinding.bind(view)
        presenter.run {
            // Attach first so updateView finds a view; with no view attached, its view?.run block
            // does nothing.
            attachView(this@LegalConsentDialog)
            updateView()
        }
        bindListeners()
        underlineLinks()
    }

    override fun onDestroyView() {
        // The presenter is detached, which also disposes its save use case, before the fragment
        // view is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    fun interface LegalConsentListener {
        fun onAccepted()
    }

    fun setListener(listener: LegalConsentListener?) {
        this.listener = listener
    }

    /**
     * With no listener set, an accepted save only leads to the dialog dismissing itself.
     */
    override fun onConsentsAccepted() {
        listener?.onAccepted()
    }
}
