package app.abha.state

data class SuccessMessage(
    val resp: String?
) : BaseInputFragment() {
    override fun toString(): String = "Success(resp=$resp)"
}
