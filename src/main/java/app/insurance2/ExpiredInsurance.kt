/*
 * Describes an expired insurance entry: display strings, an integer type code and JSONObject
 * params.
 */
package app.insurance2

import org.json.JSONObject

data class ExpiredInsurance(
    val name: String,
    val icon: String,
    val type: Int,
    val expiredDate: String,
    val sumInsured: String,
    val pid: String,
    val params: JSONObject
)
