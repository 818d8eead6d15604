/*
 * Pairs a name with one two-argument function typed over Any? values.
 */
package eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models


import androidx.annotation.Keep

@Keep
data class SinglePdfConfig(
    val name : String,
    val jView : Function2<Any?, Any?, Any?>
)
