package com.evdara.presentation.netpromoterscore

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Fetches review info from the Play review API once, at construction, and later uses it to start
 * the in-app review flow. It reports back through ReviewListener when that flow completes.
 */
class InAppReviewManager(
    private val reviewManager: ReviewManager,
    private val activity: Activity
) {
    private var reviewInfo: ReviewInfo? = null

    init {
        // Request the review info up front so the review flow can be launched later.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful()) {
                reviewInfo = request.getResult()
            }
        }
    }

    /**
     * While the review info request has not succeeded, nothing is launched and the listener is not
     * called.
     */
    fun launchReviewFlow(listener: ReviewListener) {
        reviewInfo?.let {
            val flow = reviewManager.launchReviewFlow(activity, it)
            flow.addOnCompleteListener { listener.onFinished() }
        }
    }

    interface ReviewListener {
        fun onFinished()
    }
}
