/*
 * Provides two click actions for the page. PdfAndMicrophoneActions either starts PDF generation
 * for the page data or, once pdfGenerated is true, opens the cached file in PdfPreviewActivity.
 * MicrophoneFabAction starts voice input only when microphone permission is granted and a network
 * is available, and otherwise reports why through the chat view model. Both use Compose
 * MutableState objects supplied by the caller and launch their work in the supplied coroutine
 * scope.
 */
package app.zaldelin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.cart.ui.SearchBarAction
import app.chat.patients.DelayedAction
import app.ui.compose.isNetworkAvailable
import app.ui.search.ChatViewModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.PdfPreviewActivity
import zaldelin.domain.ZaldeLinDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

class PdfAndMicrophoneActions (
    private val  isGeneratingPdf : MutableState<Boolean>,
    private val pdfGenerated : MutableState<Boolean>,
    private val activity: ZaldeLinActivity,
    private val scope: CoroutineScope,
    private val data: ZaldeLinDomain,
    private val pdfFileName: MutableState<String>

    ) {
    fun action() {
        // While pdfGenerated is false, each tap sets isGeneratingPdf and launches
        // GeneratePdfAndPreview with the three state holders.
        if (!pdfGenerated.value) {
            isGeneratingPdf.value = true
            // The page type is read at tap time, before the coroutine starts.
            val pageType = activity.pageType
            scope.launch {
                GeneratePdfAndPreview(
                    activity,
                    pageType = pageType,
                    data,
                    isGeneratingPdf,
                    pdfGenerated,
                    pdfFileName
                )
            }
        } else {
            // The file is found by the name held in pdfFileName inside the activity's cache
            // directory, and its absolute path goes to the preview as the filePath extra.
            val pdfFile = File(activity.cacheDir, pdfFileName.value)
            val intent = Intent(activity, PdfPreviewActivity::class.java)
            intent.putExtra("filePath", pdfFile.absolutePath)
            activity.startActivity(intent)
        }
    }
}
class MicrophoneFabAction (
    private val context: Context,
    private val onClick: (android.os.Bundle?) -> Unit,
    private val viewModel: ChatViewModel,
    private val isRecording: MutableState<Boolean>, private val scope: CoroutineScope,
    private val confirmAction: DelayedAction

) {

    /**
     * Example: with no network, the internet message is sent even if permission is also missing,
     * because the network check comes first. The permission message is sent only when a network is
     * present.
     */
    fun action() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && context.isNetworkAvailable()
        ) {
            scope.launch {
                // The SearchBarAction calls onClick with a null Bundle, ignores search text and
                // sets isRecording when the mic is pressed; the loader does nothing.
                confirmAction.invoke(
                    action = SearchBarAction(onClick = { onClick(null) }, searchText = { }, micCick = { isRecording.value = true }),
                    loader = {}
                )
            }
        } else if (!context.isNetworkAvailable()) viewModel.sendMessage("Internet not available.")
        else viewModel.sendMessage("Microphone permission not granted.")
    }
}
