package com.evdara.data.remote.entity

/**
 * Holds one nullable Stripe checkout session id string.
 */
data class CheckoutSessionIdRemote(val stripe_checkout_session_id: String?)
