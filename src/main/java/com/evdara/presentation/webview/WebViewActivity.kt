/*
 * Hosts a WebView that loads a URL passed in an intent extra, after setting a cookie for it, and
 * reports page progress to an injected presenter. createIntent stores the URL, and onCreate
 * attaches this view to the presenter and hands the URL over. loadUrlWithCookie sets up cookies,
 * JavaScript and a WebViewClient before it loads the page. The client keeps http and https
 * navigation inside the WebView and sends any other scheme to an external app. Back presses step
 * through the WebView history before the activity closes, and onDestroy detaches from the
 * presenter.
 */
package com.evdara.presentation.webview

import com.evdara.ui.contract.ProfileDetailsContract
import com.evdara.common.di.component.ActivityComponent
import com.evdara.presentation.webview.ComponentFactory
import com.evdara.presentation.webview.WebViewComponent as RoomComponent
import com.evdara.presentation.webview.WebViewModule
import androidx.viewbinding.ViewBinding
import com.evdara.common.utils.ViewUtils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.lifecycle.Lifecycle
import com.evdara.presentation.webview.WebViewPresenter
import com.evdara.presentation.webview.WebViewView
import com.evdara.binding.ActivityWebviewBinding
import com.evdara.ui.contract.ContractActivity as BaseActivity
import javax.inject.Inject

class WebViewActivity : BaseActivity(), ProfileDetailsContract, WebViewView {

    lateinit var binding: ActivityWebviewBinding

    @Inject
    lateinit var presenter: WebViewPresenter


    companion object WebViewLauncher {
        private const val ARG_URL_ID = "ARG_URL_ID"

        /**
         * The URL is read back under the same key in onCreate, and an intent without it never
         * reaches the presenter.
         */
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            with(intent) {
                putExtra(ARG_URL_ID, url)
            }
            return intent
        }
    }

    /**
     * The cast throws ClassCastException if the activity's component is not a WebViewComponent,
     * and inject fails with it.
     */
    override fun getRoomComponent(): RoomComponent {
        return getComponent() as RoomComponent
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadUrlWithCookie(url: String, cookie: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        // Configurar cookie con atributos
        val cookieValue = "$cookie; Path=/; Secure; HttpOnly; SameSite=Lax"
        // Fixed attributes are appended to the given cookie, so "session=abc" is stored as
        // "session=abc; Path=/; Secure; HttpOnly; SameSite=Lax" for this URL; setting it before
        // loadUrl lets the first request carry it.
        cookieManager.setCookie(url, cookieValue)

        // Forzar el guardado de cookies
        cookieManager.flush()

        binding.webView.settings.javaScriptEnabled = true

        // Configurar WebViewClient para notificar la carga y abrir esquemas externos
        binding.webView.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageStarted(
                view: android.webkit.WebView?,
                url: String?,
                favicon: android.graphics.Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Page start and finish are forwarded to the presenter without the URL.
                presenter.onPageStarted()
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                super.onPageFinished(view, url)
                presenter.onPageFinished()
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                // The deprecated overload wraps the string in UrlRequest so both overloads share
                // one decision path; only its url is read below.
                return shouldOverrideUrlLoading(view, UrlRequest(url))
            }

            override fun shouldOverrideUrlLoading(
                view: android.webkit.WebView?,
                request: android.webkit.WebResourceRequest
            ): Boolean {
                val url = request.url
                // A URI without a scheme becomes an empty string, fails the http/https test and
                // goes to the external-app branch.
                val scheme = url.scheme ?: ""

                // Permitir esquemas http y https dentro del WebView
                if (scheme == "http" || scheme == "https") {
                    return false // Dejar que el WebView cargue normalmente
                }

                try {
                    // Intentar abrir aplicaciones externas para esquemas personalizados (ej. intent://, tel:, mailto:)
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, url)
                    intent.addCategory(android.content.Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector leaves the system to resolve the intent by
                    // action, category and data alone, so tel:123 goes to whatever app handles tel
                    // URIs.
                    intent.component = null
                    intent.selector = null
                    // If the view or its context is null, nothing is launched, yet the URL is
                    // still reported as handled.
                    view?.context?.startActivity(intent)
                } catch (e: Exception) {
                    // No hay aplicación para manejar el esquema; se ignora
                }
                // Returning true for every non-web scheme, even when no app was found, keeps such
                // URLs from loading inside the WebView.
                return true // Indicar que el WebViewClient ha manejado la URL
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun inject() {
        getRoomComponent().inject(this)
    }

    override fun showLoading() {
        ViewUtils.show(binding.progressView.progress)
    }

    override fun hideLoading() {
        ViewUtils.hide(binding.progressView.progress)
    }

    override fun buildComponent(): ActivityComponent {
        // The component is built with a new WebViewModule, and getRoomComponent casts it back to
        // reach inject.
        return ComponentFactory.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).webViewModule(WebViewModule())
            .build()
    }

    override fun initListeners() {
        binding.close.setOnClickListener {
            onButtonClicked(it)
        }
    }

    private fun onButtonClicked(view: View) {
        // The presenter decides what closing does; the clicked view is not used.
        presenter.onCloseClicked()
    }

    override fun inflateBinding(): ViewBinding {
        // binding is lateinit and every WebView and progress-view access reads it, so inflation
        // must happen before any of them.
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        return binding
    }

    override fun isReady(): Boolean {
        // True only in the STARTED or RESUMED states.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onBackPressed() {
        // Back first steps through the WebView history; the activity closes only when no history
        // is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so it must already be injected by super.onCreate, or this line
        // throws.
        presenter.attachView(this)
        intent?.let {
            val url = it.getStringExtra(ARG_URL_ID)
            url?.let { presenter.onUrlReceived(it) }
        }
        initListeners()
    }

    override fun onDestroy() {
        // Detaches from the presenter before the base teardown runs, matching attachView in
        // onCreate.
        presenter.detachView()
        super.onDestroy()
    }
}
