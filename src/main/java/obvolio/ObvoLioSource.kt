/*
 * Exposes parsing of a care-pass source as a cold flow that emits the parsed EkaObvoLio, or an
 * empty default EkaObvoLio when parsing throws.
 */
package obvolio

import app.adapter.ObjectAdapter
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.pass.data.EkaObvoLioParser

/** Emits the care pass for a source, or a default pass on failure. */
class ObvoLioSource {
    private val client = ObjectAdapter(22)

    fun observeObvoLio(source: String): Flow<EkaObvoLio> = flow {
        try {
            // Only the parse moves to Dispatchers.Default, and emit runs back in the collector's
            // context.
            val result = withContext(Dispatchers.Default) {
                EkaObvoLioParser(source).parse()
            }
            emit(result)
        } catch (e: Exception) {
            emit(EkaObvoLio())
        }
    }
}
