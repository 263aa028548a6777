/*
 * Sends a caught throwable to the local log and to Firebase Crashlytics, first setting custom keys
 * that describe it. The user id is attached when one is stored, and the throwable is sorted by
 * type into the exception key. Network errors also carry their code and message. All keys are set
 * before recordException so they travel with that report.
 */
package com.evdara.common.utils

import com.evdara.core.fragment.isPositive
import com.evdara.domain.preferences.AppPreferences
import com.evdara.domain.exception.NetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import timber.log.Timber

class CrashReporter(private val preferencesHelper: AppPreferences) {

    fun reportException(throwable: Throwable) {
        Timber.e(throwable)
        val userId = preferencesHelper.userId
        // Ids for which isPositive is false are not sent, so no user id or user key is set on this
        // call.
        if (userId.isPositive()) {
            FirebaseCrashlytics.getInstance().setUserId(userId.toString())
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_USER_ID, userId)
        }
        // Branches are checked in order, so a throwable that matches more than one type is
        // labelled by the first. Only the network branch sets the code and message keys.
        when (throwable) {
            is NetworkException -> {
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_EXCEPTION, KEY_EXCEPTION_VALUE_NETWORK)
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_CODE, throwable.networkError.code)
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_MESSAGE, throwable.networkError.message)
            }
            is IOException -> {
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_EXCEPTION, KEY_EXCEPTION_VALUE_IO)
            }
            is IllegalStateException -> {
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_EXCEPTION, KEY_EXCEPTION_VALUE_ILLEGAL_STATE)
            }
            else -> {
                FirebaseCrashlytics.getInstance().setCustomKey(KEY_EXCEPTION, KEY_EXCEPTION_VALUE_OTHER)
            }
        }
        throwable.message?.let { message ->
            FirebaseCrashlytics.getInstance().setCustomKey(KEY_MESSAGE_THROWABLE, message)
        }
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_EXCEPTION = "exception"
        const val KEY_CODE = "code"
        const val KEY_MESSAGE = "message"
        const val KEY_MESSAGE_THROWABLE = "throwable_message"
        const val KEY_EXCEPTION_VALUE_NETWORK = "network"
        const val KEY_EXCEPTION_VALUE_IO = "IO"
        const val KEY_EXCEPTION_VALUE_ILLEGAL_STATE = "illegal_state"
        const val KEY_EXCEPTION_VALUE_OTHER = "other"
    }
}
