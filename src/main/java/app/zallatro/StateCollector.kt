/*
 * Calls the source's a method with null; the scope is unused.
 */
package app.zallatro

import kotlinx.coroutines.CoroutineScope

class StateCollector(val source: m0.c_2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.a(null)
    }
}
