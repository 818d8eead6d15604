package app.abha.state

import app.model.AbhaEntity

data class SuccessAbhaResponse(
    val resp: AbhaEntity?
) : ItemHolder() {
    override fun toString(): String = "Success(resp=$resp)"
}
