/*
 * Shows the support-and-help screen. Its rows call methods of SettingsPresenterContract, and it
 * renders the support ID that the presenter sends through showSupportId. It is injected from the
 * host SettingsActivity's component. It attaches and starts the presenter in onViewCreated, before
 * setting the toolbar title and click listeners. On back it asks the host, through
 * SupportListener, to show the settings list again, and it consumes the event.
 */
package com.evdara.presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evdara.binding.SupportBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SettingsInjector as SettingsComponent
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.base.CoreFragment
import es.inmovens.badi.R

class SupportFragment : CoreFragment(), Bindable<SupportBinding>, SettingsSupportView {

    override var sourceBinding: SupportBinding? = null

    lateinit var presenter: SettingsPresenterContract

    private lateinit var listener: SupportListener

    companion object {
        fun newInstance(): SupportFragment = SupportFragment()
    }

    /**
     * The cast requires the host to be a CoreActivity.
     */
    private fun setupToolbarTitle() {
        (activity as CoreActivity).supportActionBar?.title = getString(R.string.pref_category_support_and_help)
    }

    private fun bindClickListeners() = with(binding) {
        chatWithUsText.setOnClickListener {
            presenter.onEditProfileRequested()
        }
        reportBugText.setOnClickListener {
            presenter.onPasswordChangeClicked()
        }
        deleteAccountText.setOnClickListener {
            presenter.onPrivacyClicked()
        }

        termsText.setOnClickListener {
            presenter.onNotificationsClicked()
        }
        faqText.setOnClickListener {
            presenter.onDeleteAccountClicked()
        }
    }

    /**
     * Inflates without a parent and stores the result in sourceBinding, so the binding used by the
     * click listeners and showSupportId refers to this view.
     */
    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        SupportBinding.inflate(LayoutInflater.from(context)).also {
            sourceBinding = it
        }

    /**
     * Requires the host to be SettingsActivity, because the cast throws otherwise.
     */
    override fun provideDefaultComponent(): ComponentBase =
        (activity as SettingsActivity).component()

    override fun injectComponent() {
        (component as SettingsComponent).injectSupport(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only if the host implements SupportListener, and
        // handleBackPressed depends on it being set.
        if (context is SupportListener) {
            listener = context
        }
    }

    override fun handleBackPressed(): Boolean {
        super.handleBackPressed()
        // The host does not use a back stack, so the settings list is shown again explicitly.
        listener.onSettingsRequested()
        // Returning true marks the back press as handled.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.run {
            // The view is attached before onStart so the presenter can call showSupportId.
            attachView(this@SupportFragment)
            onStart()
        }
        setupToolbarTitle()
        bindClickListeners()
    }

    override fun showSupportId(id: Int) {
        binding.supportIdText.text = getString(R.string.support_my_id, id)
    }

    interface SupportListener {
        fun onSettingsRequested()
    }
}
