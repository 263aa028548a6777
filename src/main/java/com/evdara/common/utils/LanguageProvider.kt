/*
 * Reads the language code of the JVM default locale, such as "en".
 */
package com.evdara.common.utils

import java.util.Locale

class LanguageProvider {

    fun getLanguageCode(): String = Locale.getDefault().language
}
