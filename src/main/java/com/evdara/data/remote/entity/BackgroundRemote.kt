/*
 * Wraps exactly one non-null picture as the background's only field.
 */
package com.evdara.data.remote.entity

data class BackgroundRemote(val picture: SimplifiedCoverPictureRemote)
