/*
 * Hosts the settings screens, swapping SettingsFragment and SupportFragment into a single content
 * container when those fragments call back through their listener interfaces. It builds the
 * settings component from the app component plus activity and settings modules. Both fragments
 * reuse that component for injection through component(). On create it sets up the toolbar with up
 * navigation, then shows the settings list as the first screen.
 */
package com.evdara.presentation.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivitySettingsBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.SettingsComponent as DaggerSettingsComponent
import com.evdara.di.component.SettingsInjector as SettingsComponent
import com.evdara.di.factory.SettingsModule
import com.evdara.common.utils.ItemCallback
import com.evdara.presentation.base.CoreActivity
import es.inmovens.badi.R

class SettingsActivity : CoreActivity(), ComponentProvider<SettingsComponent>, SettingsFragment.SettingsListener, SupportFragment.SupportListener {

    lateinit var binding: ActivitySettingsBinding
    lateinit var resourceProvider: ItemCallback

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    /**
     * Each call replaces whatever fragment is in content_settings. Nothing is added to the back
     * stack, so going back between screens relies on the fragments' listener callbacks.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_settings, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow is routed to the same handling as the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Inflates a new binding on each read and keeps it in binding. setupToolbar reads that
     * lateinit field, so this getter must have run before onCreate reaches setupToolbar.
     */
    override val defaultBinding: ViewBinding get() = ActivitySettingsBinding
        .inflate(layoutInflater).also {
            binding = it
        }

    override fun provideComponent(): ComponentBase =
        DaggerSettingsComponent.builder()
            .appComponent(diComponent)
            .activityModule(createDelegate())
            .settingsModule(SettingsModule())
            .build()

    /**
     * Casts the component built by provideComponent to SettingsComponent so callers can reach its
     * inject methods.
     */
    override fun component() = component as SettingsComponent

    override fun injectComponent() {
        component().injectSettings(this)
    }

    // region Listeners
    override fun onSupportRequested() {
        showFragment(SupportFragment.newInstance())
    }

    override fun onSettingsRequested() {
        showFragment(SettingsFragment.newInstance())
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // Opens the settings list by default.
        onSettingsRequested()
    }
}
