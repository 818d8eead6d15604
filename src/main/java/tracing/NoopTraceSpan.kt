/*
 * A span whose close and setStatus do nothing; its delegate is SpanDelegate.getInstance().
 */
package tracing

internal class NoopTraceSpan : TraceSpan {
    override val delegate = SpanDelegate.getInstance()

    override fun close() {
        // no-op
    }

    override fun setStatus(status: SpanStatus) {
        // no-op
    }
}
