/*
 * Holds one trust entry's optional, mutable description text, null by default.
 */
package com.evdara.data.remote.entity

data class TrustItemRemote(var description: String? = null)
