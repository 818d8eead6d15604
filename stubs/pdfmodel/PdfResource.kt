/*
 * Stand-in for the Compose PDF viewer library's resource type (see stubs/pdfviewer/PdfViewer.kt):
 * the PDF to show, by its content Uri.
 */
package pdfmodel

import android.net.Uri

class PdfResource(val uri: Uri)
