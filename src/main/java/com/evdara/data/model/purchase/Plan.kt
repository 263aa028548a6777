package com.evdara.data.model.purchase

/** The plan type that files of this package's users import by its short name. */
typealias Plan = PremiumPlan.Plan
