package com.evdara.presentation.extensions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/** The visit screens' names for showing a view and for taking it out of the layout. */
fun View.visible() = show()

fun View.gone() = hide()

/** The text drawn in the bold or the regular weight of its current typeface family. */
fun TextView.bold() = setTypeface(Typeface.create(typeface, Typeface.BOLD))

fun TextView.regular() = setTypeface(Typeface.create(typeface, Typeface.NORMAL))
