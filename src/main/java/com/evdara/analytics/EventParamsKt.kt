/*
 * Supplies the default params for AnalyticsEvent: null, meaning no map.
 */
package com.evdara.analytics

val defaultParams: HashMap<String, Any?>? = null
