/*
 * Hands out a WebViewComponent without generated code. The setters record the three inputs, and
 * build() checks them and returns an object whose inject() sets the activity's presenter.
 */
package com.evdara.presentation.webview

import com.evdara.di.component.AppComponent
import com.evdara.di.factory.ActivityModule

/**
 * Builds WebViewComponent from the application component, the activity's ActivityModule and a
 * WebViewModule; all three are required.
 */
class ComponentFactory private constructor() {

    /**
     * Each of the three inputs stays null until its setter runs, and the last value set wins.
     */
    private var appComponent: AppComponent? = null
    private var activityModule: ActivityModule? = null
    private var webViewModule: WebViewModule? = null

    fun applicationComponent(component: AppComponent) = apply { appComponent = component }

    fun activityModule(module: ActivityModule) = apply { activityModule = module }

    fun webViewModule(module: WebViewModule) = apply { webViewModule = module }

    fun build(): WebViewComponent {
        // The checks run in this order, so a build() with nothing set throws IllegalStateException
        // naming AppComponent first.
        val app = checkNotNull(appComponent) { "AppComponent must be set" }
        val activityModule = checkNotNull(this.activityModule) { "ActivityModule must be set" }
        val module = checkNotNull(webViewModule) { "WebViewModule must be set" }
        return object : WebViewComponent {
            override fun inject(activity: WebViewActivity) {
                // Each inject call makes a new presenter, reading preferencesHelper and the
                // activity at that moment rather than at build time.
                activity.presenter = module.provideWebViewPresenter(app.preferencesHelper, activityModule.provideActivity())
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder() = ComponentFactory()
    }
}
