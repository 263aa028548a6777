package com.evdara.roomviewers.domain

import com.evdara.model.Room

/* Maps the boosting details of a room to its boosting state */
class BoostingMapper {
  /**
   * Branches are checked top to bottom; each !! is reached only after the matching isPresent check
   * passed.
   */
  fun map(badiRoom: Room) = when {
    badiRoom.boosting.isAbsent ->  BoostingState.Available
    badiRoom.boosting.isPresent && badiRoom.boosting.value()!!.enabled.isAbsent -> BoostingState.Available
    badiRoom.boosting.isPresent && badiRoom.boosting.value()!!.enabled.isPresent &&
        !badiRoom.boosting.value()!!.enabled.value()!! -> BoostingState.Available
    badiRoom.boosting.isPresent && badiRoom.boosting.value()!!.enabled.isPresent &&
        badiRoom.boosting.value()!!.enabled.value()!! && !badiRoom.boosting.value()!!.isNew -> BoostingState.Boosted
    else -> BoostingState.NotBoosted
  }
}
