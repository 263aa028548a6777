/*
 * One button shown in a visit's overview: the action it triggers, its label and its style, equal
 * only when all three match.
 */
package com.evdara.data.model.visit

import java.io.Serializable

class VisitOverviewAction(val action: VisitActionType, val label: String, val type: ButtonType) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitOverviewAction) return false
        // action and type use their class-and-string equals, so a custom action with the same
        // value as a fixed one still differs.
        if (this.action != other.action) return false
        if (this.label != other.label) return false
        if (this.type != other.type) return false
        return true
    }

    /**
     * Folds action, label and type with factor 31, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = this.action.hashCode() * 31
        result += this.label.hashCode()
        result *= 31
        result += this.type.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitOverviewAction(action=$action, label=$label, type=$type)"
    }

}
