package com.evdara.common.utils;

import com.google.gson.t;

public abstract class GsonSupport implements t {

    /**
     * Returns a new ModelTypeAdapterFactory on every call.
     */
    public static t createAdapterFactory() {
        return new ModelTypeAdapterFactory();
    }
}
