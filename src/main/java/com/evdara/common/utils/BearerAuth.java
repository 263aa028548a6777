/*
 * Returns the token prefixed with "Bearer ", for example "abc" becomes "Bearer abc".
 */
package com.evdara.common.utils;

public class BearerAuth {

    public static String bearer(String token) {
        return "Bearer " + token;
    }

}
