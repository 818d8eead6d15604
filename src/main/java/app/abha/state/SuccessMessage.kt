/*
 * Reports a success AbhaProfileState with a nullable message, which prints as Success(resp=...).
 */
package app.abha.state

data class SuccessMessage(
    val resp: String?
) : AbhaProfileState() {
    override fun toString(): String = "Success(resp=$resp)"
}
