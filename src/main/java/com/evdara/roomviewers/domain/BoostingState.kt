package com.evdara.roomviewers.domain

import java.io.Serializable

/* The domain boosting state of a room */
sealed class BoostingState : Serializable {
  /**
   * Match states with is, not ===, since Java deserialization can create a second instance.
   */
  object NotBoosted : BoostingState()
  object Available : BoostingState()
  object Boosted : BoostingState()
}
