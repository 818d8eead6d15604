package app.gartelin

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loops through [items] forever, emitting one and then waiting [delayMillis]
 * before moving on to the next, wrapping back to the first after the last.
 */
class RotatingListEmitter(private val items: List<Any?>, private val delayMillis: Long) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        var index = 0
        while (true) {
            collector.emit(items[index])
            // A non-empty list is required, since the first emit reads items[0].
            delay(delayMillis)
            // With three items the index runs 0, 1, 2, 0, 1, and so on.
            index = (index + 1) % items.size
        }
    }
}
