/*
 * Holds a mutable Boolean flag that defaults to false and that subclasses can inherit.
 */
package com.evdara.data.remote.entity

private const val DEFAULT_FLAG_VALUE = false

open class SimpleFlagFeatureRemote(var flag: Boolean = DEFAULT_FLAG_VALUE)
