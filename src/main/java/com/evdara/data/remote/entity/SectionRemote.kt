package com.evdara.data.remote.entity

/**
 * Represents a section made up of content elements
 * @property title Optional section title
 * @property elements [ContentRemote]s that make up this section
 */
data class SectionRemote(val title: String?, val elements: List<ContentRemote>) : ElementRemote()
