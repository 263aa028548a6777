/*
 * Shows the main settings list and forwards every user action to SettingsPresenter, which calls
 * back into the SettingsView methods here to show or hide sections. The presenter is attached and
 * started in onViewCreated, before click listeners are bound, and detached in onDestroyView.
 * Requests to open support go to the host through SettingsListener, which is taken from the
 * context in onAttach. Injection reuses the host SettingsActivity's component.
 */
package com.evdara.presentation.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.evdara.binding.SettingsBinding
import com.evdara.di.Bindable
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SettingsInjector as SettingsComponent
import com.evdara.common.utils.AppShareHelper
import com.evdara.domain.preferences.AppPreferences
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.base.CoreFragment
import com.google.android.material.snackbar.Snackbar
import es.inmovens.badi.R

class SettingsFragment : CoreFragment(), Bindable<SettingsBinding>, SettingsView {

    override var sourceBinding: SettingsBinding? = null

    lateinit var presenter: SettingsPresenter

    lateinit var preferencesHelper: AppPreferences

    private lateinit var listener: SettingsListener

    /**
     * Sets the switch label and the payout card's visibility together. The seeker label shows the
     * card, and the lister label hides it.
     */
    private fun setSwitchModeLabel(@StringRes resId: Int, visibility: Int) {
        binding.switchText.setText(getString(resId))
        binding.payoutCard.visibility = visibility
    }


    private fun bindClickListeners() = with(binding) {
        payoutText.setOnClickListener {
            presenter.onSupportClicked()
        }
        changePasswordText.setOnClickListener {
            presenter.onEditProfileClicked()
        }
        inviteFriendText.setOnClickListener {
            AppShareHelper.shareApp(activity)
        }
        rateAppText.setOnClickListener {
            AppShareHelper.rateApp(activity)
        }
        privacyText.setOnClickListener {
            presenter.onEmailClicked()
        }
        supportText.setOnClickListener {
            presenter.onSupportRequested()
        }
        switchText.setOnClickListener {
            presenter.onSwitchUserModeClicked()
        }
        logoutText.setOnClickListener {
            presenter.onLogoutClicked()
        }

    }

    override fun inflateBinding(container: ViewGroup?) =
        SettingsBinding.inflate(layoutInflater, container, false)

    /**
     * Requires the host to be SettingsActivity. A null activity throws through the !! operator.
     */
    override fun provideDefaultComponent(): ComponentBase =
        (activity as SettingsActivity?)!!.component()

    override fun injectComponent() {
        (component as SettingsComponent).injectSettingsContent(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is assigned only when the host implements SettingsListener. Otherwise the
        // lateinit stays unset, and openSupport would throw on access.
        if (context is SettingsListener) {
            listener = context
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes Activity.RESULT_OK as the expected code, so the presenter reacts only to
        // successful results.
        presenter.onActivityResultHandled(requestCode, resultCode, Activity.RESULT_OK)
    }

    override fun showPasswordChanged() {
        // view is null after the view has been destroyed, and in that case no snackbar is shown.
        view?.apply {
            Snackbar.make(this, R.string.password_successfully_changed_text, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun openSupport() {
        listener.onSupportRequested()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before onStart so the presenter's section updates reach this
        // fragment.
        presenter.attachView(this)
        (activity as CoreActivity?)?.supportActionBar?.title = getString(R.string.title_settings)
        presenter.onStart()
        bindClickListeners()
    }

    override fun showListerSection() {
        binding.switchRoleCard.visibility = View.VISIBLE
    }

    override fun hideListerSection() {
        binding.switchRoleCard.visibility = View.GONE
    }

    override fun showSwitchToSeeker() {
        setSwitchModeLabel(R.string.pref_title_switch_to_seeker, View.VISIBLE)
    }

    override fun showSwitchToLister() {
        setSwitchModeLabel(R.string.pref_title_switch_to_lister, View.GONE)
    }

    override fun showSeekerSection() {
        binding.changePasswordCard.visibility = View.VISIBLE
    }

    override fun hideAccountSection() {
        binding.changePasswordCard.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching also disposes the presenter's running use cases.
        presenter.detachView()
    }

    companion object {
        fun newInstance(): SettingsFragment = SettingsFragment()
    }

    interface SettingsListener {
        fun onSupportRequested()
    }

}
