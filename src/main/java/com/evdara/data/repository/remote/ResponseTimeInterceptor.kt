/*
 * Measures each request's round trip and reports it as an analytics event, then returns the
 * response unchanged. The event carries the success flag, the Badi-Connection request header (null
 * when the request lacks it) and the formatted duration.
 */
package com.evdara.data.repository.remote

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvents
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResponseTimeInterceptor(private val analytics: Analytics) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Reported status is the success flag of the response
        val status = response.isSuccessful.toString()
        val connection = request.header("Badi-Connection")
        val duration = formatDuration(response)
        // Every request passing through this interceptor is tracked as the uploadPicture event,
        // whatever its URL.
        analytics.track(AnalyticsEvents.uploadPicture(status, connection, duration))
        return response
    }

    private fun formatDuration(response: Response): String {
        // toSeconds truncates, so 1999 ms is reported as "1s" and anything under a second as "0s".
        val duration = response.receivedResponseAtMillis - response.sentRequestAtMillis
        return String.format(Locale.US,
                "%ds",
                TimeUnit.MILLISECONDS.toSeconds(
                        duration))
    }
}
