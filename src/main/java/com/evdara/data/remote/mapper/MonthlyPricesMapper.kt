/*
 * Copies the previous and current prices into MonthlyPrices and reads no other fields. A null
 * remote maps straight to null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.MonthlyPricesRemote
import com.evdara.model.MonthlyPrices

class MonthlyPricesMapper : Mapper<MonthlyPricesRemote?, MonthlyPrices?> {

    override fun transform(remote: MonthlyPricesRemote?): MonthlyPrices? {
        return remote?.let {
            MonthlyPrices(previous = it.previous, current = it.current)
        }
    }
}
