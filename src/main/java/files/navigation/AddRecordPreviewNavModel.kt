/*
 * Carries PDF or image URI strings plus required filter and owner IDs.
 */
package files.navigation

data class AddRecordPreviewNavModel (
    val pdfUriString:String? = null,
    val imageUris:String? = null,
    val filterId:String,
    val ownerId:String,
)
