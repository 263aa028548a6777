package com.evdara.data.remote.entity

/**
 * Generic network entity that consolidates a type [T] in its 'data' field.
 * May contain a 'next_page_token' field used for loading paginated data.
 */
class ResponseRemote<out T>(
        val data: T,
        var next_page_token: String? = null
)
