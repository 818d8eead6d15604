/*
 * Stand-in for a Compose PDF viewer library that no registry serves: PdfViewer draws every page of
 * the state's PDF with android.graphics.pdf.PdfRenderer, one image per page in a scrolling column.
 */
package pdfviewer

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import pdfmodel.PdfResource

class PdfViewerState(val resource: PdfResource)

@Composable
fun rememberPdfViewerState(resource: PdfResource): PdfViewerState = remember(resource) { PdfViewerState(resource) }

@Composable
fun PdfViewer(state: PdfViewerState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val pages = remember(state) {
        context.contentResolver.openFileDescriptor(state.resource.uri, "r")?.use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                List(renderer.pageCount) { index ->
                    renderer.openPage(index).use { page ->
                        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(Color.WHITE)
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        } ?: emptyList()
    }
    LazyColumn(modifier) {
        items(pages) { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth()) }
    }
}
