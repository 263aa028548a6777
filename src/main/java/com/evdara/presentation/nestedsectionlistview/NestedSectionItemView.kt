/*
 * Row contract: a title string and a list of text lines.
 */
package com.evdara.presentation.nestedsectionlistview

interface NestedSectionItemView {

    fun setTitle(title: String)
    fun setText(text: List<String>)

}
