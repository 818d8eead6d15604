/*
 * A PaymentSideEventState failure case whose toString prints it as Error(error=...).
 */
package app.health

data class ErrorResult(val error: String) : PaymentSideEventState() {
    override fun toString(): String = "Error(error=$error)"
}
