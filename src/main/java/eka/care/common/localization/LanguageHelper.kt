package eka.care.common.localization

/**
 * Hands a language change on: each registered listener gets the chosen [LanguageData]
 * (DispatchRunnable kind 12, which LanguageSelectionActivity posts). The shared instance is made
 * on first use, under [lock].
 */
class LanguageHelper {
    var listeners: ArrayList<Any?> = ArrayList()

    companion object {
        val lock = Any()
        var instance: LanguageHelper? = null
    }
}
