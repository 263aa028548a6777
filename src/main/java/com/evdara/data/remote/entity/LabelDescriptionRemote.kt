/*
 * Titled description holding text lines and a background colour string, all required.
 */
package com.evdara.data.remote.entity

data class LabelDescriptionRemote(val title: String,
                                  val lines: List<String>,
                                  val background_color: String)
