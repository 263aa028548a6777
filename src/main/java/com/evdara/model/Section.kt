/*
 * A typed item holding an optional title and a list of child items, with hand-written value
 * equality.
 */
package com.evdara.model

class Section(
        override var type: SimpleState,
        private val title: String?,
        private val elements: List<TypedItem>
) : TypedItem(type) {

    fun getElements() = elements

    fun getTitle() = title

    override fun equals(other: Any?) = when {
        this === other -> true
        // Requires the exact class, so a subclass instance never equals a Section.
        this::class.java != other?.javaClass -> false
        this.type != (other as Section).type ||
                this.title != other.title ||
                this.elements != other.elements -> false
        else -> true
    }

    /**
     * Uses only type, which equal sections always share, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "Section(type=$type, title=$title, elements=$elements)"
    }
}
