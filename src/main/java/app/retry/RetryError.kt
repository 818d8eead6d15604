package app.retry

/**
 * @property reason The reason for the failure represented by a [ErrorReason]
 */
public class RetryError(public val reason: ErrorReason) : RetryFailure() {
    /**
     * Equality and the hash depend only on reason, so errors with equal reasons are
     * interchangeable as keys.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryError) return false
        return reason == other.reason
    }

    public override fun hashCode(): Int = reason.hashCode()
    public override fun toString(): String = "RetryError(reason=$reason)"
}
