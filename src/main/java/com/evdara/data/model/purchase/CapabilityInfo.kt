/*
 * Pairs a capability type with whether access to it is granted. The first constructor derives the
 * flag from an operation string, and the second takes the flag directly. Equality and hashing both
 * use the type and the flag, so two instances built either way compare equal when both match.
 */
package com.evdara.data.model.purchase

class CapabilityInfo {
    val capabilityType: CapabilityType
    val isAccessGranted: Boolean

    constructor(capabilityType: CapabilityType, operation: String) {
        this.capabilityType = capabilityType
        // Only the exact, case-sensitive string "access" grants access. Any other operation yields
        // false.
        this.isAccessGranted = "access" == operation
    }

    constructor(capabilityType: CapabilityType, isAccessGranted: Boolean) {
        this.capabilityType = capabilityType
        this.isAccessGranted = isAccessGranted
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CapabilityInfo) return false
        return capabilityType == other.capabilityType && isAccessGranted == other.isAccessGranted
    }

    override fun hashCode(): Int {
        return 31 * capabilityType.hashCode() + isAccessGranted.hashCode()
    }

    companion object
}
