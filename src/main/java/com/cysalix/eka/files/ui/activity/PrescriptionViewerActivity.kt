/*
 * Shows a prescription PDF named by a URL in the "params" JSON extra. When a prescription id is
 * present, it also shows a loading dialog and fetches banners for that id. onCreate first attaches
 * observers: pdfUri feeds the viewer and pdfFile, and MyFilesViewModel's cache and records are
 * passed to PrescriptionViewerCallback with codes 1 and 2. It then parses params, which may start
 * the download, the banner fetch and a rating popup, and finally sets the back and share
 * listeners. Each stage has its own try, so a failure in one is logged in debug builds and the
 * later stages still run.
 */
package com.cysalix.eka.files.ui.activity

import app.files.listeners.PrescriptionViewerCallback
import app.files.listeners.PrescriptionViewerClickListener
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import app.abha.ui2.AbhaActionRunner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.StaticHelpers
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.PdfViewModel
import app.records.ui.MultiViewAdapter
import base.BaseActivity
import app.base.AppBridge
import com.cysalix.eka.files.databinding.ActivityPrescriptionViewerBinding
import dialogs.DottedDialogFragment
import java.io.File
import org.json.JSONObject

class PrescriptionViewerActivity : BaseActivity() {
    private val viewModel by viewModels<PdfViewModel> { AbhaActionRunner(this, 10)() as ViewModelProvider.Factory }
    private lateinit var myFilesVM: MyFilesViewModel
    internal lateinit var binding: ActivityPrescriptionViewerBinding
    /**
     * Created only when params carries prescription_id; otherwise it stays null.
     */
    internal var loadingDialog: DottedDialogFragment? = null
    internal lateinit var prescriptionBannerAdapter: MultiViewAdapter
    internal var prescriptionId: String? = null
    /**
     * Stays null until the pdfUri observer converts a uri without error.
     */
    internal var pdfFile: File? = null
    companion object {
        const val defaultCode: Int = 0
    }

    /**
     * Takes the name after the last '/' before the first '?', and loads only when its extension
     * is "pdf", in any case. Example: ".../report.pdf?x=1" gives "report.pdf" and loads, as does
     * ".../scan.PDF".
     */
    private fun openPdfFromUrl(pdfUrl: String) {
        // A result of -1 means the URL has no query string; the else branch then takes the name
        // from the whole URL.
        val indexToSeparate = pdfUrl.indexOf("?")
        if(indexToSeparate != -1) {
            // Searching backward from the '?' means a '/' inside the query is never picked. With
            // no '/' before it, -1 + 1 gives 0, and the name starts at the beginning of the URL.
            val localFileName = pdfUrl.substring(pdfUrl.lastIndexOf("/", indexToSeparate) + 1, indexToSeparate)
            // With no '.' in the name, lastIndexOf gives -1 and fileType is the whole name. For
            // example, "report" is compared as it is and does not load.
            val fileType = localFileName.substring(localFileName.lastIndexOf(".") + 1)
            if(StaticHelpers.DEBUG) Log.d("log", "localFileName = $localFileName")
            if(fileType.equals("pdf", ignoreCase = true)) {
                // The full URL, query included, is passed for download, together with the bare
                // name.
                viewModel.loadPdf3(pdfUrl, localFileName)
            }
        } else {
            val localFileName = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1)
            val fileType = localFileName.substring(localFileName.lastIndexOf(".") + 1)
            if(StaticHelpers.DEBUG) Log.d("log", "localFileName = $localFileName")
            if(fileType.equals("pdf", ignoreCase = true)) {
                viewModel.loadPdf3(pdfUrl, localFileName)
            }
        }
    }

    override fun onBackPressed() {
        (application as AppBridge).navigateTo(this,"records", null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrescriptionViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]

        try {
            // Observers are attached before params are parsed, so they are in place before any
            // load below is started.
            viewModel.pdfUri.observe(this, Observer { resource ->
                try {
                    // pdfFile is set only when the uri's file loads. A thrown error falls back to
                    // loading the uri's path, and sharing stays unavailable.
                    pdfFile = app.analytics.AppUtils.uriToFile(resource).also { binding.pdfViewer.loadFile(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.pdfViewer.loadFile(File(resource.path.orEmpty()))
                }
            })

            myFilesVM.cache.observe(this) {
                // A new PrescriptionViewerCallback is built for every emission.
                PrescriptionViewerCallback(this, 1)(it)
            }
            myFilesVM.records.observe(this, Observer {
                PrescriptionViewerCallback(this, 2)(it)
            })
        } catch (e: Exception) {
            if(StaticHelpers.DEBUG) Log.e("log", "Exception in PrescriptionViewerActivity::observeChanges() = ", e)
        }

        try {
            // With no params extra this is null, and the whole parsing block is skipped.
            val params = intent?.extras?.getString("params")

            if(StaticHelpers.DEBUG) Log.d("log", "PrescriptionViewerActivity::params = $params")

            params?.let {
                val obj = JSONObject(params)
                // "url" and "prescription_id" are handled independently: either, both or neither
                // may act.
                if(obj.has("url")) {
                    openPdfFromUrl(obj.getString("url"))
                }
                if(obj.has("prescription_id")) {
                    prescriptionId = obj.getString("prescription_id")
                    prescriptionId?.let { prescriptionId ->
                        loadingDialog = DottedDialogFragment()
                        // The dialog is styled before it is shown: white dots, width 1 and 32
                        // dots. The banner fetch starts only after it is shown.
                        loadingDialog!!.dotColor = Color.parseColor("#FFFFFF")
                        loadingDialog!!.dotWidth = 1f
                        loadingDialog!!.dotCount = 32
                        loadingDialog!!.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        myFilesVM.fetchPrescriptionBanners(prescriptionId)
                    }
                }
                // optBoolean reads a missing key as false, so the rating popup needs an explicit
                // true. The cast also needs the application context to implement AppBridge.
                if(obj.optBoolean("askRating")) {
                    (applicationContext as AppBridge).showInAppRatingPopup(this)
                }
            }
        } catch (e: Exception) {
            if(StaticHelpers.DEBUG) Log.e("log", "Exception in PrescriptionViewerActivity::initData() = ", e)
        }

        try {
            // These listeners are set in the last stage, so a failure while parsing params does
            // not stop them from being attached.
            binding.ivBack.setOnClickListener(PrescriptionViewerClickListener(this, 0))

            binding.ivShare.setOnClickListener(PrescriptionViewerClickListener(this, 1))
        } catch (e: Exception) {
            if(StaticHelpers.DEBUG) Log.e("log", "Exception in PrescriptionViewerActivity::initUI() = ", e)
        }
    }
}
