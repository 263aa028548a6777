/*
 * String helpers for stripping whitespace, checking URLs, parsing amounts and building spannable
 * text. The amount helpers strip characters before parsing. linkify and boldPrefix return new
 * builders for the caller to set on a TextView.
 */
@file:JvmName("StringExtensions")

package com.evdara.core.fragment

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.bold
import androidx.core.text.underline
import androidx.core.util.PatternsCompat
import java.text.NumberFormat
import java.util.Locale
import kotlin.text.toIntOrNull as parseIntOrNull

fun String.removeWhitespace(): String {
    // Removes every whitespace run, inner ones included: "a b\tc" becomes "abc".
    return this.replace("\\s+".toRegex(), "")
}

fun String.isUrl(): Boolean = PatternsCompat.WEB_URL.matcher(this).matches()

/**
 * Delegates through an import alias, because this extension shares the standard library's name; it
 * returns null for non-numeric or out-of-range input.
 */
fun String.toIntOrNull(): Int? {
    return this.parseIntOrNull()
}

fun String.isZeroAmount(): Boolean {
    // Keeps only digits, so "$0.00" gives "000" and true, while "1.50" gives 150 and false. A
    // string with no digits counts as zero, and more than ten digits can exceed Int and make toInt
    // throw.
    val amountStripped = this.replace("[^0-9]".toRegex(), "")
    return if (amountStripped.isNotEmpty()) {
        amountStripped.toInt().isZero()
    } else {
        true
    }
}

@Throws(java.text.ParseException::class)
fun String.parseNumber(locale: Locale): Int? {
    // Keeps digits, dots and commas, parses with the locale's separators and truncates to Int:
    // "1.234,56" in a German locale gives 1234. A string with nothing parseable left throws
    // ParseException.
    val amountStripped = this.replace("[^\\d.,]".toRegex(), "")
    val parsedNumber = NumberFormat.getInstance(locale).parse(amountStripped)

    return parsedNumber?.toInt()
}

fun String.linkify(link: String, onClick: () -> Unit): SpannableStringBuilder {
    // Builds the text, a space, then the underlined link. The span covers only the last
    // link.length characters, so the text and space stay plain. Taps reach onClick only when the
    // TextView uses a LinkMovementMethod.
    val builder = SpannableStringBuilder()
        .append(this)
        .append(" ")
    builder.underline {
        append(link)
    }
    // Make the appended link clickable
    builder.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        },
        builder.length - link.length,
        builder.length,
        0
    )
    return builder
}

/**
 * Bolds the receiver plus a trailing space, then appends text unstyled: "Price".boldPrefix("10")
 * gives a bold "Price " followed by "10".
 */
fun String.boldPrefix(text: String): SpannableStringBuilder =
    SpannableStringBuilder()
        .bold {
            append(this@boldPrefix).append(" ")
        }
        .append(text)
