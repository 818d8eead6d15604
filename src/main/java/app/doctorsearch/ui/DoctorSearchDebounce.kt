/*
 * Waits 300 ms, then searches doctors using the field's text and the activity's cityCode; a null
 * field skips the search.
 */
package app.doctorsearch.ui

import android.text.Editable
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import app.search2.searchDoctors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DoctorSearchDebounce(
    private val query: Editable?,
    private val activity: DoctorMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms after typing before searching in the selected city.
        delay(300L)
        if (query != null) {
            // cityCode is read at call time, so a city set during the wait is the one used.
            activity.getViewModel().searchDoctors(query.toString(), activity.cityCode)
        }
    }
}
