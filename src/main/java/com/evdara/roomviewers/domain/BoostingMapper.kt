package com.evdara.roomviewers.domain

import com.evdara.model.Room2

/* Maps the boosting details of a room to its boosting state */
class BoostingMapper {
  /**
   * Branches are checked top to bottom; each !! is reached only after the matching hasValue check
   * passed.
   */
  fun map(badiRoom: Room2) = when {
    badiRoom.boosting().none ->  BoostingState.Available
    badiRoom.boosting().hasValue && badiRoom.boosting().value()!!.canBeBoosted.none -> BoostingState.Available
    badiRoom.boosting().hasValue && badiRoom.boosting().value()!!.canBeBoosted.hasValue &&
        !badiRoom.boosting().value()!!.canBeBoosted.value()!! -> BoostingState.Available
    badiRoom.boosting().hasValue && badiRoom.boosting().value()!!.canBeBoosted.hasValue &&
        badiRoom.boosting().value()!!.canBeBoosted.value()!! && !badiRoom.boosting().value()!!.isBoosted -> BoostingState.Boosted
    else -> BoostingState.NotBoosted
  }
}
