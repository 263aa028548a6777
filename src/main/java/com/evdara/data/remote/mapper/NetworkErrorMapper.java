/*
 * Turns a remote error response into a NetworkError carrying its code and message. When the
 * response or its error body is missing, it returns an unknown error instead.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.NetworkErrorBodyRemote;
import com.evdara.data.remote.entity.NetworkErrorRemote;
import com.evdara.domain.exception.NetworkError;

public class NetworkErrorMapper {

    public NetworkError map(final NetworkErrorRemote input) {
        if(input != null && input.error != null) {
            final NetworkErrorBodyRemote error = input.error;
            return NetworkError.create(error.code, error.message);
        }else{
            return NetworkError.createUnknown();
        }
    }

}
