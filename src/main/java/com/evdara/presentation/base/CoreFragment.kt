/*
 * Base fragment that mirrors the activity base: optional injection on attach, a view built either
 * from a layout resource with ButterKnife or from a Bindable's view binding, and nested back
 * handling. The parent activity calls handleBackPressed. That method first offers the press to
 * visible CoreFragment children and then pops this fragment's own child back stack. Activity
 * results are forwarded to child fragments, and getComponent pulls a typed component from the
 * hosting activity.
 */
package com.evdara.presentation.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.evdara.di.Bindable
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.common.utils.DialogHelper
import com.evdara.presentation.ErrorMvp

abstract class CoreFragment : Fragment(), ReadyView, PresenterAware {

    protected var component: ComponentBase? = defaultComponent
        private set
    private var unbinder: Unbinder? = null
    protected open val layoutId: Int
        get() = -1

    private val isBackHandledByChild: Boolean
        get() {
            val childFragmentManager = childFragmentManager
            var isChildHandled = false
            for (fragment in childFragmentManager.fragments) {
                if (fragment != null && fragment.isVisible && fragment is CoreFragment) {
                    val fragmentBase = fragment as CoreFragment
                    // Using or rather than || lets every visible child handle the press, even
                    // after an earlier child has returned true.
                    isChildHandled = isChildHandled or fragmentBase.handleBackPressed()
                }
            }
            return isChildHandled
        }

    protected open fun provideDefaultComponent(): ComponentBase? {
        return CoreActivity.getDefaultComponent()
    }

    // Pops this fragment's own back stack when no visible child consumed the back press.
    open fun handleBackPressed(): Boolean {
        // Example: if no child claims the press and the child back stack has two entries, one
        // entry is popped and true is returned. With zero entries it returns false, so the
        // activity falls back to its default behaviour. The lambda only serves to run popBackStack
        // inside the boolean chain.
        return isBackHandledByChild || userVisibleHint && childFragmentManager.backStackEntryCount > 0 && ({
            childFragmentManager.popBackStack()
            true
        }).invoke()
    }

    override fun isReady(): Boolean {
        return isAdded && !isRemoving
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child gets the result, whether visible or not.
        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // The default provider returns null, so injectComponent runs only when a subclass
        // overrides provideDefaultComponent, and it runs before super.onAttach.
        this.component = provideDefaultComponent()
        if (component != null) {
            injectComponent()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null
        if (layoutId != -1) {
            view = inflater.inflate(layoutId, container, false)
            unbinder = ButterKnife.bind(this, view)
        } else if (this is Bindable<*>) {
            val fragment = this as Bindable<ViewBinding>
            fragment.sourceBinding = fragment.inflateBinding(container)
            fragment.sourceBinding?.let {
                view = it.root
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps it from holding on to the destroyed view hierarchy while the
        // fragment instance lives on.
        if (this is Bindable<*>) {
            (this as Bindable<*>).sourceBinding = null
        }
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    protected open fun injectComponent() {}

    protected fun <C> getComponent(componentType: Class<C>): C {
        // Throws if the activity is not a ComponentProvider, if the returned component is not a
        // componentType, or if it is null.
        return componentType.cast((activity as ComponentProvider<C>).component())!!
    }

    override fun attachPresenter(error: ErrorMvp) {
        DialogHelper.showOkDialog(activity, error.title, error.message).show()
    }

    companion object {
        private val defaultComponent: ComponentBase? = null
    }
}
