/*
 * Shows a static explanation screen with a collapsing toolbar whose up arrow returns to the
 * previous screen. The layout binding is inflated when defaultBinding is read, and the toolbar
 * setup in onCreate reads that binding.
 */
package com.evdara.presentation.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evdara.binding.ActivityTrustListerExplanationBinding
import com.evdara.common.utils.ViewUtils
import com.evdara.presentation.base.CoreActivity

class TrustListerExplanationActivity : CoreActivity() {

    lateinit var binding: ActivityTrustListerExplanationBinding

    /**
     * Each read inflates a new layout and replaces binding, so binding stays uninitialized until
     * this getter has run at least once.
     */
    override val defaultBinding: ViewBinding get() {
        binding = ActivityTrustListerExplanationBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Applies the multiline title fonts to the collapsing toolbar.
        ViewUtils.applyMultilineTitleFonts(this, binding.collapsingToolbar)
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    /** Callback when back button is clicked */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, because setupToolbar reads the lateinit binding and throws if
        // it has not been set yet.
        setupToolbar()
    }

    companion object {

        /**
         * The intent needs no extras, since the screen shows fixed content.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TrustListerExplanationActivity::class.java)
        }
        
    }
}
