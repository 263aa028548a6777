/*
 * Derives a Boosting from the remote status string, and returns null when the remote object is
 * null. The heading is always wrapped as the Boosting text.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.BoostingRemote
import com.evdara.model.Boosting
import com.evdara.model.Optional

class BoostingMapper {

    fun map(boostingRemote: BoostingRemote?): Boosting? =
            boostingRemote?.run {
                var isNew = false
                var enabled = Optional.absent<Boolean>()
                // "active" sets only isNew, and "can_be_boosted" sets only enabled=true. "boosted"
                // sets both, giving isNew=true and enabled=false. Any other status, including
                // "inactive", keeps isNew=false and enabled absent.
                when (status) {
                    "active" -> isNew = true
                    "can_be_boosted" -> {
                        enabled = Optional.of(true)
                    }
                    "inactive" -> isNew = false
                    "boosted" -> {
                        enabled = Optional.of(false)
                        isNew = true
                    }
                }

                Boosting(
                        isNew = isNew,
                        enabled = enabled,
                        text = Optional.of(heading)
                )
            }
}
