/*
 * Reports a success AbhaState holding a nullable entity, which prints as Success(resp=...).
 */
package app.abha.state

import app.model.ABHAEntity as AbhaEntity
import state.AbhaState

data class SuccessAbhaResponse(
    val resp: AbhaEntity?
) : AbhaState() {
    override fun toString(): String = "Success(resp=$resp)"
}
