package tracing

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The trace span context element used to propagate a trace span in a coroutine context.
 *
 * @property traceSpan the span
 */
public class TraceSpanContextElement(
    public val traceSpan: TraceSpan,
) : AbstractCoroutineContextElement(Key) {
    /**
     * The companion object is the key, so coroutineContext[TraceSpanContextElement] finds this
     * element.
     */
    public companion object Key : CoroutineContext.Key<TraceSpanContextElement>

    override fun toString(): String = "TraceSpanContextElement($traceSpan)"

    /**
     * Elements are equal when they wrap equal spans, and hashCode uses the same span, so equal
     * elements hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraceSpanContextElement) return false

        if (traceSpan != other.traceSpan) return false

        return true
    }

    override fun hashCode(): Int = traceSpan.hashCode()
}
