/*
 * Target for a card tap: a pid plus free-form JSON params.
 */
package app.doctors3

import com.google.gson.JsonElement

data class CardCta(
    val pid: String?,
    val params: JsonElement?
) {
    override fun toString(): String = "CardCTA(pid=$pid, params=$params)"
}
