/*
 * Holds one optional Boolean for a zero-deposit interest update, null by default.
 */
package com.evdara.data.remote.entity

data class ZeroDepositInterestInMeUpdateRequest(val zero_deposit_interest: Boolean? = null)
