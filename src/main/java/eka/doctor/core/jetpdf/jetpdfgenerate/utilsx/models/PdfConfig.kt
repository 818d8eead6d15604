package eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models

import Np.n_2

import androidx.annotation.Keep

/**
 * Keeps header, footer and body as three separate n_2 values under one name.
 */
@Keep
data class PdfConfig(
    val name : String,
    val header : n_2,
    val footer : n_2,
    val body : n_2,
)
