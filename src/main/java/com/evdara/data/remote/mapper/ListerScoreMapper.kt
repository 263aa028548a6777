/*
 * Reads the lister score from the response, or null when the data block is absent.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ListerScoreRemote

class ListerScoreMapper : Mapper<ListerScoreRemote, String?> {
    override fun transform(item: ListerScoreRemote): String? {
        return item.data?.lister_score
    }
}
