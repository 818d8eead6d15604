/*
 * Waits 300 ms, then passes the query field's text to the city view model's search; a null field
 * skips the search.
 */
package app.doctorsearch.ui

import android.text.Editable
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CitySearchDebounce(
    private val query: Editable?,
    private val activity: CityMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms after typing before searching.
        delay(300L)
        if (query != null) {
            // The text is read after the delay, so it includes anything typed during the wait.
            activity.getCityViewModel().search(query.toString())
        }
    }
}
