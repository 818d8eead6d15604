package app.text

import java.util.Locale

/** String helpers that the screens share. */
object StringUtils2 {
    /** Upper-cases the first character for [locale], e.g. "fever" gives "Fever"; the rest stays as it is. */
    fun capitalizeFirst(text: String, locale: Locale): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

    /** Compares two strings, ignoring case when asked; two nulls are equal. */
    fun stringEquals(first: String?, second: String?, ignoreCase: Boolean): Boolean =
        first.equals(second, ignoreCase)
}
