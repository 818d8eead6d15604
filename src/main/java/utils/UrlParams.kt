package utils

import android.net.Uri

/** The page URL with the app's flavour ("and", as the notification requests send it) in its query; null stays null. */
fun String?.appendFlavour(): String? =
    this?.let { Uri.parse(it).buildUpon().appendQueryParameter("flavour", "and").build().toString() }

/** The page URL with the given content language in its query. */
fun String.appendContentLanguage(language: String): String =
    Uri.parse(this).buildUpon().appendQueryParameter("lang", language).build().toString()
