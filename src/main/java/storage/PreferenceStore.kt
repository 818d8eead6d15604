package storage

import android.content.Context
import app.base.AppBridge
import app.res.strings.SecurePreferences
import app.shell.ApplicationHolder
import eka.care.common.localization.LanguageData

/**
 * Hands out the one SecurePreferences of the process, built on first use over the application
 * context (SecurePreferences reads and writes through it as an AppBridge) and kept in
 * SecurePreferences.mInstance, where its static helpers find it.
 *
 * kind is the variant number that SecurePreferences passes; this store has a single variant.
 */
class PreferenceStore(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @Synchronized
    fun getSecurePreferences(context: Context): SecurePreferences {
        return SecurePreferences.mInstance
            ?: SecurePreferences(context.applicationContext).also { SecurePreferences.mInstance = it }
    }

    companion object {
        /**
         * The app's language as the language screen stored it ("langCode", "langNAME");
         * English until one is chosen.
         */
        @JvmStatic
        fun getLanguages(): LanguageData {
            val store: AppBridge = ApplicationHolder.getInstance()
            return LanguageData(
                store.getValue("langCode", "en") as? String ?: "en",
                store.getValue("langNAME", "English") as? String ?: "English"
            )
        }
    }
}
