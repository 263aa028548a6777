/*
 * Defines a text call to action that opens a one-button alert, with hand-written equality, hashing
 * and printing over its four strings.
 */
package com.evdara.model

/**
 * Call to action whose type is always CtaType.Alert, carrying the alert's title, content and
 * cta text.
 */
class AlertOneButtonTextCtaItem(
    private val content2: String,
    val alertTitle: String,
    val alertContent: String,
    val alertCta: String
) : TextCtaItem(CtaType.Alert, content2) {

    /**
     * Returns content2, the same string handed to TextCtaItem, so both views of the content agree.
     */
    override val content: String
        get() = content2

    /**
     * Equal only to another AlertOneButtonTextCtaItem with matching content, title, alert content
     * and cta text; the type is not compared because the constructor always passes CtaType.Alert.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertOneButtonTextCtaItem) return false
        if (content != other.content) return false
        if (alertTitle != other.alertTitle) return false
        if (alertContent != other.alertContent) return false
        if (alertCta != other.alertCta) return false
        return true
    }

    /**
     * Folds the same four fields as equals, multiplying by 31 each step, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + alertTitle.hashCode()
        result = 31 * result + alertContent.hashCode()
        result = 31 * result + alertCta.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlertOneButtonTextCtaItem(content=$content, alertTitle=$alertTitle, alertContent=$alertContent, alertCta=$alertCta)"
    }
}
