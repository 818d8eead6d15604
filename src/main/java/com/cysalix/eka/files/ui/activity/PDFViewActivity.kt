/*
 * Displays a PDF described by a JSON string in the "params" extra, either from a local path or by
 * downloading it from a URL. When "pdfUrl" is empty, the "url" value is used as a local file path:
 * it is loaded straight into the viewer and shared as a file. Otherwise the view model's loadPdf3
 * fetches the file, and the pdfUri observer shows and shares the result. The view model's factory
 * comes from AbhaActionRunner with the number 9.
 */
package com.cysalix.eka.files.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import app.abha.ui2.AbhaActionRunner
import androidx.lifecycle.ViewModelProvider
import app.callbacks.StaticHelpers
import app.files.viewmodel.PdfViewModel
import base.BaseActivity
import com.cysalix.eka.files.databinding.ActivityPdfViewerBinding
import com.cysalix.eka.widgets.pdf.PDFViewer
import java.io.File
import org.json.JSONObject

internal class PDFViewActivity : BaseActivity() {
    private lateinit var binding: ActivityPdfViewerBinding
    companion object {
        const val defaultCode: Int = 0
    }

    private val viewModel by viewModels<PdfViewModel> { AbhaActionRunner(this, 9)() as ViewModelProvider.Factory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("params")?.let { params ->
            try {
                val paramsObj = JSONObject(params)
                val filePath = paramsObj.optString("url")
                // optString reads a missing key as empty, so leaving out pdfUrl selects the
                // local-file branch below.
                val pdfUrl = paramsObj.optString("pdfUrl")
                val fileName = paramsObj.optString("fileName")
                val isCowinCertificate = paramsObj.optBoolean("isCowinCertificate")

                if (pdfUrl.isNullOrEmpty()) {
                    val file = File(filePath)
                    (binding.pdf as PDFViewer).loadFile(file)
                    binding.ivShare.setOnClickListener {
                        sharePdfFile(file, this)
                    }
                } else {
                    viewModel.loadPdf3(pdfUrl, fileName)
                }
            } catch (e: Exception) {
                // A malformed params string is caught here and logged only in debug builds. The
                // viewer then stays empty, while the back button below is still wired because it
                // sits outside this try.
                if (StaticHelpers.DEBUG) Log.e("PDFViewActivity", "exception = ", e)
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Each uri posted after loadPdf3 is the downloaded file: it is shown, and the share button
        // shares it.
        viewModel.pdfUri.observe(this) { uri ->
            (binding.pdf as PDFViewer).loadFile(File(uri.path!!))
            // This replaces any share listener set by the local-file branch, so sharing always
            // uses the latest downloaded uri.
            binding.ivShare.setOnClickListener { sharePdfUri(uri, this) }
        }
    }
}
