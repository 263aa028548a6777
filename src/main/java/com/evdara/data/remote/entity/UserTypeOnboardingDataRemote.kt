/*
 * Holds two nullable Strings, type and role, which stay null until set.
 */
package com.evdara.data.remote.entity

class UserTypeOnboardingDataRemote {
    var type: String? = null
    var role: String? = null
}
