/*
 * Builds a Trust from TrustRemote, turning its items into description strings through
 * TrustItemMapper and wrapping lister_score in Optional.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.TrustRemote
import com.evdara.model.Optional
import com.evdara.model.Trust

class TrustMapper(
        private val trustItemMapper: TrustItemMapper
) : Mapper<TrustRemote?, Trust?> {

    /**
     * A null remote returns null, and null items become an empty list.
     */
    override fun transform(remote: TrustRemote?): Trust? {
        val trust = remote?.run {
            Trust(
                    items = trustItemMapper.mapList(items ?: emptyList()),
                    listerScore = Optional.of(lister_score)
            )
        }
        return trust
    }
}
