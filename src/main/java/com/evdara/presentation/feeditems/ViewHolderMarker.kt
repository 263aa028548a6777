package com.evdara.presentation.feeditems

/**
 * Marker interface for anchoring viewholders specializations
 */
interface ViewHolderMarker
