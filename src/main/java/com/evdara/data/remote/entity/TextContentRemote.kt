package com.evdara.data.remote.entity

/**
 * Represents basic content made up of text
 * @property content String content
 * @property color Text color
 */
data class TextContentRemote(val content: String, val color: String)
