/*
 * Wraps an integer in a RoomIdRequest to implement the Mapper interface.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.RoomIdRequest

class RoomIdRequestMapper : Mapper<Int, RoomIdRequest> {
    override fun map(item: Int): RoomIdRequest {
        return RoomIdRequest(item)
    }
}
