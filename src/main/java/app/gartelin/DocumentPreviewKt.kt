/*
 * Shows a record's files either as an embedded PDF viewer or as an image browser with a large
 * zoomable preview above a horizontal strip of thumbnails. DocumentPreview turns each file's local
 * path into a URI and picks the mode from the first file's extension. UriList keeps the focused
 * image in remembered state and reports every change of focus to the caller through the callback.
 * MessageText and LoadingIndicator are full-screen, centered placeholders.
 */
package app.gartelin

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.File
import pdfmodel.PdfResource
import pdfviewer.PdfViewer
import pdfviewer.rememberPdfViewerState
import com.cysalix.eka.files.ui.state.DocumentPreviewState.Success as RecordState
import app.theme.ColorPalette.ScreenBackground

@Composable
fun MessageText(
    message: String,
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(text = message)
    }
}

@Composable
fun ImagePreview(
    uri: Uri,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Zoom and pan live in remembered state, starting at scale 1 and the origin; because remember
    // has no key, showing another uri in the same place keeps the current zoom and pan.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset(0f, 0f)) }
    AsyncImage(
        model = ImageRequest.Builder(context).data(uri).build(),
        contentDescription = "",
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // Pinch to zoom and drag to move the image.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale.floatValue *= zoom
                    // Zoom multiplies into the scale, so two pinch events of 1.5 and 2 give a
                    // scale of 3, while pan adds to the offset in pixels.
                    offset.value += pan
                }
            }
            .graphicsLayer(
                scaleX = scale.floatValue,
                scaleY = scale.floatValue,
                translationX = offset.value.x,
                translationY = offset.value.y,
            ),
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun UriList(
    uriList: List<Uri>,
    onSelectUri: (Uri?) -> Unit,
) {
    // Focus starts on the first URI, or null for an empty list, in which case no large preview is
    // drawn and only the (empty) thumbnail row remains; with no key, a later change of uriList
    // does not reset the focus.
    val focusedImage = remember { mutableStateOf(uriList.firstOrNull()) }
    // Runs once when UriList enters composition, reporting the initial focus, which may be null,
    // so the caller knows the selection before any tap.
    LaunchedEffect(Unit) {
        onSelectUri(uriList.firstOrNull())
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val focusedImageUri = focusedImage.value
        if (focusedImageUri != null) {
            // weight(1f) lets the preview take all height left over after the thumbnail row.
            ImagePreview(
                uri = focusedImageUri,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(24.dp),
            )
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(ScreenBackground, RectangleShape)
                .padding(start = 16.dp, bottom = 48.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(uriList) { uri ->
                AsyncImage(
                    model = uri,
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Local focus and the caller's selection are updated together on each tap,
                        // which keeps the two in step.
                        focusedImage.value = uri
                        onSelectUri(uri)
                    },
                )
            }
        }
    }

}

@Composable
fun DocumentPreview(
    value: RecordState?,
    onUriSelected: (Uri?) -> Unit,
) {
    val context = LocalContext.current
    // Files with a null localPath are dropped. A missing record or file list gives an empty list.
    val uriList = value?.record?.files?.mapNotNull { recordFile ->
        recordFile.localPath?.let { path -> Uri.parse(path) }
    } ?: emptyList()
    // Only the first file decides the mode: if it ends in .pdf, the whole record is shown as a PDF
    // even when later files are images; the comparison is case-sensitive, so a ".PDF" file goes to
    // the image branch.
    val firstUri = uriList.firstOrNull()
    val file = File(firstUri?.path.orEmpty())
    if (file.extension == "pdf") {
        // This raw path is used only as a null check before the PDF viewer is built.
        val recordId = value?.record?.files?.firstOrNull()?.localPath
        if (recordId != null) {
            // Inside this initializer, file still means the outer java.io.File; the new val
            // shadows it only afterwards. FileProvider turns the file into a content URI under the
            // given authority, which must match a provider declared in the manifest, and it throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            val file =
                FileProvider.getUriForFile(
                    context,
                    "com.cysalix.eka.fileprovider",
                    File(file.absolutePath)
                )
            // This runs when the content URI changes, so the caller learns the selection once per file.
            LaunchedEffect(file) {
                onUriSelected(file)
            }
            // The viewer is given the content URI rather than the raw file path.
            PdfViewer(
                state = rememberPdfViewerState(PdfResource(file)),
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RectangleShape),
            )
        }
    } else {
        // The image branch gets the full URI list, including an empty one.
        UriList(
            uriList = uriList,
            onSelectUri = onUriSelected,
        )
    }
}
