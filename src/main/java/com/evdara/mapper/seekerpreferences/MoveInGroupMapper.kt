/*
 * Turns a nullable numeric code into the matching move-in group by comparing it with each group's
 * code in turn.
 */
package com.evdara.mapper.seekerpreferences

import com.evdara.Mapper
import com.evdara.preferences.MoveInGroup

class MoveInGroupMapper : Mapper<Int?, MoveInGroup?> {

    override fun map(item: Int?): MoveInGroup? {
        // Null or any unknown code falls to the else branch and gives null.
        return when (item) {
            MoveInGroup.MoveInGroupSingle.code -> MoveInGroup.MoveInGroupSingle
            MoveInGroup.MoveInGroupCouple.code -> MoveInGroup.MoveInGroupCouple
            MoveInGroup.MoveInGroupGroup.code -> MoveInGroup.MoveInGroupGroup
            MoveInGroup.MoveInGroupFamily.code -> MoveInGroup.MoveInGroupFamily
            else -> null
        }
    }
}
