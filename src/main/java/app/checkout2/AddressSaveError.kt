/*
 * Address save failure state whose toString prints the message labelled as Error.
 */
package app.checkout2

data class AddressSaveError(val message: String) : AddressSaveState() {
    override fun toString(): String = "Error(message=$message)"
}
