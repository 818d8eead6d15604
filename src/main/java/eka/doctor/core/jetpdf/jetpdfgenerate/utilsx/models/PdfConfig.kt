package eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models


import androidx.annotation.Keep

/**
 * Keeps header, footer and body as three separate Function2 values under one name.
 */
@Keep
data class PdfConfig(
    val name : String,
    val header : Function2<Any?, Any?, Any?>,
    val footer : Function2<Any?, Any?, Any?>,
    val body : Function2<Any?, Any?, Any?>,
)
