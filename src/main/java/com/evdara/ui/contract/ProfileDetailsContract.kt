package com.evdara.ui.contract

import androidx.viewbinding.ViewBinding
import com.evdara.common.di.component.ActivityComponent

/**
 * What a screen built from its own component and view binding supplies to ContractActivity:
 * the component, the injection into itself, its binding and its listeners.
 */
interface ProfileDetailsContract {

    fun buildComponent(): ActivityComponent

    /** The component buildComponent made, as the screen's own component type. */
    fun getRoomComponent(): ActivityComponent

    fun inject()

    fun inflateBinding(): ViewBinding

    fun initListeners()
}
