/*
 * Runs the blocking renderPdfPageJob on the IO dispatcher and suspends until it ends; results
 * reach the caller only through the view model's LiveData.
 */
package app.files.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun convertPdfToImageJob(
    pdfFile: File,
    pageIndex: Int,
    outputDir: File,
    viewModel: MyFilesViewModel
) {
    withContext(
        Dispatchers.IO
    ) {
        renderPdfPageJob(
            pdfFile = pdfFile,
            pageIndex = pageIndex,
            outputDir = outputDir,
            viewModel = viewModel,
        )
    }
}
