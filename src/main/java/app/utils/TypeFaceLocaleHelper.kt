/*
 * Switches an app's resources to a chosen locale, keeping the system locales as fallbacks behind
 * it. The default JVM locale is set first, even when the resources already use that locale and the
 * update is skipped.
 */
package app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import java.util.Locale


fun setAppLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val currentLocale = ConfigurationCompat.getLocales(resources.configuration)[0]
        if (currentLocale == locale) return
        val config = Configuration(resources.configuration)
        val defaultLocales = LocaleList.getDefault()
        // The insertion-ordered set keeps the requested locale first and drops any repeat of it
        // from the system list, since LocaleList rejects duplicates. For example, fr with system
        // [en, fr] gives [fr, en].
        val appLocale = linkedSetOf(locale)
        val systemLocales = List(defaultLocales.size()) { defaultLocales[it] }
        appLocale.addAll(systemLocales)
        config.setLocales(LocaleList(*appLocale.toTypedArray()))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
@Suppress("ClassName")
open class TypeFaceLocaleHelper(val type: Int) {
}
