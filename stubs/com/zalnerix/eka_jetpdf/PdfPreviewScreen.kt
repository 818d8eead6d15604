/*
 * Stand-in for the preview screen of the maker's PDF library (not served): it shows the PDF at the
 * given path with the PDF viewer stand-in (stubs/pdfviewer), and nothing when there is no path.
 */
package com.zalnerix.eka_jetpdf

import android.net.Uri
import androidx.compose.runtime.Composable
import pdfmodel.PdfResource
import pdfviewer.PdfViewer
import pdfviewer.rememberPdfViewerState
import java.io.File

@Composable
fun PdfPreviewScreen(filePath: String?) {
    if (filePath != null) {
        PdfViewer(rememberPdfViewerState(PdfResource(Uri.fromFile(File(filePath)))))
    }
}
