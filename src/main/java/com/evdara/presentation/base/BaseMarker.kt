package com.evdara.presentation.base

/**
 * Marker interface.
 */
interface BaseMarker
