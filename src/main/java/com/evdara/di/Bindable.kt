/*
 * Keeps a nullable view binding and exposes it through a non-null accessor that throws while
 * sourceBinding is null.
 */
package com.evdara.di

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface Bindable<C : ViewBinding> {

    fun inflateBinding(parent: ViewGroup?): ViewBinding

    var sourceBinding: C?

    fun requireSourceBinding(): C = sourceBinding!!

    /**
     * Goes through requireSourceBinding, so reading binding while sourceBinding is null throws a
     * NullPointerException.
     */
    val binding: C
        get() = requireSourceBinding()
}
