/*
 * Label with text content and colour strings; the id, icon and nested description may be null.
 */
package com.evdara.data.remote.entity

data class LabelRemote(val id: String?,
                       val content: String,
                       val color: String,
                       val background_color: String,
                       val icon: String?,
                       val description: LabelDescriptionRemote?)
