/*
 * Backs the files screens. Most actions set isLoading to true, then launch a job object or suspend
 * helper in viewModelScope and hand it this view model, so results go out through the internal
 * MutableLiveData fields that screens watch via read-only LiveData getters. transformResponse
 * flattens a MyFileResponse into list rows (header, one MyFileData per document, then a footer or
 * an upload marker). It reads the static filters in infoMutable and the doctors in sharedMutable,
 * so rows only get type names and doctors once those hold values. transformEncryptedRecords2
 * builds vault rows by downloading and decrypting each thumbnail through decryptFile, one document
 * after another.
 */
package app.files.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.files.api.VaultClient
import app.pdf.renderPdfFirstPageToPng
import record.RecordApi
import files.api.RawDownloadApi
import network2.ApiClientFactory
import app.res.strings.SecurePreferences
import com.cysalix.eka.R.drawable as DrawableResources
import logging.LogConfig
import com.cossacklabs.themis.SecureCell
import com.cossacklabs.themis.SecureCellException
import com.cossacklabs.themis.SymmetricKey
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.model.EncryptedRecords
import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.model.MyFileHeader
import com.cysalix.eka.files.model.RecordsFooter
import com.cysalix.eka.files.model.response.DoctorInfo
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.files.model.response.DoctorsResponse
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.model.response.MyFileResponse
import com.cysalix.eka.files.model.response.WelviTix
import com.cysalix.eka.sketch.ui.util.FilterState
import explore.model.UploadRecordMarker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType

/**
 * Keeps the Application as app so decryptFile and transformEncryptedRecords2 can reach the cache
 * directory and SecurePreferences.
 */
class MyFilesViewModel(val app: Application) : AndroidViewModel(app) {
    internal val repository = VaultClient()
    /**
     * apply sets api right after the RecordApi is built, so any later use of fileCache already has
     * its raw-download API.
     */
    internal val fileCache = RecordApi(28).apply { api = ApiClientFactory.create(RawDownloadApi::class.java, null) }

    val isLoading: LiveData<Boolean> get() = loadingMutable
    /**
     * Internal rather than private, so other code in the module can post here while screens get
     * only the read-only isLoading; the fields below follow the same pairing.
     */
    internal val loadingMutable = MutableLiveData<Boolean>()

    val records: LiveData<Any?> get() = recordsMutable
    internal val recordsMutable = MutableLiveData<Any?>()

    val pendingRecords = MutableLiveData<Any>()

    val upload: LiveData<Any?> get() = uploadMutable
    internal val uploadMutable = MutableLiveData<Any?>()

    val share: LiveData<Any?> get() = shareMutable
    internal val shareMutable = MutableLiveData<Any?>()

    val delete: LiveData<Any?> get() = deleteMutable
    internal val deleteMutable = MutableLiveData<Any?>()

    val toast: LiveData<Any?> get() = toastMutable
    internal val toastMutable = MutableLiveData<Any?>()

    val navigate: LiveData<Any?> get() = navigateMutable
    internal val navigateMutable = MutableLiveData<Any?>()

    val header: LiveData<Any?> get() = headerMutable
    internal val headerMutable = MutableLiveData<Any?>()

    val files: LiveData<Any?> get() = filesMutable
    internal val filesMutable = MutableLiveData<Any?>()

    val summary: LiveData<Any?> get() = summaryMutable
    internal val summaryMutable = MutableLiveData<Any?>()

    val welviTix: LiveData<Any?> get() = welviTixMutable
    internal val welviTixMutable = MutableLiveData<Any?>()

    val decrypt: LiveData<Any?> get() = decryptMutable
    internal val decryptMutable = MutableLiveData<Any?>()

    val analysis = MutableLiveData<Any?>()

    val docType: LiveData<Any?> get() = docTypeMutable
    internal val docTypeMutable = MutableLiveData<Any?>()

    val filters: LiveData<Any?> get() = filtersMutable
    internal val filtersMutable = MutableLiveData<Any?>()

    val doctors: LiveData<Any?> get() = doctorsMutable
    internal val doctorsMutable = MutableLiveData<Any?>()

    val uploadProgress: LiveData<Any?> get() = uploadProgressMutable
    internal val uploadProgressMutable = MutableLiveData<Any?>()

    val link: LiveData<Any?> get() = linkMutable
    internal val linkMutable = MutableLiveData<Any?>()

    val unlink: LiveData<Any?> get() = unlinkMutable
    internal val unlinkMutable = MutableLiveData<Any?>()

    val genericErrorMessage: String = "We are Sorry, we have encountered an unexpected error. Please try again after some time."
    val error: LiveData<Any?> get() = errorMutable
    /**
     * Private, unlike its siblings, so only this class can set what error emits.
     */
    private val errorMutable = MutableLiveData<Any?>()

    val edit: LiveData<Any?> get() = editMutable
    internal val editMutable = MutableLiveData<Any?>()

    val sort: LiveData<Any?> get() = sortMutable
    internal val sortMutable = MutableLiveData<Any?>()

    var lastSearchQuery: String? = null
    var cacheFile: File? = null
    var isRefreshing: Boolean = false
    var isDecrypting = false
    var isProcessing = false
    var localId: String? = null
    var lastDocumentType: String? = null
    var selectedFilePage: MyFilePage? = null
    var currentDocId: String? = null
    var welviTixData: WelviTix? = null
    /** The smart report's PDF, as a local file, when the record is one (the field editor draws its page). */
    var isPdfFile = false
    var localPdfFile: File? = null
    val thumbnail = MutableLiveData<Any?>()

    val report: LiveData<Any?> get() = reportMutable
    private val reportMutable = MutableLiveData<Any?>()

    val cache: LiveData<Any?> get() = cacheMutable
    internal val cacheMutable = MutableLiveData<Any?>()

    val lock: LiveData<Any?> get() = lockMutable
    internal val lockMutable = MutableLiveData<Any?>()

    val encryptedRecordsListLiveData: LiveData<Any?> get() = renameMutable
    internal val renameMutable = MutableLiveData<Any?>()
    /**
     * Becomes true whenever the value is not EncryptedRecords, because the safe cast yields null.
     * It is also true when encryptedDocs is null or empty; a null value gives true, and one with
     * two docs gives false.
     */
    val shouldShowEmptyLayout: LiveData<Boolean> = renameMutable.map { (it as? EncryptedRecords)?.encryptedDocs.isNullOrEmpty() }

    val info: LiveData<FilesStaticDataResponse?> get() = infoMutable
    internal val infoMutable = MutableLiveData<FilesStaticDataResponse?>()

    val sharedDoctors: LiveData<Any?> get() = sharedMutable
    val conversionStatus = MutableLiveData<Any?>()
    /** The fetched document (fetchFiles): the smart-report viewer builds its pages from it. */
    val fetchFileStatus: LiveData<Any?> get() = shareMutable
    /**
     * Backs sharedDoctors, which getDoctors reads. fetchFileStatus and share both read
     * shareMutable, so one value posted there reaches the observers of both.
     */
    internal val sharedMutable = MutableLiveData<Any?>()
    internal var selectedDocIds: ArrayList<MyFilePage>? = null
    /**
     * transformResponse clears and refills this same list and returns it, so a caller still
     * holding an earlier result sees it change on the next call.
     */
    val transformedItems = ArrayList<Any>()
    /**
     * transformResponse appends without checking duplicates, so a document still analyzing across
     * two fetches is listed twice.
     */
    val analyzingDocIds = ArrayList<String>()

    fun fetchDocument(documentId: String?) {
        loadingMutable.value = true
        viewModelScope.launch {
            // The !! runs inside the coroutine, so a null id throws after isLoading has already
            // been set to true.
            DeleteDocument(this@MyFilesViewModel, documentId!!)()
        }
    }

    fun unlinkDocument(docId: String, list: List<String>?) {
        viewModelScope.launch {
            // Only docId and unlinkDocIds carry values and every other field is null. isLoading is
            // not touched.
            UpdateFileDetails(
                docId = docId,
                docDate = null,
                desc = null,
                orderMeds = null,
                pageOrders = null,
                unlinkDocIds = list,
                update = null,
                reexamAt = null,
                viewModel = this@MyFilesViewModel,
            ).execute()
        }
    }

    /** Deletes the decrypted page image of the report being edited, then posts to analysis. */
    fun refreshDocuments(flag: Boolean = false) {
        // Runs RefreshDocuments with this view model and leaves isLoading as it is.
        viewModelScope.launch { RefreshDocuments(this@MyFilesViewModel)() }
    }

    /** The details of one file (SearchDocumentsFragment's row click): runs GetFileDetails. */
    fun loadFileDetails(fileId: String, sharedWith: List<String>) {
        loadingMutable.value = true
        // Uses the same GetFileDetails constructor as searchDocuments, with fileId in the
        // search-query position, empty type, sort and key, and isEncrypted false.
        viewModelScope.launch { GetFileDetails(this@MyFilesViewModel, fileId, "", "", false, "").execute() }
    }

    /** Shares the shown document's first page (its share text, or its link) through the chooser. */
    fun shareFile(activity: Activity) {
        (share.value as? MyDocument)?.files?.firstOrNull()?.let { page ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, page.shareText ?: page.assetUrl)
            // A null chooser title leaves the title to the system. Nothing happens when share
            // holds no MyDocument or its files list is empty, and assetUrl is used when shareText
            // is null.
            activity.startActivity(Intent.createChooser(send, null))
        }
    }

    fun fetchFiles(documentId: String?) {
        loadingMutable.value = true
        viewModelScope.launch {
            // A null documentId throws inside the coroutine, after isLoading has already gone
            // true.
            fetchMyDocumentJob(this@MyFilesViewModel, documentId!!)
        }
    }

    fun deleteDocuments(flag: Boolean = false, ekaId: String = "", docIds: List<String>) {
        loadingMutable.value = true
        viewModelScope.launch {
            // Passes docIds, flag and ekaId to fetchBatchDocsJob in that order; by default flag is
            // false and ekaId is empty.
            fetchBatchDocsJob(this@MyFilesViewModel, docIds, flag, ekaId)
        }
    }

    fun shareFile(pdfFile: File?, outputDir: File?, pageIndex: Int) {
        viewModelScope.launch {
            // Both files must be non-null, or the coroutine throws. pageIndex is passed through
            // unchanged.
            convertPdfToImageJob(pdfFile!!, pageIndex, outputDir!!, this@MyFilesViewModel)
        }
    }

    fun filterDocuments(documentId: String?, fileId: String?, reportId: String?, fieldName: String?, fieldValue: String?) {
        loadingMutable.value = true
        viewModelScope.launch {
            // The argument order differs from the parameters: report, field name and value, this
            // view model, then document and file id. All five must be non-null.
            SaveWelviTixField(reportId!!, fieldName!!, fieldValue!!, this@MyFilesViewModel, documentId!!, fileId!!).execute()
        }
    }

    fun handleDuplicateFiles(
        documentsToKeep: List<DocumentDetails>,
        documentsToDelete: List<DocumentDetails>,
        shouldRefreshRecords: Boolean,
        shouldRefreshDocuments: Boolean
    ) {
        loadingMutable.value = true
        viewModelScope.launch {
            // Only the ids go on, and mapNotNull drops any document whose documentId is null. For
            // example, keep [A, null-id] becomes [A].
            resolveDuplicatesAction(documentsToKeep.mapNotNull { it.documentId }, documentsToDelete.mapNotNull { it.documentId })
        }
    }

    fun discardWelviTixField(documentId: String, fieldId: String?) {
        loadingMutable.value = true
        // fieldId must be non-null, or the coroutine throws after isLoading was set.
        viewModelScope.launch { DiscardWelviTixField(this@MyFilesViewModel, documentId, fieldId!!)() }
    }

    fun fetchDoctors() {
        // Like the fetchers below, it runs without setting isLoading.
        viewModelScope.launch { FetchDoctors(this@MyFilesViewModel)() }
    }

    fun fetchStaticData() {
        viewModelScope.launch { staticDataFetch() }
    }

    fun fetchLabParameters(labName: String) {
        viewModelScope.launch { labParamsFetch(labName) }
    }

    fun fetchGroupedLabParams(groupKey: String) {
        viewModelScope.launch { fetchGroupedLabParamsJob(this@MyFilesViewModel, groupKey) }
    }

    fun fetchPrescriptionBanners(prescriptionId: String) {
        viewModelScope.launch { prescriptionBannersFetch(prescriptionId) }
    }

    /**
     * Runs in the caller's coroutine rather than viewModelScope, so it is cancelled with the
     * caller and suspends it until done.
     */
    suspend fun createJalleTor() = CreateJalleTor(this)()

    fun linkDocuments(linkDocuments: List<String>) {
        loadingMutable.value = true
        viewModelScope.launch {
            // Sets isLoading, then hands the whole id list to linkRecordsAction.
            linkRecordsAction(linkDocuments)
        }
    }

    fun getDoctors(): ArrayList<DoctorInfo?>? {
        // Returns null when no doctors response has loaded or it has no belmeVex. Null entries
        // stay in place as null so positions match the source list.
        return (sharedDoctors.value as DoctorsResponse?)?.belmeVex?.let { list ->
            val arrayList = ArrayList<DoctorInfo?>()
            for (myDoctor in list) {
                arrayList.add(myDoctor?.let {
                    // Keeps only title, oid and pic from each entry.
                    DoctorInfo(it.title, it.oid, it.pic)
                })
            }
            // Because let is inline, this returns from getDoctors itself, with the list built in
            // source order.
            return arrayList
        }
    }

    fun searchDocuments(searchQuery: String = "", documentType: String = "", sortBy: String = "", isEncrypted: Boolean? = null, keyId: String? = null) {
        loadingMutable.value = true
        viewModelScope.launch {
            // A null keyId becomes an empty string, while isEncrypted stays null when not given.
            GetFileDetails(this@MyFilesViewModel, searchQuery, documentType, sortBy, isEncrypted, keyId ?: "").execute()
        }
    }

    fun uploadFiles(
        category: String?,
        mediaType: MediaType,
        localItems: List<File>,
        isPrivate: Boolean = false,
        documentDate: String = ""
    ) {
        loadingMutable.value = true
        viewModelScope.launch {
            // A null category becomes an empty string, and an empty list goes in the sixth
            // position; isPrivate defaults to false and documentDate to empty.
            UploadFiles(localItems, this@MyFilesViewModel, category ?: "", isPrivate, documentDate, emptyList(), mediaType).execute()
        }
    }

    /**
     * Returns false for a null url without touching either file. Otherwise it downloads first,
     * then decrypts; a download failure is outside the try, so it reaches the caller as an
     * exception instead of false.
     */
    suspend fun decryptFile(url: String?, encryptedFile: File, decryptedFile: File, key: String?): Boolean {
        if (url == null) return false
        withContext(Dispatchers.IO) {
            // The download runs on the IO dispatcher and writes the ciphertext to encryptedFile,
            // which the decrypt step reads back.
            downloadToFile(this@MyFilesViewModel, url!!, encryptedFile)
        }
        var encKey = key
        if (key == null) {
            // Reached only when no key is given: SecurePreferences is initialized with the
            // application, then the stored locker key is read.
            SecurePreferences.initialize(app)
            encKey = SecurePreferences.getPrefValue("SECRET_LOCKER_ENC_KEY", null) as String?
        }
        return try {
            if (encKey != null) {
                val keyBytes = encKey.toByteArray(Charsets.UTF_8)
                // The key string's UTF-8 bytes form a Themis symmetric key. Seal mode checks the
                // data and throws SecureCellException on a wrong key or altered content, and the
                // whole file is read into memory first.
                val decryptedBytes = SecureCell.SealWithKey(SymmetricKey(keyBytes)).decrypt(encryptedFile.readBytes())
                val outputStream = FileOutputStream(decryptedFile)
                // use closes the stream even when the write throws; that IOException is caught
                // below and gives false.
                outputStream.use { it.write(decryptedBytes) }
                true
            } else {
                // With no key given and none stored, nothing is written and the result is false.
                false
            }
        } catch (e: SecureCellException) {
            if (LogConfig.debugLogEnabled) Log.e("log", "SecureCellException in decrypt() = " , e)
            // Only these three exception types turn into false; any other type goes to the caller.
            false
        } catch (e: FileNotFoundException) {
            if (LogConfig.debugLogEnabled) Log.e("log", "FileNotFoundException in decrypt() = " , e)
            false
        } catch (e: IOException) {
            if (LogConfig.debugLogEnabled) Log.e("log", "IOException in decrypt() = " , e)
            false
        }
    }

    /**
     * Marks only the first filter as selected. For filters [All, Lab] it builds FilterState(All,
     * true) and FilterState(Lab, false); with no static data loaded, null goes into the header.
     */
    private fun buildHeader(): MyFileHeader {
        val filters = infoMutable.value?.documentFilters
        val indexed = filters?.mapIndexed { index, item ->
            FilterState(
                item.title,
                index == 0,
                item.id,
            )
        }
        return MyFileHeader(true, indexed)
    }

    /**
     * A non-empty response gives header, one row per document, and a footer only on the last page.
     * For example, three documents with a null lastEvaluatedKey give five items, and with a key
     * present four. Any exception returns whatever was added before it.
     */
    fun transformResponse(response: MyFileResponse): ArrayList<Any> {
        transformedItems.clear()
        return try {
            if (!response.documents.isNullOrEmpty()) {
                transformedItems.add(buildHeader())

                response.documents?.forEach { doc ->
                    if (doc?.isAnalyzing == true) {
                        if (LogConfig.debugLogEnabled) Log.d("log", "isAnalyzing = true detected in getFiles response")
                        // Only documents with an id are recorded.
                        doc.documentId?.let { analyzingDocIds.add(it) }
                    }
                    val set = mutableSetOf<String>()
                    doc?.userTags?.let { set.addAll(it) }
                    // Merges user and derived tags without repeats: [a, b] and [b, c] give {a, b,
                    // c}, passed on as gsiTags.
                    doc?.derivedTags?.let { set.addAll(it) }
                    // the zero date stands for a missing document date
                    if (doc?.documentDate == "0001-01-01T00:00:00Z") {
                        // Changes the document object itself, so the response no longer holds the
                        // zero date after this call.
                        doc.documentDate = null
                    }

                    val filters = infoMutable.value?.documentFilters
                    val id = doc?.documentId
                    val authorizer = doc?.authorizer
                    val patientName = doc?.patientName
                    val latestDocumentType = doc?.latestDocumentType
                    // Finds the filter whose id equals latestDocumentType; it is null when static
                    // data is missing or nothing matches.
                    val docTypeText = filters?.find { it.id == doc?.latestDocumentType }?.documentType

                    val category = doc?.latestDocumentType

                    // Only "lr" and "ps" get their own icons, and any other type, null included,
                    // gets ic_others.
                    val icon = when (category) {
                        "lr" -> DrawableResources.ic_lab_report
                        "ps" -> DrawableResources.ic_prescription
                        else -> DrawableResources.ic_others
                    }

                    val thumbnail = doc?.thumbnail

                    // A missing filesCount counts as 0 pages.
                    val pages = doc?.filesCount ?: 0
                    val docDate = doc?.documentDate

                    val gsiTags: MutableSet<String>? = set

                    val searchData = doc?.searchMeta

                    val description = doc?.description
                    // Always false for every row built here.
                    val hasSummary = false
                    val welviTix = doc?.hasWelviTix ?: false
                    val isAnalyzing = doc?.isAnalyzing

                    val postAnalyzerObservations = doc?.postAnalyzerObservations
                    val canDelete = doc?.canDelete ?: false

                    val desc = doc?.desc

                    val isShareable = doc?.isShareable ?: false
                    val userTags = doc?.userTags
                    val derivedTags = doc?.derivedTags

                    val fileType = doc?.fileType
                    val sharedWith = doc?.sharedWith
                    val isShared = !sharedWith.isNullOrEmpty()

                    // A shared document keeps only doctors whose oid is in sharedWith: [d1]
                    // against [d1, d2] gives [d1]. An unshared one gets the full list, and
                    // getDoctors rebuilds it for each document.
                    val doctors = if (!sharedWith.isNullOrEmpty()) {
                        getDoctors()?.filter { sharedWith.contains(it?.oid) }
                    } else {
                        getDoctors()
                    }

                    val isAbhaLinked = doc?.isAbhaLinked ?: false
                    val cta = doc?.cta
                    val orderMeds = doc?.orderMeds

                    val iconInt: Int = icon
                    val allowDelete: Boolean = canDelete
                    val shareable: Boolean = isShareable

                    // Arguments go by position, so their order must match MyFileData's
                    // constructor. The third is 0, the sixth and tenth are null, and null doctors
                    // are dropped by filterNotNull.
                    val item = MyFileData(id,
                        thumbnail,
                        0,
                        authorizer,
                        patientName,
                        null,
                        latestDocumentType,
                        docTypeText,
                        iconInt,
                        null,
                        pages,
                        docDate,
                        gsiTags,
                        searchData,
                        hasSummary,
                        description,
                        welviTix,
                        isAnalyzing,
                        postAnalyzerObservations,
                        allowDelete,
                        desc,
                        shareable,
                        userTags,
                        derivedTags,
                        fileType,
                        isShared,
                        doctors?.filterNotNull(),
                        isAbhaLinked,
                        cta,
                        orderMeds)
                    transformedItems.add(item)
                }

                // Footer only when lastEvaluatedKey is null, that is, when no further page is
                // signalled.
                if (!response.documents.isNullOrEmpty() && response.lastEvaluatedKey == null) {
                    transformedItems.add(RecordsFooter())
                }

                transformedItems
            } else {
                response.recordsEmptyState
                // In the empty case the marker comes before the header, the reverse of the
                // non-empty order.
                transformedItems.add(UploadRecordMarker())
                transformedItems.add(buildHeader())

                transformedItems
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in MyFilesVM:transform() = " , e)
            transformedItems
        }
    }

    /**
     * Suspends because every document's thumbnail is downloaded and decrypted one by one. A failed
     * decrypt leaves that row with a null thumbnail but keeps it, while any other exception
     * discards all rows and returns null.
     */
    internal suspend fun transformEncryptedRecords2(response: MyFileResponse): EncryptedRecords? {

        return try {
            val header: MutableList<EncryptedRecordInfo> = ArrayList<EncryptedRecordInfo>()
            // first available thumbnail url becomes the vault's profile document
            var thumbnail: String? = null
            response.documents?.forEach { doc ->
                if (thumbnail == null) {
                    // Takes the remote asset URL, not the decrypted local file, the first time a
                    // document has one.
                    thumbnail = doc?.thumbnailFile?.assetUrl
                }
                val list = mutableSetOf<String>()
                doc?.userTags?.let { list.addAll(it) }
                doc?.derivedTags?.let { list.addAll(it) }

                if (doc?.documentDate == "0001-01-01T00:00:00Z") {
                    doc.documentDate = null
                }
                // Both names come from separate System.currentTimeMillis() reads in the app cache
                // dir: the ciphertext gets the bare millis name and the decrypted image
                // image<millis>.jpg.
                val tmpDecrypt = File(app.cacheDir, System.currentTimeMillis().toString())
                val tmpImg = File(app.cacheDir, "image" + System.currentTimeMillis() + ".jpg")

                // Passes a null key, so decryptFile uses the stored locker key.
                val decrypted = decryptFile(doc?.thumbnailFile?.assetUrl, tmpDecrypt, tmpImg, null)

                val thumbnailUrl = if (!decrypted) {
                    null
                } else if (doc?.fileType == "IMG") {
                    tmpImg.path
                } else {
                    // Any fileType other than "IMG" goes to the PDF renderer, whose result becomes
                    // the thumbnail.
                    renderPdfFirstPageToPng(app, tmpImg)
                }

                // Positional arguments must follow EncryptedRecordInfo's constructor order; a
                // missing filesCount counts as 0.
                val encryptedRecord = EncryptedRecordInfo(
                    doc?.documentId,
                    doc?.filesCount ?: 0,
                    doc?.documentDate,
                    list,
                    doc?.desc,
                    doc?.userTags,
                    doc?.derivedTags,
                    thumbnailUrl,
                    doc?.documentType,
                    doc?.fileType
                )
                header.add(encryptedRecord)
            }
            response.secretVault?.let {
                // Set only when the response has a secretVault; it stays null when no document had
                // a thumbnail URL.
                it.currentProfileDoc = thumbnail
            }
            EncryptedRecords(
                response.banners,
                header,
                response.secretVault
            )
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in MyFilesVM:transformEncryptedRecords() = " , e)
            null
        }
    }

}
