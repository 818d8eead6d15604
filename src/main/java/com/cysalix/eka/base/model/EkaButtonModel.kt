package com.cysalix.eka.base.model

/** One CTA button: its CTA (title and action), its style, and optional icon URLs beside the title. */
data class EkaButtonModel(
    val cta: CTA? = null,
    val style: EkaButtonStyle? = null,
    val leftIcon: String? = null,
    val rightIcon: String? = null
) {
    /** type is "primary" or "secondary". */
    data class EkaButtonStyle(val type: String? = null)
}
