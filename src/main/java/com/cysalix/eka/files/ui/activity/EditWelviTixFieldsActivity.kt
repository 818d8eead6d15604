/*
 * Shows one extracted report field over its source page and refreshes that view when another field
 * is bound. onCreate reads the page source from the intent: a file path, an optional PDF and an
 * optional list of page image paths, plus the field data. It registers observers on the view
 * model's decrypt, records and analysis data, then either decodes an image path through Glide into
 * FieldHighlightTarget or shows an opaque white loading dialog and asks the view model to render
 * one PDF page into the app's pictures directory. bindWelviTixField either highlights the field on
 * the loaded bitmap or reloads the right page, then refreshes the labels and the trend button.
 * EventBus registration at the end of onCreate is undone in onDestroy, and a type 3 event stores
 * the edited field and finishes the screen.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.ui2.ActionClickListener
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callbacks.ChangeObserver
import callbacks.FieldListener
import app.analytics.ClickThrottle
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.response.WelviTix
import com.cysalix.eka.files.model.response.WelviTixField
import androidx.core.content.ContextCompat
import databinding.ActivityEditWelviTixFieldsBinding
import dialogs.DottedDialogFragment
import app.words.HighlightDrawable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.auth2.BaseSettings
import java.io.File
import app.files.listeners.EditReportFieldsCallback
import app.files.listeners.FieldHighlightTarget
import app.files.listeners.FunctionObserver
import app.files.listeners.WelviTixActionHandler
import logging.LogConfig
import org.greenrobot.eventbus.ThreadMode
import app.records.ui.ResultType
import events.SmartReportFieldEvent
import com.cysalix.eka.R.color as ColorRes
import app.resources3.StringResources
import app.files.viewmodel.MyFilesViewModel

class EditWelviTixFieldsActivity : BaseActivity(), FieldListener, ChangeObserver {

    /**
     * Path or URL that Glide loads; when imageFiles is given it is replaced by the entry at the
     * field's fileIndex.
     */
    internal var fileUrl: String? = null
    internal var docId: String? = null
    internal var welviTixField: WelviTixField? = null
    internal var welviTix: WelviTix?=null
    /**
     * Read by the in-place highlight branch of bindWelviTixField; nothing in this class assigns
     * it.
     */
    internal lateinit var imageBitmap: Bitmap
    internal var cachedPdfFile: File? = null
    private var pdfFile: File? = null
    private var imageFiles: List<String>? = null
    internal lateinit var myFilesVM: MyFilesViewModel
    /**
     * Holds the dialog most recently shown by onBackPressed, onCreate or the PDF branch of
     * bindWelviTixField; each of these overwrites the reference.
     */
    var loadingDialog: DottedDialogFragment? = null
    /**
     * Nullable, but onCreate sets it from getBooleanExtra with a false default, so every check
     * compares it with true.
     */
    internal var reviewUnverifiedFields:Boolean?=false
    /**
     * One-based position in welviTix.unverified; it starts at 1, so onCreate in review mode
     * renders the page of unverified[0].
     */
    internal var unverifiedIndex:Int=DEFAULT_INDEX+1
    internal var ekaId:String?=null

    companion object{
        /**
         * Index 0, used as the fallback fileIndex when no field came with the intent.
         */
        const val DEFAULT_INDEX = 0
    }
    lateinit var binding: ActivityEditWelviTixFieldsBinding

    /**
     * Hands the decoded bitmap to FieldHighlightTarget together with the flag; onCreate passes
     * false for the first load, and bindWelviTixField passes true after switching images.
     * Exceptions raised while starting the request are logged only when debug logging is on.
     */
    fun loadFileUrl2(showHighlighting: Boolean) {
        try {
            Glide.with(this).asBitmap().load(fileUrl).into(FieldHighlightTarget(this, showHighlighting))
        }catch (e: Exception){
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in loadFileUrl() = ", e)
        }
    }


    /**
     * Picks how to show the new field: the in-place highlight when neither imageFiles nor
     * cachedPdfFile is set, a Glide reload when imageFiles is set, otherwise a PDF page render.
     * Any exception outside the inner try lands in the outer catch, which skips the label and
     * trend button updates.
     */
    fun bindWelviTixField(welviTixField: WelviTixField) {
        try {
            if ((imageFiles == null) && cachedPdfFile == null) {
                try {
                // This branch needs imageBitmap already assigned. Otherwise the lateinit read
                // throws, the highlight is skipped, and the labels are still updated for this field.
                val drawable = HighlightDrawable(resources, imageBitmap, ColorRes.transparent)
                binding.ivReportImage.setImageDrawable(drawable)

                // Use the drawable's dimensions for scaling the field coordinates
                val scaledWidth = binding.ivReportImage.drawable.intrinsicWidth
                val scaledHeight = binding.ivReportImage.drawable.intrinsicHeight

                // Field rectangle spans its first and fourth corner points
                val left = ((welviTixField.coordinates?.get(0)?.x?.times(scaledWidth)) ?: 0).toInt()
                val top = ((welviTixField.coordinates?.get(0)?.y?.times(scaledHeight)) ?: 0).toInt()
                // The fourth point is the opposite corner. A list with fewer than four points
                // throws here, and only the highlight is skipped.
                val right = ((welviTixField.coordinates?.get(3)?.x?.times(scaledWidth)) ?: 0).toInt()
                val bottom = ((welviTixField.coordinates?.get(3)?.y?.times(scaledHeight)) ?: 0).toInt()
                drawable.rect = Rect(left, top, right,bottom)
                binding.ivReportImage.setImageDrawable(drawable)
                binding.ivReportImage.a(left + 50f, bottom + 50f)
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in onCTAClick() highlight = ", e)
                }
            } else {
                if (imageFiles != null) {
                    if (LogConfig.debugLogEnabled) Log.d(
                        "log",
                        "onCTAClick Loading fileUrl from imageFiles"
                    )
                    // A fileIndex outside the list throws here, and the outer catch then skips the
                    // label updates for this field.
                    fileUrl = imageFiles?.get(welviTixField.fileIndex)
                    this.welviTixField = welviTixField
                    if (LogConfig.debugLogEnabled) Log.d(
                        "log",
                        "welviTixField = $welviTixField"
                    )
                    loadFileUrl2(true)
                } else {
                    if (LogConfig.debugLogEnabled) Log.d(
                        "log",
                        "onCTAClick Loading file from pdfImages, welviTixField = $welviTixField"
                    )
                    // With no PDF nothing is loaded, but the field is still stored below and the
                    // labels are updated.
                    pdfFile?.let { pdf ->
                        val fragmentManager: androidx.fragment.app.FragmentManager =
                            supportFragmentManager
                        val dottedDialogFragment = DottedDialogFragment()
                        dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                        dottedDialogFragment.backgroundAlpha = 1.0f
                        dottedDialogFragment.dotSize = 32
                        dottedDialogFragment.show(
                            fragmentManager,
                            "DOTTED_DIALOG_FRAGMENT"
                        )
                        loadingDialog = dottedDialogFragment
                        // Only this PDF branch marks the field as verified, and it does so before
                        // the page is rendered.
                        welviTixField.isVerified = true
                        val imageFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        // shareFile receives pageNum minus one, so pageNum 3 asks for page index
                        // 2; a null pictures directory skips the request.
                        imageFilesDir?.let { myFilesVM.shareFile(pdf, imageFilesDir,welviTixField.pageNum-1) }
                    }
                    // Only the file-loading paths store the field. The in-place highlight path
                    // leaves welviTixField unchanged.
                    this.welviTixField = welviTixField
                }
            }

            /* Updating name, range, value, displayResult fields and color */
            binding.tvName.text = welviTixField.name
            // A null or empty range is shown as NA.
            if (welviTixField.range.isNullOrEmpty()) {
                binding.tvRange.text = "NA"
            } else {
                binding.tvRange.text = welviTixField.range
            }
            binding.tvValue.text = welviTixField.value ?: "-"
            binding.tvResult.text = welviTixField.displayResult ?: ""

            // NORMAL gets the success colour, NO_INTERPRETATION_DONE the secondary colour, and
            // every other value, null included, the error colour.
            val resultId = welviTixField.resultId
            if (resultId == ResultType.NORMAL.value) {
                binding.tvResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.text_success
                    )
                )
            } else if (resultId == ResultType.NO_INTERPRETATION_DONE.value) {
                binding.tvResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.text_secondary
                    )
                )
            } else {
                binding.tvResult.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorRes.text_error
                    )
                )
            }
            // The stored ekaId decides whether the trend button is shown.
            ekaId = welviTixField.ekaId
            updateTrendButton()
        }catch (e:Exception){
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in onCTAClick() = ", e)
        }
    }


    /**
     * Hides the button while ekaId is null; otherwise shows it with its label and a
     * WelviTixActionHandler built with code 2.
     */
    fun updateTrendButton() {
        if(ekaId == null){
            binding.btnViewTrends.visibility = View.GONE
        }else{
            binding.btnViewTrends.visibility = View.VISIBLE
            binding.btnViewTrends.text = resources.getString(StringResources.view_trend)
            binding.btnViewTrends.setOnClickListener(WelviTixActionHandler(this,2))
        }
    }

    /**
     * super is not called, so the back press itself does not close the activity; it shows the
     * loading dialog and asks the view model to refresh documents.
     */
    override fun onBackPressed() {
        val fragmentManager: androidx.fragment.app.FragmentManager =
            supportFragmentManager
        val dottedDialogFragment = DottedDialogFragment()
        dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
        dottedDialogFragment.backgroundAlpha = 1.0f
        dottedDialogFragment.dotSize = 32
        dottedDialogFragment.show(
            fragmentManager,
            "DOTTED_DIALOG_FRAGMENT"
        )
        loadingDialog = dottedDialogFragment
        myFilesVM.refreshDocuments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditWelviTixFieldsBinding.inflate (layoutInflater)
        setContentView (binding.root)

        // The observers are registered before the intent is read, each with a FunctionObserver of
        // code 4 around an EditReportFieldsCallback whose second argument is 0, 1 or 2.
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
        myFilesVM.decrypt.observe(this, FunctionObserver(4, EditReportFieldsCallback(this, 0)))
        myFilesVM.records.observe(this, FunctionObserver(4, EditReportFieldsCallback(this, 1)))
        myFilesVM.analysis.observe(this,FunctionObserver(4, EditReportFieldsCallback(this, 2)))
        // All intent reading shares one try, so an exception such as a failed cast skips the rest
        // of it, ekaId included, while the UI setup in the next try still runs.
        try {
            fileUrl = intent.getStringExtra("fileUploadPath")
            pdfFile = intent.getSerializableExtra("pdfFile") as File?
            @Suppress("UNCHECKED_CAST")
            imageFiles =
                intent.getSerializableExtra("filesToView") as MutableList<String>?
            docId = intent.getStringExtra("doc_id")
            welviTixField = intent.getParcelableExtra("welviTixField")
            welviTix = intent.getParcelableExtra("welviTix")
            reviewUnverifiedFields = intent.getBooleanExtra("reviewUnverifiedFields",false)

            if (LogConfig.debugLogEnabled) Log.d(
                "log",
                "In initData(), pdfFile = $cachedPdfFile"
            )
            if (LogConfig.debugLogEnabled) Log.d(
                "log",
                "In initData(), imageFiles = $imageFiles"
            )
            // With no field from the intent, the image at DEFAULT_INDEX is loaded.
            if (imageFiles != null) {
                fileUrl = imageFiles!![welviTixField?.fileIndex ?: DEFAULT_INDEX]
            }


             pdfFile?.let { pdf ->
                 val fragmentManager: androidx.fragment.app.FragmentManager =
                     supportFragmentManager
                 val dottedDialogFragment = DottedDialogFragment()
                 dottedDialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                 dottedDialogFragment.backgroundAlpha = 1.0f
                 dottedDialogFragment.dotSize = 32
                 dottedDialogFragment.show(
                     fragmentManager,
                     "DOTTED_DIALOG_FRAGMENT"
                 )
                 loadingDialog = dottedDialogFragment

                 // In review mode the page of the first unverified entry is rendered, not the page
                 // of welviTixField.
                 if(reviewUnverifiedFields == true) {
                   // An empty unverified list throws on this index and is caught below, which also
                   // leaves ekaId unset.
                   welviTix?.unverified?.let { unverified ->
                       this.let { contextNonNull ->
                           val imageFilesDir =
                               contextNonNull.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                           imageFilesDir?.let {
                               myFilesVM.shareFile(
                                pdf,
                                imageFilesDir,
                                  unverified[unverifiedIndex - 1].pageNum - 1
                              )
                           }
                       }
                   }
                }
                 else {
                    // Outside review mode the page comes from the intent's field, and a missing
                    // field means no render request.
                    welviTixField?.let { field ->
                       this.let { contextNonNull ->
                          val imageFilesDir =
                              contextNonNull.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                          imageFilesDir?.let {
                              myFilesVM.shareFile(pdf, imageFilesDir,field.pageNum - 1)
                          }
                      }
                   }
                }
             }
            // When a field was passed, its ekaId wins even in review mode, although the labels
            // below then show unverified[0]; without a field the first unverified entry is used.
            ekaId = welviTixField.let { field ->
                if (field != null) field.ekaId else welviTix?.unverified?.get(0)?.ekaId
            }
        }catch (e:Exception){
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in EditWelviTixFieldsActivity::initData() = ", e)
        }
        try {
            if (LogConfig.debugLogEnabled) Log.d(
                "log",
                "welviTixField = $welviTixField"
            )
            updateTrendButton()
            // For a PDF-only intent fileUrl stays null, and the page was already requested through
            // shareFile above.
            if (fileUrl != null) {
                if (LogConfig.debugLogEnabled) Log.d(
                    "log",
                    "Loading fileUrl in initUI()"
                )
                loadFileUrl2(false)
            }
            binding.btnEditTestData.text = resources.getString(StringResources.edit_test_data)
            binding.btnEditTestData.setOnClickListener(WelviTixActionHandler(this, 0))
            binding.ivBack.setOnClickListener(ActionClickListener(this, 16))

            // In review mode every label comes from unverified[0]; otherwise it comes from the
            // intent's field.
            binding.tvName.text = if (true == reviewUnverifiedFields)
             welviTix?.unverified?.get(0)?.name?:""
        else welviTixField?.name ?:""

            binding.tvRange.text = if (true == reviewUnverifiedFields)
             welviTix?.unverified?.get(0)?.range.let { if (it.isNullOrEmpty()) "NA" else it.toString() }
        else welviTixField?.range.let { if (it.isNullOrEmpty()) "NA" else it.toString() }

        binding.tvValue.text = if (true == reviewUnverifiedFields)
         welviTix?.unverified?.get(0)?.value?: "-"
        else welviTixField?.value ?: "-"

        binding.tvResult.text = if (true == reviewUnverifiedFields)
         welviTix?.unverified?.get(0)?.displayResult?:""
        else welviTixField?.displayResult ?: ""

        val resultId = if (true == reviewUnverifiedFields)
         welviTix?.unverified?.get(0)?.resultId?:""
        else welviTixField?.resultId ?:""

        // The colour rule is the same as in bindWelviTixField.
        if (resultId == ResultType.NORMAL.value) {
            binding.tvResult.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes.text_success
                )
            )
        } else if (resultId == ResultType.NO_INTERPRETATION_DONE.value) {
            binding.tvResult.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes.text_secondary
                )
            )
        } else {
            binding.tvResult.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorRes.text_error
                )
            )
        }

            binding.ivEkaRangeInfo.setOnClickListener(
                ClickThrottle(WelviTixActionHandler(this,1))
            )

        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e(
                "log",
                "Exception in EditWelviTixFieldsActivity::initUI() = ",
                e
            )
        }
        // Registration comes after both try blocks, so it happens even when setup threw.
        EventBus.getDefault().register(this)
    }


    /**
     * unregister runs inside a try, so an exception there is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e(
                "log",
                "Exception in EditWelviTixFieldsActivity::onDestroy() = ",
                e
            )
        }
    }

    /**
     * Delivered on the main thread; events of any type other than 3 are ignored, and a type 3
     * event is cast to SmartReportFieldEvent, its field stored and the activity finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseSettings) {
        if (event.type == 3) {
            welviTixField = (event as SmartReportFieldEvent).welviTixField
            if (LogConfig.debugLogEnabled) Log.d(
                "log",
                "received smart report edit event in EditWelviTixFieldsActivity, welviTixField = $welviTixField"
            )
            finish()
        }
    }

}
