/*
 * Base activity that sets up optional dependency injection, sets its content from either a layout
 * resource bound with ButterKnife or a view binding, and routes back and up navigation. In
 * onCreate it asks provideComponent for a component and calls injectComponent before the platform
 * setup, then picks the content source by layoutId. Back presses go first to visible CoreFragment
 * children and reach the platform only if none of them claims the press. Errors passed to
 * attachPresenter are shown as an OK dialog.
 */
package com.evdara.presentation.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.Unbinder
import com.evdara.BadiApplication
import com.evdara.di.component.AppComponent
import com.evdara.di.component.ComponentBase
import com.evdara.di.factory.ActivityModule
import com.evdara.common.utils.DialogHelper
import com.evdara.presentation.ErrorMvp
import es.inmovens.badi.R

abstract class CoreActivity : AppCompatActivity(), ReadyView, PresenterAware {

    /**
     * Stays null unless a subclass overrides provideComponent, because the default component is
     * null; injectComponent runs only when this is non-null.
     */
    protected var component: ComponentBase? = defaultComponent
        private set
    private var unbinder: Unbinder? = null
    protected val diComponent: AppComponent
        get() = (application as BadiApplication).diComponent

    protected open val defaultBinding: ViewBinding?
        get() = DEFAULT_BINDING

    fun createDelegate(): ActivityModule = ActivityModule(this)

    /**
     * The -1 sentinel means there is no layout resource, so onCreate uses the root of
     * defaultBinding instead.
     */
    protected open val layoutId: Int
        get() = -1

    /**
     * True in the STARTED and RESUMED states.
     */
    override fun isReady(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onBackPressed() {
        if (!isBackHandledByFragment) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are already set when the
        // platform restores fragments that may use them.
        this.component = provideComponent()
        if (component != null) {
            injectComponent()
        }
        super.onCreate(savedInstanceState)
        if (layoutId == -1) {
            setContentView(defaultBinding?.root)
        } else {
            setContentView(layoutId)
            unbinder = ButterKnife.bind(this)
        }
    }

    override fun onDestroy() {
        // Only the layout-resource path sets unbinder, so ButterKnife bindings are released only
        // for that path.
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                // With fragments on the back stack, Up pops all of them at once (a null name with
                // the inclusive flag); with an empty stack the activity finishes.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } else {
                    supportFinishAfterTransition()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected open fun injectComponent() {}
    protected open fun provideComponent(): ComponentBase? {
        return defaultComponent
    }

    private val isBackHandledByFragment: Boolean
        get() {
            var handled = false
            for (fragment in supportFragmentManager.fragments) {
                if (fragment != null && fragment.isVisible && fragment is CoreFragment) {
                    val fragmentBase = fragment as CoreFragment
                    // The non-short-circuit or still calls handleBackPressed on every visible
                    // CoreFragment, even after an earlier one has returned true.
                    handled = handled or fragmentBase.handleBackPressed()
                }
            }
            return handled
        }

    override fun attachPresenter(error: ErrorMvp) {
        DialogHelper.showOkDialog(this, error.title, error.message).show()
    }

    companion object {
        private val DEFAULT_BINDING: ViewBinding? = null
        private val defaultComponent: ComponentBase? = null
        private val ORIGIN_NAVIGATION_POINT_KEY =
            CoreActivity::class.java.simpleName + ".EXTRA_ORIGIN_NAVIGATION_POINT"

        fun getDefaultComponent(): ComponentBase? {
            return defaultComponent
        }

        fun getOriginNavigationPointKey(): String {
            return ORIGIN_NAVIGATION_POINT_KEY
        }
    }
}
