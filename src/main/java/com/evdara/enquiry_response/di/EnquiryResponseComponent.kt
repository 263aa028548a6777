/*
 * Declares the injection entry point that supplies dependencies to the enquiry response activity.
 */
package com.evdara.enquiry_response.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.enquiry_response.presentation.EnquiryResponseActivity

interface EnquiryResponseComponent: ComponentBase {
    fun inject(activity: EnquiryResponseActivity)
}
