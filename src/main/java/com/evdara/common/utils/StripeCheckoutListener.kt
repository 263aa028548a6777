/*
 * Callbacks raised by StripeWebView when checkout pages and redirects reach recognised URLs.
 */
package com.evdara.common.utils

interface StripeCheckoutListener {
    fun onCheckoutPageFinished()
    fun onRecoverRequested()
    fun onPaymentSucceeded()
}
