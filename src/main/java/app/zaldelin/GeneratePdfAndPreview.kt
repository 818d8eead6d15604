/*
 * Turns the domain state into a PDF layout and opens it in the preview screen. invoke wraps a
 * header builder, the shared body and a footer built from the state's meta info and strings into
 * one PdfConfig. It renders each part into its own compose view, stacks the views in a scrolling
 * column and hands them to PdfViewBuilder on the UI thread. It then updates the shared progress
 * and path states and starts PdfPreviewActivity on the cached file.
 */
package app.zaldelin

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.PdfPreviewActivity
import zaldelin.domain.ZaldeLinDomain
import eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models.PdfConfig
import pdfcapture.PdfViewBuilder
import pdfrender.ComposeViewHelper
import java.io.File

/** Builds the PDF from composable sections, stores its file name and opens the preview. */
class GeneratePdfAndPreview(
    private val activity: ZaldeLinActivity,
    private val fileName: String,
    private val state: ZaldeLinDomain,
    private val isGenerating: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
    private val pdfPath: MutableState<String>,
) {
    operator fun invoke() {
        val pdfLibrary = activity.pdfLibrary
        // The two-argument lambdas ignore their inputs, so the header and footer depend only on
        // the activity and the state captured here.
        val pdfConfig = PdfConfig(
            fileName,
            { _, _ -> app.zaldelin.ComposeContentBuilder(activity) },
            ZaldeLinComposables.pdfBody,
            { _, _ -> FooterBlock(state.metaInfo.toMutableMap(), state.strings) },
        )
        // Each of the three views renders the same config through a different composable, so each
        // shows only its own part of the document.
        val headerView = ComposeViewHelper.createComposeView(activity) { PdfComposeContent(pdfConfig) }
        val sectionView = ComposeViewHelper.createComposeView(activity) { PdfSectionContent(pdfConfig) }
        val footerView = ComposeViewHelper.createComposeView(activity) { PdfFooterContent(pdfConfig) }
        val pdfViewBuilder =
            PdfViewBuilder(pdfLibrary, activity, pdfConfig, headerView, footerView, sectionView)
        ComposeViewHelper.disposeComposition(headerView)
        ComposeViewHelper.disposeComposition(footerView)
        ComposeViewHelper.disposeComposition(sectionView)
        val pdfSize = pdfLibrary.measure(activity)
        pdfSize.first.toInt()
        pdfSize.second.toInt()
        // Children are added in the order header, footer, section, and that order is the vertical
        // order in the column.
        val mContent = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(headerView)
            addView(footerView)
            addView(sectionView)
        }
        val mScrollView = ScrollView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(mContent)
        }
        // If invoke already runs on the UI thread, the block runs at once. Otherwise it is queued,
        // and the lines after it run without waiting for applyConfigAsView.
        activity.runOnUiThread {
            pdfViewBuilder.applyConfigAsView(
                activity,
                mScrollView,
                headerView,
                footerView,
                sectionView,
                pdfLibrary,
            )
        }
        // These states are shared with the caller's UI, so setting them here ends the generating
        // indicator and marks the result ready.
        isGenerating.value = false
        isReady.value = true
        pdfPath.value = "$fileName.pdf"
        // For a fileName of "report", the path state becomes "report.pdf" and the file is resolved
        // as cacheDir/report.pdf. Its absolute path goes to the preview under the "filePath"
        // extra.
        val file = File(activity.cacheDir, pdfPath.value)
        val previewIntent = Intent(activity, PdfPreviewActivity::class.java)
            .also { it.putExtra("filePath", file.absolutePath) }
        activity.startActivity(previewIntent)
    }
}
