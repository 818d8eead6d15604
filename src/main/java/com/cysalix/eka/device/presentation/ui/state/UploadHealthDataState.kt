/*
 * Upload screen state: a loading flag, an optional error message and an optional result flag.
 */
package com.cysalix.eka.device.presentation.ui.state

import androidx.annotation.Keep

@Keep
data class UploadHealthDataState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: Boolean? = null,
)
