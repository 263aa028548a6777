/*
 * Defines an ElementRemote subtype holding an optional title and a list of SectionRemote elements.
 */
package com.evdara.data.remote.entity

data class NestedSectionRemote(val title: String?,
                               val elements: List<SectionRemote>): ElementRemote()
