package app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.LocaleList
import app.sdk.FileOverwriteException
import app.shared.SharedUtils
import app.ui.CowinTabFragment
import factories.InstanceFactory
import java.io.File
import java.util.Locale


/**
 * The existing target is deleted first because File.renameTo may fail when the destination already
 * exists; the delete result is not checked, so a failed delete shows up as a failed rename.
 */
@Throws(FileOverwriteException::class)
fun renameOverwrite(file: File, target: File): Uri {
    if (target.exists()) {
        target.delete()
    }
    // renameTo reports failure only through its false return, so that is turned into
    // FileOverwriteException with no cause attached.
    if (!file.renameTo(target)) {
        throw FileOverwriteException("Failed to overwrite the file: ${target.absolutePath}", null)
    }
    return Uri.fromFile(target)
}

fun setAppLocale(context: Context, locale: Locale) {
        // The JVM default locale is set even when the resources already match, because the early
        // return below skips only the configuration update.
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val currentLocale = SharedUtils.getPrimaryLocale(resources.configuration)
        if (currentLocale == locale) return
        val config = Configuration(resources.configuration)
        val defaultLocales = LocaleList.getDefault()
        // linkedSetOf keeps insertion order and drops duplicates, so the chosen locale stays
        // first: locale "hi" with system locales [en-US, hi] gives [hi, en-US].
        val appLocale = linkedSetOf(locale)
        val systemLocales = List(defaultLocales.size()) { defaultLocales[it] }
        appLocale.addAll(systemLocales)
        config.setLocales(LocaleList(*appLocale.toTypedArray()))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
@Suppress("ClassName")
open class TypeFaceLocaleHelper(val type: Int) : InstanceFactory {
    override fun create(): Any? {
        return CowinTabFragment()
    }

}
