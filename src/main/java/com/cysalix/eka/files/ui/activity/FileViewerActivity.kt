/*
 * Shows the pages of one record full screen, either as a swipeable pager with a thumbnail strip or
 * as a single PDF or image. onCreate asks the files view model for the document named by "doc_id".
 * Through observeChanges it wires five LiveData sources, each to a FileViewerCallback bound to
 * this activity with its own index from 0 to 4. showFiles picks the layout from the number of
 * pages, and for a single page from the file extension in its URL. Delete and share buttons are
 * set up only when the viewer was opened from the files screen.
 */
package com.cysalix.eka.files.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.records.ui.FilePreviewAdapter
import app.records.ui.RecordsAdapter
import base.BaseActivity
import app.abha.ui2.PageSelectedListener
import com.bumptech.glide.Glide
import com.cysalix.eka.base.model.MyFilePage
import dialogs.DottedDialogFragment
import databinding.ActivityFileViewerBinding
import com.bumptech.glide.request.RequestOptions
import java.io.File
import app.files.listeners.FileViewerAction
import app.files.listeners.FileViewerCallback
import app.files.listeners.FunctionObserver
import app.files.listeners.ShareImageTarget
import logging.LogConfig.debugLogEnabled
import com.cysalix.eka.R
import app.files.share.FileShareDataListener
import app.analytics.ClickThrottle
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.PdfViewModel
import app.certificate.CacheViewModelFactory

class FileViewerActivity : BaseActivity(), FileShareDataListener {

    lateinit var binding: ActivityFileViewerBinding
    lateinit var myFilesVM : MyFilesViewModel
    var docId : String? = null
    var dottedDialog : DottedDialogFragment? = null
    val pdfViewModel: PdfViewModel by viewModels<PdfViewModel> { CacheViewModelFactory(this, 1) }
    var viewerFromFiles = false
    var isPdfLoading = false
    var assetUrl:String?=null
    var sharedImages:ArrayList<Any>?=null
    var localFile: File? = null
    /**
     * Pages collected by showFiles; stays null until a call with more than one page arrives.
     */
    var filesList : ArrayList<MyFilePage>? = null
    lateinit var filesViewAdapter : FilePreviewAdapter
    /**
     * Index into filesList that shareMultipleImages2 uses to pick the page to share; starts at
     * DEFAULT_POS.
     */
    var currentPos = DEFAULT_POS
    /**
     * Handed to FilePreviewAdapter and also observed in observeChanges with callback index 1,
     * which links the thumbnail strip to this activity.
     */
    val lifecycleData = MutableLiveData<Int>()
    var EMPTY_URL = ""

    override fun onBackPressed() {
        // Finishes with any shared-element return transition, then plays slide_down as the exit
        // animation, with -1 passed for the enter animation.
        finishAfterTransition()
        overridePendingTransition(-1, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
        docId = intent.getStringExtra("doc_id")
        viewerFromFiles = intent.getBooleanExtra("viewerFromFiles",false)
        // Without a "doc_id" extra nothing is fetched, but the observers below are still
        // registered.
        docId?.let {
            myFilesVM.fetchFiles(it)
        }

        observeChanges()
        binding.ivClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Delete and share are made visible and given listeners only in this case; each click goes
        // through ClickThrottle to the shared FileViewerAction class, index 3 for delete and 4 for
        // share.
        if(viewerFromFiles){
            binding.ivClose.setImageResource(R.drawable.ic_back_arrow_24dp_secondary_color)
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivDelete.setOnClickListener(ClickThrottle(FileViewerAction(this@FileViewerActivity, 3)))
            binding.ivShare.visibility = View.VISIBLE
            binding.ivShare.setOnClickListener(ClickThrottle(FileViewerAction(this@FileViewerActivity, 4)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pdfViewer.cleanup()
    }

    private fun observeChanges(){
        // All five observers sit in one try, so an exception while registering one skips the ones
        // after it; the error is only logged, and only when debug logging is on.
        try {
            pdfViewModel.pdfUri.observe(this@FileViewerActivity, FunctionObserver(6,
                FileViewerCallback(
                    this@FileViewerActivity,
                    0
                )
            ))
            lifecycleData.observe(this@FileViewerActivity, FunctionObserver(6,
                FileViewerCallback(
                    this@FileViewerActivity,
                    1
                )
            ))
            myFilesVM.share.observe(this@FileViewerActivity, FunctionObserver(6,
                FileViewerCallback(
                    this@FileViewerActivity,
                    2
                )
            ))
            myFilesVM.records.observe(this@FileViewerActivity, FunctionObserver(6,
                FileViewerCallback(
                    this@FileViewerActivity,
                    3
                )
            ))
            myFilesVM.toast.observe(this@FileViewerActivity, FunctionObserver(6,
                FileViewerCallback(
                    this@FileViewerActivity,
                    4
                )
            ))
        }catch (e: Exception){
            if(debugLogEnabled) Log.e("log","Exception in FileViewerActivity::observeChanges() = ",e)
        }
    }

    fun shareMultipleImages2(){
        try {
            if(sharedImages == null){
                sharedImages = arrayListOf()
            }
            // Loads the page at currentPos as a bitmap into ShareImageTarget; a null filesList
            // passes a null model to Glide, while an out-of-range currentPos throws and lands in
            // the catch below.
            Glide.with(this@FileViewerActivity)
                .asBitmap()
                .load(filesList?.get(currentPos)?.assetUrl)
                .into(ShareImageTarget(this, 1))
        }catch (e:Exception){
            if(debugLogEnabled) Log.e("log","Exception in FileViewerActivity::shareMultipleImages() = ",e)
        }
    }

    /**
     * Chooses the layout from the page count: two or more pages build the pager and thumbnail
     * strip, exactly one page is shown alone by file type, and a null or empty list changes
     * nothing.
     */
    fun showFiles(fileList : List<MyFilePage>?){
        fileList?.let {
            if(fileList.isNotEmpty() && fileList.size>1){
                if(filesList == null){
                    filesList = arrayListOf()
                }
                // Pages are appended, not replaced, so repeated calls keep growing filesList, and
                // both adapters receive the combined list.
                filesList?.addAll(fileList)
                if(filesList!=null && filesList?.isNotEmpty()==true){
                    binding.ivFile.visibility = View.GONE
                    binding.filesViewPager.visibility = View.VISIBLE
                    binding.rvFileTileView.visibility = View.VISIBLE
                    // Both adapters get the same filesList instance, so thumbnail and pager
                    // positions line up page for page.
                    filesViewAdapter = FilePreviewAdapter(this@FileViewerActivity, lifecycleData, 1)
                    binding.rvFileTileView.adapter = filesViewAdapter
                    filesViewAdapter.submitList(filesList)
                    val adapter = RecordsAdapter(this@FileViewerActivity, this@FileViewerActivity)
                    binding.filesViewPager.adapter = adapter
                    adapter.submitList(filesList)
                    // A new page callback is registered each time this branch runs, and earlier
                    // ones stay on the pager.
                    binding.filesViewPager.registerOnPageChangeCallback(
                        PageSelectedListener(
                            this@FileViewerActivity,
                            binding,
                            1
                        )
                    )

                }
            }else if(fileList.isNotEmpty()){
                assetUrl = it[0].assetUrl
                assetUrl?.let {
                    if(debugLogEnabled) Log.d("log","remote fileUrl = $it")
                    // With a query string, for example "docs/scan.pdf?token=1", index1 is 13 and
                    // the last "/" before it is at 4, so localFileName is "scan.pdf"; searching
                    // backward from index1 ignores any "/" inside the query.
                    val index1 = it.indexOf("?")
                    if(index1 != -1){
                        val localFileName = it.substring(it.lastIndexOf("/", index1)+1, index1)
                        if(debugLogEnabled) Log.d("log","localFileName = $localFileName")
                        // The text after the last dot is the file extension
                        when(localFileName.substring(localFileName.lastIndexOf(".")+1).lowercase()){
                            "pdf" -> {
                                binding.fileLoader.visibility = View.VISIBLE
                                binding.pdfViewer.visibility = View.VISIBLE
                                binding.ivFile.visibility = View.GONE
                                // The full URL, query included, goes to loadPdf3 together with the
                                // bare localFileName.
                                pdfViewModel.loadPdf3(it, localFileName)
                            }else ->{
                            binding.pdfViewer.visibility = View.GONE
                            binding.ivFile.visibility = View.VISIBLE
                            loadImage(it)
                        }
                        }
                    }else{
                        // Without a "?", everything after the last "/" is the name; with no "/" at
                        // all, lastIndexOf gives -1 and the whole URL is used.
                        val localFileName = it.substring(it.lastIndexOf("/")+1)
                        if(debugLogEnabled) Log.d("log","localFileName = $localFileName")
                        // With no dot, lastIndexOf gives -1, so the whole name is compared against
                        // "pdf"; the match ignores case, so "scan.PDF" takes the PDF path.
                        when(localFileName.substring(localFileName.lastIndexOf(".")+1).lowercase()){
                            "pdf" -> {
                                binding.fileLoader.visibility = View.VISIBLE
                                binding.pdfViewer.visibility = View.VISIBLE
                                binding.ivFile.visibility = View.GONE
                                pdfViewModel.loadPdf3(it, localFileName)
                            }else ->{
                            binding.pdfViewer.visibility = View.GONE
                            binding.ivFile.visibility = View.VISIBLE
                            loadImage(it)
                        }
                        }
                    }
                }
            }
        }
    }

    fun loadImage(url:String){
        // A spinning ring tinted with text_brand serves as Glide's placeholder; start() must run
        // before it is handed over, or the ring does not animate.
        val circularProgressDrawable = CircularProgressDrawable(this@FileViewerActivity)
        circularProgressDrawable.strokeWidth = 10f
        circularProgressDrawable.centerRadius = 100f
        circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(this@FileViewerActivity, R.color.text_brand))
        circularProgressDrawable.start()
        Glide.with(this).load(url).apply(RequestOptions()).placeholder(circularProgressDrawable).into(binding.ivFile)
    }

    override fun onShareData(first: String?, second: String?) {
    }

    companion object{
        const val DEFAULT_POS = 0
    }
}
