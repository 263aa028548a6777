/*
 * Converts values to JSON and back, by Class or reflective Type.
 */
package com.evdara.analytics.tracking

import java.lang.reflect.Type

interface JsonMapper {

    fun <T> toJson(obj : T) : String

    fun <T> fromJson(json : String, type: Type) : T

    fun <T> fromJson(json : String, clz : Class<T>) : T

}
