/*
 * Base call to action with a CtaType and content text, overridable by subclasses.
 */
package com.evdara.model

open class TextCtaItem(
    typeCta: CtaType,
    open val content: String
) : TypedAction(typeCta)
