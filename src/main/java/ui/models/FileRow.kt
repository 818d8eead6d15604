/*
 * Holds one file's type, name, size text and changeable upload state.
 */
package ui.models

data class FileRow(
    val fileType: FileType,
    val fileName: String,
    val fileSize: String,
    var state: UploadState
)
