/*
 * Hosts the login screen inflated from the welcome layout. Once the view exists, it binds the
 * layout, pads the login button by the bottom system-window inset, wires the button's click to the
 * presenter, attaches itself and starts the presenter. The presenter later enables the button, and
 * a click forwards to the host's LoginListener when the host implements it. Detaching cancels the
 * presenter's requests.
 */
package com.evdara.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import com.evdara.binding.LoginBinding
import com.evdara.di.ComponentProvider
import com.evdara.di.component.ComponentBase
import com.evdara.di.component.LogInComponent
import com.evdara.presentation.base.CoreFragment
import es.inmovens.badi.R
import javax.inject.Inject

class LoginFragment : CoreFragment(), ComponentProvider<LogInComponent>, LoginView {

    companion object {
        /**
         * The JvmStatic annotation lets Java callers invoke newInstance on the class itself; it
         * simply returns create().
         */
        @JvmStatic
        fun newInstance(): LoginFragment {
            return create()
        }

        fun create(): LoginFragment {
            val fragment = LoginFragment()

            return fragment
        }
    }

    interface LoginListener {

        fun onLoginSuccess()

    }

    @Inject lateinit var presenter: LoginPresenter

    private var listener: LoginListener? = null
    private var binding: LoginBinding? = null

    override fun provideDefaultComponent(): ComponentBase {
        return getComponent(LogInComponent::class.java)
    }

    override fun injectComponent() {
        component().inject(this)
    }

    override fun component(): LogInComponent {
        return component as LogInComponent
    }

    override fun openNextScreen() {
        listener?.onLoginSuccess()
    }

    override fun setLoginButtonEnabled() {
        binding?.loginButton?.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // For a host that is not a LoginListener, the listener stays null and openNextScreen does
        // nothing.
        if (context is LoginListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        presenter.cancelRequests()
    }

    override val layoutId: Int get() {
        return R.layout.fragment_welcome
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoginBinding.bind(view)
        binding?.loginButton?.setOnApplyWindowInsetsListener { insetView, insets -> applyBottomInset(insetView, insets) }
        binding?.loginButton?.let {
            it.setOnClickListener { onButtonClick() }
        }
        // The view is attached before onStart so the tip observer can reach it when the call
        // finishes.
        presenter.attachView(this)
        presenter.onStart()
    }

    /**
     * Only the bottom padding is replaced, and the insets are returned unchanged so that other
     * views still receive them.
     */
    private fun applyBottomInset(view: View, insets: WindowInsets): WindowInsets {
        val bottom = insets.systemWindowInsetBottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }

    private fun onButtonClick() {
        presenter.onLoginButtonClicked()
    }

}
