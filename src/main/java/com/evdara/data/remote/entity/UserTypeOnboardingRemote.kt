/*
 * Wraps a single nullable onboarding payload under one data property.
 */
package com.evdara.data.remote.entity

class UserTypeOnboardingRemote {

    var data: UserTypeOnboardingDataRemote? = null

}
