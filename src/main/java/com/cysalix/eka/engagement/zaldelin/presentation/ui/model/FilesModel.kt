/*
 * Wraps the JSON items array as a non-null list of FileItem entries read by Gson.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.tracking.StabilityConstant

@Keep
data class FilesModel(@SerializedName("items") val items : List<FileItem>) : StabilityConstant()
