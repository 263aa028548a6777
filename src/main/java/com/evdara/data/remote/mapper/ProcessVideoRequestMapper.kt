/*
 * Wraps an integer in a ProcessVideoRequest to implement the Mapper interface.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.video.ProcessVideoRequest

class ProcessVideoRequestMapper : Mapper<Int, ProcessVideoRequest> {
    override fun map(item: Int): ProcessVideoRequest {
        return ProcessVideoRequest(item)
    }
}
