/*
 * Base class for the app's dialog fragments. Subclasses choose their content either by overriding
 * getLayoutResId, which inflates that layout and binds it with ButterKnife, or by implementing
 * Bindable, whose view binding supplies the root. onCreateDialog builds a dialog with the
 * getThemeResId theme and routes the back key to an optional listener. onDestroyView releases
 * whichever binding onCreateView set up. isReady lets callers check that the fragment is still
 * attached before touching it.
 */
package com.evdara.common.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.evdara.di.Bindable
import com.evdara.presentation.base.ReadyView
import es.inmovens.badi.R

abstract class BaseDialogFragment : DialogFragment(), ReadyView {

    /**
     * Set only on the layout-resource path and released in onDestroyView.
     */
    private var viewUnbinder: Unbinder? = null

    interface BackPressListener {
        fun onBackPressed()
    }

    private var backPressListener: BackPressListener? = null

    fun setBackPressListener(backPressListener: BackPressListener?) {
        this.backPressListener = backPressListener
    }

    /**
     * fragmentManager must not be null, because the !! throws otherwise.
     */
    open fun showDialog(fragmentManager: FragmentManager?) {
        show(fragmentManager!!, tag)
    }

    override fun isReady(): Boolean {
        return isAdded && !isRemoving
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), getThemeResId()) {
            /**
             * Replaces the default handling without calling super, so the back key does not cancel
             * the dialog. With no listener set, it does nothing.
             */
            override fun onBackPressed() {
                backPressListener?.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a layout resource the view comes from the fragment's view binding, if it has one
        return when {
            // -1 is the default meaning "no layout", so any override that returns a real id takes
            // priority over Bindable.
            getLayoutResId() != -1 -> {
                val view = inflater.inflate(getLayoutResId(), container, false)
                viewUnbinder = ButterKnife.bind(this, view)
                view
            }
            this is Bindable<*> -> {
                inflateSourceBinding(this, container)
            }
            else -> null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (this as? Bindable<*>)?.let { it.sourceBinding = null }
        viewUnbinder?.unbind()
    }

    @LayoutRes
    protected open fun getLayoutResId() = -1

    @StyleRes
    protected open fun getThemeResId() = R.style.AppTheme_FullScreenDialog

    private fun <T : ViewBinding> inflateSourceBinding(bindable: Bindable<T>, container: ViewGroup?): View? {
        bindable.sourceBinding = bindable.inflateBinding(container) as T
        return bindable.sourceBinding?.root
    }
}
