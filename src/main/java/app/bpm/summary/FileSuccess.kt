/*
 * Carries a File as a BpmUiState; its string form reads Success(file=...).
 */
package app.bpm.summary

import java.io.File

data class FileSuccess(val file: File): BpmUiState() {
    override fun toString(): String = "Success(file=$file)"
}
