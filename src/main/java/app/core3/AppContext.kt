package app.core3

import com.cysalix.eka.OrbiApp
import prefs.putPreferenceValue

object AppContext {
    /**
     * Every read fetches OrbiApp.instance again; nothing is cached here.
     */
    val appInstance: OrbiApp
        get() = OrbiApp.instance

    fun putPreference(key: String, value: Any?) {
        putPreferenceValue(key, value, appInstance.appPreference)
    }
}
