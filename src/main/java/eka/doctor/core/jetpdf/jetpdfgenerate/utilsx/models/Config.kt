/*
 * Holds page settings for PDF generation, defaulting to A4 portrait; copy() can change one setting
 * and keep the other.
 */
package eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models

import androidx.annotation.Keep

import app.pdf.PageOrientation
import app.pdf.PageSize

@Keep
data class Config(
    val pageSize: PageSize = PageSize.A4,
    val pageOrientation: PageOrientation = PageOrientation.PORTRAIT
)
