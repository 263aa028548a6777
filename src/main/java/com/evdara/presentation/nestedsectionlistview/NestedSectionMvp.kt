/*
 * One section: a title and its lines of text; Serializable.
 */
package com.evdara.presentation.nestedsectionlistview

import java.io.Serializable

data class NestedSectionMvp(val title: String,
                            val text: List<String>) : Serializable
