// Parts that R8 merged into ActionRunnables and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui6

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.base.AppBridge
import asr.AsrViewModel
import asr.PostMessageCoroutine
import com.cysalix.eka.files.ui.activity.sharePdfFile
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import insurance.InsuranceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import pdf.PdfState
import sheets.ShowSheetCoroutine
import java.io.File

// Kinds 1, 6, 16, 17 and 18 of ActionRunnables.invoke(): no ActionRunnables( call builds them (built: 4, 9, 15).
@Suppress("UNCHECKED_CAST")
private fun ActionRunnables.uncalledKinds(): Any? {
    // Dispatches on caseIndex. Each case casts first and second to the types it needs, so a wrong
    // pairing fails with ClassCastException.
    when (caseIndex) {
            1 -> {
                val context = first as Context
                val activity = context as? Activity
                val application = activity?.applicationContext as? AppBridge
                // Navigation happens only when first is an Activity whose applicationContext is an
                // AppBridge; otherwise the case does nothing. A null action navigates with an
                // empty route and null params.
                if (application != null) {
                    val action = second as InsuranceAction?
                    application.navigateTo(
                        context as Activity,
                        action?.route ?: "",
                        action?.params,
                    )
                }
                return Unit
            }
            6 -> {
                val context = first as Context
                val viewModel = second as AsrViewModel
                val applicationContext = context.applicationContext
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Only the first entry of
                // ASRDataCollectionActivity.permissions is checked. On denial, a message coroutine
                // is launched on the main dispatcher in the view model's scope.
                if (ContextCompat.checkSelfPermission(applicationContext, ASRDataCollectionActivity.permissions[0]) == 0) {
                    viewModel.onPermissionGranted()
                } else {
                    viewModel.viewModelScope.launch(
                        Dispatchers.Main,
                        block = PostMessageCoroutine(viewModel, "Audio Permission Not Granted!", null),
                    )
                }
                return Unit
            }
            16 -> {
                val pdfState = first as PdfState
                val context = second as Context
                // Sharing is skipped when fileState holds no file, but the share_pdf event below
                // is logged either way.
                val file = pdfState.fileState.value as File?
                if (file != null) {
                    sharePdfFile(file, context)
                }
                val eventProperties = JSONObject()
                eventProperties.put("type", "share_pdf")
                AppUtils.logEvent(context, "zaldelin_page_event", eventProperties)
                return Unit
            }
            17 -> {
                val context = second as Context
                val path = first as String?
                if (path != null) {
                    AppUtils.shareFile(context, File(path))
                }
                return Unit
            }
            // Launches ShowSheetCoroutine in the scope passed as first, with second as the sheet's
            // visibility state.
            18 -> {
                (first as CoroutineScope).launch(
                    block = ShowSheetCoroutine(second as MutableState<Boolean>, null),
                )
                return Unit
            }
    }
    // Indices without a case fall through to Unit.
    return Unit
}
