/*
 * Carries a mode and a role as nullable, mutable strings.
 */
package com.evdara.data.remote.entity

class UserTypeRequest {
    var mode: String? = null
    var role: String? = null
}
