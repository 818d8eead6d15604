/*
 * Gives static access to the OrbiApp singleton and writes preference values into its appPreference
 * store.
 */
package app.core3

import com.cysalix.eka.OrbiApp
import app.records.ui2.putPreferenceValue

object AppContext {
    @JvmStatic
    fun getAppInstance(): OrbiApp = OrbiApp.instance

    fun putPreference(key: String, value: Any?) {
        putPreferenceValue(key, value, getAppInstance().appPreference)
    }
}
