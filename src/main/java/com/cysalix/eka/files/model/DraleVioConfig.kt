/*
 * Holds one text field, syncedCount, stored as a String with a preset default.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep

@Keep
data class DraleVioConfig(
    val syncedCount: String = "96,073+"
)
