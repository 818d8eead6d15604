package app.belmevex

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The search box listener of the doctor and location searches: hands the query to [onQuery] once
 * typing pauses for [DELAY_MS], in the screen's lifecycle scope, which ends with the screen.
 */
class QueryTextListener(private val lifecycle: Lifecycle, private val onQuery: (String?) -> Any?) :
    SearchView.OnQueryTextListener {
    private var job: Job? = null

    override fun onQueryTextChange(newText: String?): Boolean {
        job?.cancel()
        job = lifecycle.coroutineScope.launch {
            delay(DELAY_MS)
            onQuery(newText)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = onQueryTextChange(query)

    companion object {
        const val DELAY_MS = 300L
    }
}
