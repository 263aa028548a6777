/*
 * Gives static access to the Gson TypeAdapterFactory for model types, building a new
 * ModelTypeAdapterFactory on each call.
 */
package com.evdara.common.utils;

import com.google.gson.TypeAdapterFactory;

public abstract class GsonSupport implements TypeAdapterFactory {

    public static TypeAdapterFactory createAdapterFactory() {
        return new ModelTypeAdapterFactory();
    }
}
