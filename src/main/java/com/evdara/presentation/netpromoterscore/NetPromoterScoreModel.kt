package com.evdara.presentation.netpromoterscore

import com.evdara.model.Score
import com.evdara.presentation.model.NetPromoterScoreSection

/**
 * Mutable state shared through the presenter: the current survey section, the score being built
 * and an optional threshold.
 */
class NetPromoterScoreModel {
    lateinit var netPromoterScoreSection: NetPromoterScoreSection
    lateinit var netPromoterScore: Score

    var threshold: Int? = Score.NONE
        set(value) {
            field = value
        }
}
