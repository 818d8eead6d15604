/*
 * Holds the data for one file record: ids, pictures, counts, doctor and patient names, type, tags,
 * analysis and sharing flags, and an optional call to action. Every property has a default, so
 * callers set only the values they have, and the var properties such as filePic, fileDate, tags
 * and isAnalyzing can be changed after construction.
 */
package com.cysalix.eka.files.model

import androidx.annotation.Keep
import com.cysalix.eka.files.model.response.DoctorInfo
import com.cysalix.eka.files.model.response.MyFilesCta
import com.cysalix.eka.files.model.response.SearchMeta
import explore.model.StabilityMarker

@Keep
data class MyFileData(
    val documentId: String? = null,
    var filePic: String? = null,
    val filePageCount: Int = 0,
    val doctorName: String? = null,
    val patientName: String? = null,
    val doctorPic: String? = null,
    val fileTypeId: String? = null,
    val fileTypeTitle: String? = null,
    val fileTypeIcon: Int? = null,
    val files: List<String>?= null,
    val filesCount: Int = 0,
    var fileDate: String? = null,
    var tags: Set<String>?=null,
    val searchMeta: SearchMeta? = null,
    val isRecent: Boolean = false,
    val description: String? = null,
    var hasWelviTix: Boolean = false,
    var isAnalyzing: Boolean? = null,
    var postAnalyzerObservations: String? = null,
    var canDeleteFile: Boolean? = null,
    val desc: String? = null,
    var isShareable: Boolean? = null,
    var userTags: List<String>? = null,
    var derivedTags: List<String>? = null,
    val fileFormatType: String? = null,
    var isSharedWithDoctors: Boolean = false,
    val doctorsInfo: List<DoctorInfo>?=null,
    val isAbhaLinked: Boolean = false,
    val cta: MyFilesCta? = null,
    val orderMeds: Boolean ?= null
):StabilityMarker()
