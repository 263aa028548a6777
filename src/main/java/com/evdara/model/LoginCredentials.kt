/*
 * Pairs an email and password for login, with value equality: two instances are equal and hash
 * alike only when both strings match exactly, case included.
 */
package com.evdara.model

class LoginCredentials(val email: String, val password: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LoginCredentials) return false

        if (email != other.email) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginCredentials(email=$email, password=$password)"
    }

}
