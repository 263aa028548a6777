/*
 * Shows a title and description with two buttons that both run the same callback. show() stores
 * the text and callback in fields before handing the fragment to showDialog, and onViewCreated
 * later reads them into the inflated views.
 */
package com.evdara.feature.premium_room_selector.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.BaseDialogFragment
import com.evdara.di.Bindable
import com.evdara.premium_room_selector.binding.DialogPremiumRoomSelectorEmptyBinding

class EmptyStateDialog : BaseDialogFragment(), Bindable<DialogPremiumRoomSelectorEmptyBinding> {

    override var sourceBinding: DialogPremiumRoomSelectorEmptyBinding? = null
    private val viewBinding get() = binding
    /**
     * sourceBinding is assigned before viewBinding is read and returned.
     */
    override fun inflateBinding(group: ViewGroup?): ViewBinding {
        sourceBinding = DialogPremiumRoomSelectorEmptyBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * These are set only by show(). An instance the system recreates without it dismisses itself
     * instead of reading them.
     */
    private lateinit var title : String
    private lateinit var description : String
    private lateinit var onDoneButtonClick : () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // show() assigns all three fields together, so checking the callback stands in for
        // checking the title and description too.
        if (!::onDoneButtonClick.isInitialized) {
            dismiss()
            return
        }
        bindContent()
    }

    /**
     * Neither button dismisses the dialog. Closing it is left to the code behind the callback.
     */
    private fun bindContent() = with(viewBinding) {
        textTitle.text = title
        textDescription.text = description
        buttonClose.setOnClickListener {
            onDoneButtonClick()
        }
        buttonPrimary.setOnClickListener {
            onDoneButtonClick()
        }
    }

    fun show(
        fragmentManager: FragmentManager,
        title: String,
        description: String,
        onDoneButtonClick: () -> Unit
    ) {
        // The fields are filled before showDialog, so they are already set when onViewCreated runs
        // for this instance.
        this.title = title
        this.description = description
        this.onDoneButtonClick = onDoneButtonClick

        showDialog(fragmentManager)
    }
}
