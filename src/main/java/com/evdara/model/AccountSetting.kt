/*
 * Serializable holder for a single account setting, the SMS consent flag, which defaults to
 * Optional.absent(); equality, hash and text form all come from that one field.
 */
package com.evdara.model

import java.io.Serializable

class AccountSetting(val smsConsent: Optional<Boolean> = Optional.absent()) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountSetting)
      return false
    if (smsConsent != other.smsConsent)
      return false
    return true
  }

  override fun hashCode(): Int {
    return smsConsent.hashCode()
  }

  override fun toString(): String {
    return "AccountSetting(smsConsent=$smsConsent)"
  }
}
