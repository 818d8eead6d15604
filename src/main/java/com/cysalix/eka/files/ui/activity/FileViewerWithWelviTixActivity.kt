/*
 * Shows one stored document, either as two tabs (a smart report page and an original-file page) or
 * as a single original-file page. onCreate registers observers on MyFilesViewModel and
 * PdfViewModel, then reads a JSON "params" extra to pick a path: fetch a document by doc_id behind
 * a loading dialog, open a local file by local_id, or navigate elsewhere. A fetched document sets
 * showTabs, the asset URL and the title, after which setupTabs2 and initUI2 build the pager.
 * Without a report, setFileType2 derives a local file name from the URL and, for PDFs, starts a
 * download whose result reaches setupLocalFragment. The view model's isProcessing and isDecrypting
 * flags carry the PDF-or-other choice between these methods.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.records.ui.FileViewerTabAdapter
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import app.base.AppBridge
import com.cysalix.eka.BuildConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySmartReportBinding
import dialogs.DottedDialogFragment
import org.json.JSONObject
import app.drarevo.OriginalFileFragment
import app.drarevo.WelviTixFragment
import app.analytics.AppUtils
import app.analytics.NetworkStatusHelper
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.PdfViewModel
import com.cysalix.eka.files.model.response.MyDocument
import app.certificate.CacheViewModelFactory

@AndroidEntryPoint
class FileViewerWithWelviTixActivity : BaseActivity(), GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 3) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    // Hilt's view-model factory, which the generated base would give (the report's ad view model is Hilt's).
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    internal lateinit var binding: ActivitySmartReportBinding
    /**
     * Built by CacheViewModelFactory with argument 1; setFileType2 starts its loads and onCreate
     * observes its pdfUri result.
     */
    private val pdfConversionViewModel: PdfViewModel by viewModels { CacheViewModelFactory(this, 1) }
    /**
     * Replaced with a new adapter by setupTabs2 and by every setupLocalFragment call; as a
     * lateinit, reading it before either has run throws.
     */
    internal lateinit var welviTixFragmentsAdapter: FileViewerTabAdapter
    internal lateinit var myFilesViewModel: MyFilesViewModel
    /**
     * Null until a loading dialog is shown; the document and PDF observers dismiss it when their
     * data arrives.
     */
    internal var dottedDialogFragment: DottedDialogFragment? = null
    /**
     * False until a fetched document carries welviTix; it picks the tab path in setupTabs2 and the
     * single-page path in initUI2.
     */
    private var showTabs: Boolean = false
    private var fileTitle: String? = null
    /**
     * Set only from the intent's local_id; setupTabs2 passes it on when there are no tabs.
     */
    private var localFileId: String? = null
    /**
     * Bound to the main looper, so posted dismissals run on the UI thread after the current call
     * returns.
     */
    private val handler = Handler(Looper.getMainLooper())
    companion object {
        const val defaultTab = 0
    }

    /**
     * Back ends the activity directly, the same as the back icon set up in initUI2.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so it outlives configuration changes; that is why the params
        // check below can find lastDocumentType already set.
        myFilesViewModel =
            ViewModelProvider(this)[MyFilesViewModel::class.java]

        myFilesViewModel.fetchDoctors()

        // A failure while registering observers is only logged, and only when logs are enabled;
        // the params handling below still runs.
        try {
            // Each emission of sharedDoctors rebuilds the tabs and the UI from the current state.
            myFilesViewModel.sharedDoctors.observe(this) {
                setupTabs2()
                initUI2()
            }
            myFilesViewModel.conversionStatus.observe(this) {
                setupLocalFragment(myFilesViewModel.localId)
            }
            // A value that is not a MyDocument still dismisses the dialog and rebuilds the UI with
            // the earlier showTabs and URL.
            myFilesViewModel.fetchFileStatus.observe(this) {
                // The document: its smart report (if any) gets the tabs, its first page the original-file page.
                (it as? MyDocument)?.let { doc ->
                    showTabs = doc.welviTix != null
                    myFilesViewModel.welviTixData = doc.welviTix
                    myFilesViewModel.lastDocumentType = doc.files?.firstOrNull()?.assetUrl
                    // A null documentDate leaves fileTitle null, which initUI2 shows as an empty
                    // title.
                    fileTitle = doc.documentDate?.let { date -> AppUtils.formatDate(AppUtils.parseUtcToMidnightMillis(date, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd MMM yyyy") }
                }
                dottedDialogFragment?.dismissAllowingStateLoss()
                setupTabs2()
                initUI2()
            }
            pdfConversionViewModel.pdfUri.observe(this) {
                // The downloaded PDF is the file that OriginalFileFragment shows.
                myFilesViewModel.cacheFile = AppUtils.uriToFile(it)
                // Posted: a PDF already in the cache arrives inside initUI2, before it shows the dialog.
                handler.post { dottedDialogFragment?.dismissAllowingStateLoss() }
                // Uses the view model's localId, not localFileId from the intent.
                setupLocalFragment(myFilesViewModel.localId)
            }
            // Each connectivity value sets the overlay: false shows it, true hides it.
            NetworkStatusHelper(this).observe(this) {
                binding.noInternetView.root.isVisible = !it
            }
        } catch (e: Exception) {
            if (BuildConfig.ENABLE_LOGS)
                Log.e("log", "Exception in FileViewerWithWelviTixActivity::observeChanges() = ", e)
        }

        try {
            // A malformed JSON string throws in the JSONObject constructor below and lands in the
            // outer catch.
            val params: String? = this.intent?.extras?.getString("params")
            if (params != null) {
                val json = JSONObject(params)
                try {
                    // optString gives an empty string for a missing key, so absent and empty ids
                    // are handled alike. doc_id wins over local_id; with neither, the app
                    // navigates to "tab_2" and this activity is not finished here.
                    if(myFilesViewModel.lastDocumentType.isNullOrEmpty()) {
                        if(json.optString("doc_id").isNullOrEmpty()) {
                            if(json.optString("local_id").isNullOrEmpty()) {
                                (application as AppBridge).navigateTo(
                                    this,
                                    "tab_2",
                                    null
                                )
                            } else {
                                // A local file never gets tabs: one original-file page keyed by
                                // local_id.
                                binding.tabLayoutWelviTix.visibility = View.GONE
                                localFileId = json.getString("local_id")
                                setupLocalFragment(localFileId)
                            }
                        } else {
                            myFilesViewModel.lastSearchQuery = json.getString("doc_id")
                            // The dialog covers the fetch; the fetchFileStatus observer dismisses
                            // it.
                            dottedDialogFragment = DottedDialogFragment().apply {
                                backgroundColor = Color.parseColor("#FFFFFF")
                                dimAmount = 1f
                                cornerRadius = 32
                                show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                            }
                            myFilesViewModel.lastSearchQuery?.let {
                                myFilesViewModel.fetchFiles(
                                    it
                                )
                            }
                        }
                    } else {
                        // A URL is already held, so the lookup is skipped. showTabs starts false
                        // in a new activity, so the single-page path runs.
                        initUI2()
                    }
                } catch (e: Exception) {
                    if (BuildConfig.ENABLE_LOGS)
                        Log.e("log", "Exception in json parsing = ", e)
                }
            }
        } catch (e: Exception) {
            if (BuildConfig.ENABLE_LOGS)
                Log.e("log", "Exception in FileViewerWithWelviTixActivity::initData() = ", e)
        }


        AppUtils.trackPageView(this, "file_viewer_with_smart_report", null)
    }

    /**
     * Can run several times, from the doctors and document observers and from onCreate, so every
     * step here must be safe to repeat.
     */
    private fun initUI2() {
        try {
            binding.ivBack.setOnClickListener {
                finish()
            }
            // Only the single-page case is handled here; setupTabs2 builds the tabs. The local
            // fileTitle holds the URL and exists only inside this block, while the title text
            // further down reads the date field.
            if (!showTabs) {
                binding.tabLayoutWelviTix.visibility = View.GONE
                val fileTitle = myFilesViewModel.lastDocumentType
                if (!fileTitle.isNullOrEmpty()) {
                    setFileType2()
                    if (BuildConfig.ENABLE_LOGS)
                        Log.d("log", "In initUI(), initializing single fragment")
                    // setFileType2 has just set the flag: true (not a PDF) opens the page at once
                    // with no local id; false means a PDF download has started, so a dialog covers
                    // the wait until pdfUri arrives.
                    if (myFilesViewModel.isDecrypting) {
                        setupLocalFragment(null)
                    } else {
                        // All dialogs share one tag, so the earlier one is dismissed before a new
                        // one is shown.
                        dottedDialogFragment?.dismissAllowingStateLoss()
                        dottedDialogFragment = DottedDialogFragment().apply {
                            backgroundColor = Color.parseColor("#FFFFFF")
                            dimAmount = 1f
                            cornerRadius = 32
                            show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        }
                    }
                }
            }
            binding.tvFileTitle.text = fileTitle ?: ""
            binding.ivShare.setOnClickListener {
                myFilesViewModel.shareFile(this)
            }
        } catch (e: Exception) {
            if (BuildConfig.ENABLE_LOGS)
                Log.e("log", "Exception in FileViewerWithWelviTixActivity::initUI() = ", e)
        }
    }

    /**
     * Builds a new adapter with page 0 the smart report and page 1 the original file, plus one tab
     * for each.
     */
    private fun setupTabs2() {
        if (showTabs) {
            try {
                binding.tabLayoutWelviTix.visibility = View.VISIBLE
                // Swiping is off, so tab taps are the only way to change pages; the page callback
                // below keeps the tab selection in step.
                binding.vpWelviTix.isUserInputEnabled = false
                welviTixFragmentsAdapter = FileViewerTabAdapter(
                    this, supportFragmentManager, lifecycle, 3
                )

                // A limit of 2 keeps both pages built while switching between them.
                binding.vpWelviTix.offscreenPageLimit = 2
                binding.vpWelviTix.adapter = welviTixFragmentsAdapter
                // Clearing first keeps the count at two tabs when an observer calls this again.
                binding.tabLayoutWelviTix.removeAllTabs()

                welviTixFragmentsAdapter.fragments.add(WelviTixFragment())
                welviTixFragmentsAdapter.notifyDataSetChanged()
                welviTixFragmentsAdapter.fragments.add(OriginalFileFragment())
                welviTixFragmentsAdapter.notifyDataSetChanged()
                binding.tabLayoutWelviTix.newTab().also {
                    binding.tabLayoutWelviTix.addTab(it)
                    it.customView = welviTixFragmentsAdapter.getTabView(1)
                }
                binding.tabLayoutWelviTix.newTab().also {
                    binding.tabLayoutWelviTix.addTab(it)
                    it.customView = welviTixFragmentsAdapter.getTabView(2)
                }
                binding.tabLayoutWelviTix.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            binding.vpWelviTix.currentItem = tab.position
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }
                    }
                )
                binding.vpWelviTix.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            binding.tabLayoutWelviTix.selectTab(
                                binding.tabLayoutWelviTix.getTabAt(position)
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                if (BuildConfig.ENABLE_LOGS)
                    Log.e("log", "Exception in setupTabs() = ", e)
            }
        } else {
            // Without a report, the single page uses the intent's local_id, which is null when the
            // document came from doc_id.
            setupLocalFragment(localFileId)
        }
    }

    private fun setFileType2() {
        try {
            // With no URL, it returns early and leaves both flags unchanged.
            val fileUrl = myFilesViewModel.lastDocumentType ?: return

            if (BuildConfig.ENABLE_LOGS)
                Log.d("log", "remote fileUrl = $fileUrl")

            var localFileName: String?
            val questionMarkIndex = fileUrl.indexOf("?")
            // For a/b/report.pdf?x=1 the query is cut off, fileName is report.pdf and folderName
            // is b, giving b_report.pdf; without a query, a/scan.jpg gives scan.jpg. If the part
            // before the query has no slash, the folder substring throws and the catch leaves both
            // flags unchanged.
            localFileName = if (questionMarkIndex != -1) {
                // Name the local copy after the parent folder and the file name
                val newUrl = fileUrl.substring(0, questionMarkIndex)
                val fileName = newUrl.substring(newUrl.lastIndexOf("/") + 1)
                val folderName = newUrl.substring(
                    newUrl.lastIndexOf("/", newUrl.lastIndexOf("/") - 1) + 1,
                    newUrl.lastIndexOf("/")
                )
                folderName + "_" + fileName
            } else {
                val lastSlashIndex = fileUrl.lastIndexOf("/")
                fileUrl.substring(lastSlashIndex + 1)
            }
            if (BuildConfig.ENABLE_LOGS)
                Log.d("log", "localFileName = $localFileName")

            // substringAfterLast returns the whole name when there is no dot, and the comparison
            // ignores case, so a "pdf" or "PDF" suffix takes the PDF path.
            val ext = localFileName.substringAfterLast(".")
            if (ext.equals("pdf", ignoreCase = true)) {
                // For a PDF, isDecrypting false makes initUI2 show the loading dialog, and
                // loadPdf3 later delivers pdfUri to the onCreate observer.
                myFilesViewModel.isProcessing = true
                myFilesViewModel.isDecrypting = false
                pdfConversionViewModel.loadPdf3(fileUrl, localFileName)
            }
            else {
                // Any other extension makes initUI2 open the page directly.
                myFilesViewModel.isDecrypting = true
                myFilesViewModel.isProcessing = false
            }
        } catch (e: Exception) {
            if (BuildConfig.ENABLE_LOGS)
                Log.e("log", "Exception in setFileType() = ", e)
        }
    }

    /**
     * Each call discards the current adapter and shows one OriginalFileFragment whose arguments
     * hold local_id, which may be null. It is called from the intent path, setupTabs2, initUI2 and
     * the conversion and PDF observers, and records an "original_file" page view every time.
     */
    private fun setupLocalFragment(id: String?) {
        AppUtils.trackPageView(this, "original_file", null);
        binding.vpWelviTix.isUserInputEnabled = false
        welviTixFragmentsAdapter = FileViewerTabAdapter(
            this, supportFragmentManager, lifecycle, 3
        )
        binding.vpWelviTix.adapter = welviTixFragmentsAdapter

        val bundle = Bundle()
        bundle.putString("local_id", id)
        val fourthFragment: Fragment = OriginalFileFragment()
        fourthFragment.arguments = bundle

        welviTixFragmentsAdapter.fragments.add(fourthFragment)
        welviTixFragmentsAdapter.notifyDataSetChanged()
    }

}
