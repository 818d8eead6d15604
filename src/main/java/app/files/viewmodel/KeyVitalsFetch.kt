/*
 * Loads key vitals, maps them on the IO dispatcher through keyVitalsMapper, appends one nudge
 * entry chosen by how many vitals hold a value, then publishes the whole state to welviTixMutable.
 */
package app.files.viewmodel

import app.insurance2.VitalType
import com.cysalix.eka.files.ui.state.KeyVital
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.keyVitalsFetch() {
    try {
        // A null response returns early, with no state change and no error message.
        val response = repository.getKeyVitals() ?: return
        val mappedResponse = withContext(Dispatchers.IO) { keyVitalsMapper(response) }
        mappedResponse.keyVitals.toMutableList()
            .apply {
                // Three or more filled values pick the big package; for example, 2 filled gives
                // LAB_PACKAGE_SMALL with the label small_nudge.
                val vitalType = if (filter { !it.value.isNullOrEmpty() }.size >= 3) VitalType.LAB_PACKAGE_BIG else VitalType.LAB_PACKAGE_SMALL
                val scoreType = if (filter { !it.value.isNullOrEmpty() }.size >= 3) "big_nudge" else  "small_nudge"
                add(KeyVital(scoreType, type = vitalType))
            }
            .let {
                welviTixMutable.value = mappedResponse.copy(keyVitals = it.toMutableList())
            }
    } catch (e: Exception) {
        recordsMutable.value = e.localizedMessage
    }
}
