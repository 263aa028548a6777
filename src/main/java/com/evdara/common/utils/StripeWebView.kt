/*
 * Hosts a Stripe Checkout flow in a WebView and reports progress by matching URL substrings.
 * loadCheckout must run first. It stores the start URL and listener, builds a redirect script from
 * the session ID and API key, installs the client and loads the URL. When the start URL finishes
 * loading, the client runs the script. After that, the client watches resource loads, page starts
 * and page finishes for recover, success and checkout URLs, and calls the matching listener
 * method.
 */
package com.evdara.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat

class StripeWebView(context: Context) : WebView(context) {

    /**
     * Both fields are assigned in loadCheckout before the client is installed, so client callbacks
     * can read them.
     */
    private lateinit var initialUrl: String
    private lateinit var listener: StripeCheckoutListener

    /**
     * JavaScript is needed to run the checkout script; DOM storage and automatic window opening
     * are enabled alongside it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(script: String) {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        webViewClient = StripeWebViewClient(script)
    }

    /**
     * The script calls Stripe(...), so the page at the start URL must define Stripe; it redirects
     * to checkout for the given session.
     */
    private fun buildCheckoutScript(sessionId: String, stripeApiKey: String): String {
        return """
        var stripe = Stripe("$stripeApiKey");
        stripe.redirectToCheckout({ sessionId: "$sessionId" })
        .then(function (result) {
        result.error.message = 'Error'
        });
      """
    }

    /**
     * Every substring must be present, in any order and case-sensitively; the recover and success
     * checks build on this one.
     */
    private fun matchesBookingBase(url: String): Boolean = "badi" in url && "booking" in url && "requests" in url

    private fun matchesRecoverUrl(url: String): Boolean = matchesBookingBase(url) && "recover" in url

    private fun matchesCheckoutUrl(url: String): Boolean = "stripe" in url && "checkout" in url && "pay" in url

    private fun matchesSuccessUrl(url: String): Boolean = matchesBookingBase(url) && "success" in url

    fun loadCheckout(url: String, sessionId: String, stripeApiKey: String, stripeCheckoutListener: StripeCheckoutListener) {
        initialUrl = url
        listener = stripeCheckoutListener
        val script = buildCheckoutScript(sessionId, stripeApiKey)
        configureWebView(script)
        loadUrl(initialUrl)
    }

    /**
     * An inner class, so it can read initialUrl, listener and the URL matchers of the enclosing
     * view.
     */
    inner class StripeWebViewClient(private val script: String) : WebViewClientCompat() {

        /**
         * Fires for subresources as well as pages, so a recover URL the page merely fetches also
         * triggers onRecoverRequested, possibly more than once.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            if (url != null && matchesRecoverUrl(url)) {
                listener.onRecoverRequested()
            } else {
                super.onLoadResource(view, url)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (url != null) {
                when {
                    // Only an exact match with the stored start URL runs the script, each time
                    // that URL finishes loading. evaluateJavascript returns Unit, so the super
                    // call after ?: runs only when view is null.
                    url == initialUrl -> view?.evaluateJavascript(script) {} ?: super.onPageFinished(view, url)
                    matchesCheckoutUrl(url) -> listener.onCheckoutPageFinished()
                    else -> super.onPageFinished(view, url)
                }
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Success is reported as navigation to the success URL begins, before that page
            // renders.
            if (url != null && matchesSuccessUrl(url)) {
                listener.onPaymentSucceeded()
            } else {
                super.onPageStarted(view, url, favicon)
            }
        }
    }
}
