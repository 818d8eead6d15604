/*
 * Immutable Serializable holder of a beneficiary's name, dob and gender strings.
 */
package app.cowin.callbacks

import java.io.Serializable

data class BeneficiaryInfo(val name : String , val dob : String , val gender : String) : Serializable
