/*
 * Declares no members and holds no state; being open, other classes may extend it.
 */
package com.evdara.data.remote.entity

open class ElementRemote
