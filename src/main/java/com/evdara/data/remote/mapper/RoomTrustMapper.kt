/*
 * Wraps the remote verified flag in Optional.of to build a RoomTrust. A null remote object maps to
 * null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.RoomTrustRemote
import com.evdara.model.Optional
import com.evdara.model.RoomTrust

class RoomTrustMapper : Mapper<RoomTrustRemote?, RoomTrust?> {
    override fun transform(remote: RoomTrustRemote?): RoomTrust? {
        return remote?.run {
            RoomTrust(Optional.of(verified))
        }
    }

}
