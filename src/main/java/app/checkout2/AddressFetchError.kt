/*
 * Error variant of AddressFetchState whose toString prints the message labelled as Error.
 */
package app.checkout2

data class AddressFetchError(val message: String): AddressFetchState() {
    override fun toString(): String = "Error(message=$message)"
}
