/*
 * Reduces each trust item to its description and gives null for a null item. mapList keeps the
 * Mapper default.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.TrustItemRemote

class TrustItemMapper : Mapper<TrustItemRemote?, String?> {

    override fun transform(remote: TrustItemRemote?): String? = remote?.description

    override fun mapList(list: List<TrustItemRemote?>): List<String?> = super.mapList(list)
}
