/*
 * Holds one recorded vital reading: its display value, unit and range, date, result and body
 * state, source, and where it sits in the source files by file index, page and coordinates. File
 * and Coordinates here are aliases for the imported FileDetails and FieldCoordinates, not
 * java.io.File.
 */
package explore.model

import com.google.gson.annotations.Expose
import com.cysalix.eka.files.model.response.FieldCoordinates as Coordinates
import com.cysalix.eka.files.model.response.FileDetails as File

/**
 * Every field is nullable with a null default, so a missing JSON key just leaves it null.
 */
data class VitalHistoryData (@Expose val id: Long? = null,
                             @Expose var documentId: String? = null,
                             @Expose var displayValue: String? = null,
                             @Expose var unit: String? = null,
                             @Expose var displayRange: String? = null,
                             @Expose var date: Long? = null,
                             @Expose var files : List<File>? = null,
                             @Expose var pageNum : Int? = null,
                             @Expose var fileIndex : Int? = null,
                             @Expose var coordinates : List<Coordinates>? = null,
                             @Expose var resultId : String? = null,
                             @Expose var displayResult : String? = null,
                             @Expose var displayBodyState : String? = null,
                             @Expose var bodyState : String? = null,
                             @Expose var source: String? = null,
                             @Expose var displaySource : String? = null
                             )
