/*
 * Shows a tip dialog with a caller-supplied title and message, a done button that dismisses it,
 * and a premium label. showTenantDialog has to be called to display it, because it stores the text
 * and premium flag before showing, and bindViews reads them once the view is created. The label is
 * visible only when the MATCHING_MODEL feature is enabled and the caller asked for the premium
 * view.
 */
package com.evdara.feature.recommendations.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.recommendations.binding.DialogTipRecommendationsBinding
import com.evdara.common.utils.ViewUtils
import kotlin.properties.Delegates

class TenantInfoDialogFragment constructor(
        private val behaviorProvider: FeatureFlagManager
) : BaseDialogFragment(), Bindable<DialogTipRecommendationsBinding> {

    val createBinding: ViewBinding get() = requireSourceBinding()

    override var sourceBinding: DialogTipRecommendationsBinding? = null

    override fun inflateBinding(container: ViewGroup?): ViewBinding {
        sourceBinding = DialogTipRecommendationsBinding.inflate(layoutInflater)
        return createBinding
    }

    private lateinit var title: String
    private lateinit var message: String
    /**
     * Delegates.notNull makes a read before showTenantDialog assigns it throw
     * IllegalStateException; the lateinit title and message likewise throw if read unset.
     */
    private var showPremiumView: Boolean by Delegates.notNull()

    /**
     * Casts the generic binding back to the concrete type to reach its views.
     */
    private fun bindViews() = (createBinding as DialogTipRecommendationsBinding).run {
        step2Title.text = title
        step2Description.text = message
        doneButton.setOnClickListener { dismiss() }
        updateBadiPlusLabel()
    }

    private fun updateBadiPlusLabel() {
        val isEnabled = behaviorProvider.isEnabled(ProductFeature.MATCHING_MODEL) && showPremiumView
        (createBinding as DialogTipRecommendationsBinding).viewBadiPlusLabel.let { if (isEnabled) ViewUtils.show(it) else ViewUtils.hide(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    fun showTenantDialog(fragmentManager: FragmentManager, showPremiumView: Boolean, title: String, message: String) {
        this.showPremiumView = showPremiumView
        this.title = title
        this.message = message
        showDialog(fragmentManager)
    }
}
