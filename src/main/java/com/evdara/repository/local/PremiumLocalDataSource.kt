/*
 * Declares local storage for the premium capability list: saving it as a Completable and reading
 * it back as a Single.
 */
package com.evdara.repository.local

import com.evdara.data.model.purchase.CapabilityType
import io.reactivex.Completable
import io.reactivex.Single

interface PremiumLocalDataSource {

    fun savePremiumCapabilities(capabilities: List<CapabilityType>): Completable

    fun getPremiumCapabilities(): Single<List<CapabilityType>>

}
