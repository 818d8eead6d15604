package eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models

import Np.n_2

import androidx.annotation.Keep

/**
 * Unlike PdfConfig, this holds a single jView with no header or footer split.
 */
@Keep
data class SinglePdfConfig(
    val name : String,
    val jView : n_2
)
