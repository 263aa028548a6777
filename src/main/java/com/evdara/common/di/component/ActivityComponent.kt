package com.evdara.common.di.component

import com.evdara.di.component.ComponentBase

/**
 * The component an activity builds for itself from the application component and its
 * ActivityModule; each screen's component adds its own inject method.
 */
interface ActivityComponent : ComponentBase
