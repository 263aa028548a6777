/*
 * Pairs a social media name with its associated value string.
 */
package com.evdara.data.remote.entity

data class SocialMediaLinkRemote(val media: String, val value: String)
