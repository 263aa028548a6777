/*
 * Dialog fragment with a tip, a Done button that dismisses it, and a premium label whose
 * visibility follows the MATCHING_MODEL feature flag from the injected FeatureFlagManager.
 * inflateBinding sets sourceBinding, and onDestroyView clears it again, so binding is only used
 * while the view exists.
 */
package com.evdara.feature.room_viewers.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.roomviewer.binding.DialogTipBinding
import com.evdara.presentation.extensions.setVisible as showIf

class RoomViewerTipDialog(private val behaviorProvider: FeatureFlagManager) :
    BaseDialogFragment(), Bindable<DialogTipBinding> {

    override var sourceBinding: DialogTipBinding? = null

    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        sourceBinding = DialogTipBinding.inflate(layoutInflater)
        return binding
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.buttonDone.setOnClickListener {
            dismiss()
        }
        bindPremiumLabel()
    }

    /**
     * The flag is read once, when the view is created. A later change shows only after the view is
     * rebuilt.
     */
    private fun bindPremiumLabel() {
        binding.viewBadiPlusLabel.showIf(
            behaviorProvider.isEnabled(ProductFeature.MATCHING_MODEL)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sourceBinding = null
    }
}
