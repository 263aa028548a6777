/*
 * Turns any unsuccessful HTTP response in an OkHttp chain into a thrown NetworkException.
 * intercept returns successful responses unchanged. Otherwise throwOnError parses the error body
 * as NetworkErrorRemote through the JSON mapper and maps it to a NetworkError. When the body is
 * null, it builds the error from the status code and message instead.
 */
package com.evdara.data.repository.remote

import com.evdara.data.remote.entity.NetworkErrorRemote
import com.evdara.domain.exception.NetworkError
import com.evdara.domain.exception.NetworkException
import com.evdara.analytics.tracking.JsonMapper
import com.evdara.data.remote.mapper.NetworkErrorMapper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class NetworkErrorInterceptor(private val jsonSerializer: JsonMapper,
                              private val networkErrorRemoteMapper: NetworkErrorMapper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            throwOnError(response)
        }
        return response
    }

    private fun throwOnError(response: Response) {
        val body = response.body

        if (body != null) {
            // body.string() consumes the body stream, so the error body can't be read again after
            // this.
            throw NetworkException.wrap(parseError(body))
        } else{
            // The status code is stringified, so 404 becomes "404".
            throw NetworkException.wrap(NetworkError.create(response.code.toString(), response.message))
        }

    }

    private fun parseError(body: ResponseBody): NetworkError {
        return networkErrorRemoteMapper.map(jsonSerializer.fromJson(body.string(), NetworkErrorRemote::class.java))
    }

}
