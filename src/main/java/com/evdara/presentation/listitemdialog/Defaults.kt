package com.evdara.presentation.listitemdialog

// Typed null used as the default value of optional dialog arguments.
val none: Nothing? = null
