package com.evdara.data.remote.entity

/**
 * attrs may be null, so an action can carry only its type.
 */
data class DynamicPopupActionRemote(val type: String,
                                    val attrs: CtaAttributesRemote?)
