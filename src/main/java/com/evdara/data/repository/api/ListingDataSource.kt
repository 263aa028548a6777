/*
 * Declares a single operation that loads review details as a list.
 */
package com.evdara.data.repository.api

import com.evdara.reviews.ReviewDetail
import io.reactivex.Single

interface ListingDataSource {

    fun getItems(): Single<List<ReviewDetail>>

}
