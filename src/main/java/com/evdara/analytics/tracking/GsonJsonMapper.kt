/*
 * Implements JsonMapper by passing each call straight to the injected Gson, whose settings decide
 * the format.
 */
package com.evdara.analytics.tracking

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonJsonMapper(private val gson : Gson) : JsonMapper {

    override fun <T> toJson(value: T): String {
        return gson.toJson(value)
    }

    /**
     * Serves generic targets given as a Type; T comes from the caller's expected type.
     */
    override fun <T> fromJson(json: String, type: Type): T {
        val res : T = gson.fromJson(json, type)
        return res
    }

    override fun <T> fromJson(json: String, targetClass: Class<T>): T {
        return gson.fromJson(json, targetClass)
    }
}
