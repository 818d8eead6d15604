package com.cysalix.eka.files

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.github.chrisbanes.photoview.PhotoView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import app.drarevo.FileOpsMenuBottomSheet
import app.abha.started
import app.files.api.VaultClient
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.views
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import com.cysalix.eka.files.ui.activity.FilesPrivacyInfoActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import com.cysalix.eka.files.ui.activity.PrescriptionViewerActivity
import com.cysalix.eka.freshProcess
import com.cysalix.eka.idleUntil
import com.cysalix.eka.launchStart
import com.cysalix.eka.open
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONArray
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The records tab and what it leads to: adding a record from the gallery, the list, the record's viewer, its menu. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    @After
    fun close() {
        homes.forEach { runCatching { it.pause().stop().destroy() } }
        homes.clear()
        closeAll()
        // FileProvider keeps each authority's folders in a static cache; each test has a data folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private val homes = mutableListOf<ActivityController<LaunchpadActivity>>()

    /** A new user signs in; the start opens the home, whose records tab is tapped. */
    private fun recordsTab(mobile: String): ActivityController<LaunchpadActivity> {
        signIn(mobile)
        freshProcess()
        val intent = shadowOf(launchStart()).nextStartedActivity
        val home = Robolectric.buildActivity(LaunchpadActivity::class.java, intent).setup().also { homes += it }
        idleUntil { "Records" in texts(home.get()) }
        tap(home.get(), "Records")
        assertTrue(texts(home.get()).toString(), idleUntil { "Add records" in texts(home.get()) })
        return home
    }

    /** The next activity that [from] started, opened as the system would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return open(type, intent).also { idleUntil(2) }
    }

    /** Photos of the phone, [count] of them, as the photo picker hands them back. */
    private fun photos(context: Context, count: Int) = Intent().apply {
        val uris = (1..count).map { n ->
            Uri.fromFile(File(context.cacheDir, "photo$n.jpg").apply {
                outputStream().use { Bitmap.createBitmap(30 + n, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            })
        }
        clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    }

    /** "Add records", the sheet's [option], the picker's [picked] result: the preview that opens. */
    private fun preview(home: LaunchpadActivity, option: Int, picked: Intent): Activity {
        shadowOf(home.application).grantPermissions(android.Manifest.permission.CAMERA)
        tap(home, "Add records")
        idleUntil(2)
        val sheet = home.supportFragmentManager.findFragmentByTag("CHOOSE_FILE_UPLOAD_OPTIONS") as ChooseFileUploadOptionsBottomSheet
        sheet.requireView().findViewById<View>(option).performClick()
        idleUntil(1)
        val pick = checkNotNull(shadowOf(home).nextStartedActivityForResult) { "the sheet opened no picker" }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        idleUntil(2)
        val launched = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        val started = checkNotNull(launched.firstOrNull { it.component?.className?.endsWith("UploadPreviewActivity") == true }) { "no preview but $launched: ${ShadowToast.getTextOfLatestToast()}" }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(started.component!!.className) as Class<Activity>, started).also { idleUntil(2) }
    }

    /**
     * The preview of [option] and [picked], its done, then the details form: the record type at
     * [typeIndex] and save. Returns the details screen once the server took them.
     */
    private fun addRecord(home: LaunchpadActivity, option: Int, picked: Intent, typeIndex: Int): EnterFileDetailsActivity {
        val preview = preview(home, option, picked)
        preview.findViewById<View>(if (preview is ImageFileUploadPreviewActivity) R.id.btn_done else R.id.clDoneButton).performClick()
        val details = next(preview, EnterFileDetailsActivity::class.java)
        idleUntil { details.selectedText != null && details.lastValue != null }
        details.binding.recordTypeAutocomplete.onItemClickListener!!.onItemClick(ListView(details), View(details), typeIndex, 0)
        details.binding.btnSave.findViewById<View>(R.id.btn).performClick()
        assertTrue("${details.medType} ${details.selectedText}", idleUntil { api.records.docs[details.selectedText]?.type == details.medType })
        return details
    }

    @Test
    fun galleryPhotosFromTheRecordsTabBecomeRecordsOfTheChosenType() {
        val controller = recordsTab("9811100001")
        val home = controller.get()
        val details = addRecord(home, R.id.cl_gallery, photos(home, 2), 0)
        val held = api.records.docs[details.selectedText]!!
        // One record of both photos, of the type chosen, for the signed-in user's own profile.
        assertEquals(2, held.pages.size)
        assertEquals("lr", held.type)
        assertEquals(details.lastValue, held.patient)
        // A second record, of one photo, as a prescription.
        val second = api.records.docs[addRecord(home, R.id.cl_gallery, photos(home, 1), 1).selectedText]!!
        assertEquals(1 to "ps", second.pages.size to second.type)
        // Back on the tab, both are listed; the lab report, deleted from its viewer, is gone from it.
        controller.pause().resume()
        assertTrue(texts(home).toString(), idleUntil { shown(home); texts(home).containsAll(listOf("Lab report", "Prescription")) })
        tap(home, "Lab report")
        val viewer = next(home, FileViewerActivity::class.java)
        // Its pages show the photos, not the loading spinner.
        assertTrue(idleUntil { views(viewer.window.decorView).filterIsInstance<PhotoView>().any { it.drawable != null && it.drawable !is CircularProgressDrawable } })
        viewer.binding.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_action_approve).performClick()
        assertTrue(idleUntil { !api.records.docs.containsKey(held.id) })
        controller.pause().resume()
        assertTrue(texts(home).toString(), idleUntil { shown(home); "Lab report" !in texts(home) && "Prescription" in texts(home) })
    }

    /** The preview's delete takes the photo shown each time: the first of two, then the one left. */
    @Test
    fun thePreviewDeletesEachPickedPhotoInTurn() {
        val home = recordsTab("9811100008").get()
        val preview = preview(home, R.id.cl_gallery, photos(home, 2))
        val count = preview.findViewById<TextView>(R.id.tv_file_count)
        assertEquals("2 Images", count.text.toString())
        repeat(2) { preview.findViewById<View>(R.id.btn_delete).performClick(); idleUntil(1) }
        assertEquals("", count.text.toString())
    }

    /** Taps the options button of the records tab's row that shows [text]. */
    private fun rowOptions(home: Activity, text: String) {
        val nodes = views(home.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()
        val row = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
        val options = nodes.first { node -> home.getString(R.string.record_options) in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && node.boundsInRoot.center.y in row.top..row.bottom }
        options.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(2)
    }

    /** A record's row menu edits its details: another type, date and profile are saved, and the tab lists it as edited. */
    @Test
    fun theRowMenuEditsARecordsDetails() {
        // The account has a family member's profile besides the user's own.
        val account = api.accounts.forMobile("9811100004")
        val ravi = api.accounts.newId()
        account.profiles[ravi] = mutableMapOf("uuid" to account.uuid, "oid" to ravi, "type" to 2, "fn" to "Ravi")
        val controller = recordsTab("9811100004")
        val home = controller.get()
        val ids = runBlocking {
            listOf("lr", "ds").map { type ->
                val part = MultipartBody.Part.createFormData("file", "$type.txt", "Record".toRequestBody("text/plain".toMediaType()))
                VaultClient().uploadFilesVer2(type, false, "01-02-2024", emptyList(), listOf(part))!!.documentId!!
            }
        }
        controller.pause().resume()
        assertTrue(idleUntil { shown(home); texts(home).containsAll(listOf("Lab report", "Discharge summary")) })
        rowOptions(home, "Lab report")
        val menu = home.supportFragmentManager.findFragmentByTag("FILE_OPS_MENU_BOTTOM_SHEET") as FileOpsMenuBottomSheet
        menu.binding.clEditFileDetails.performClick()
        val edit = next(home, EditFileDetailsActivity::class.java)
        assertTrue(idleUntil { "Ravi" in edit.pendingTags })
        assertEquals("01-02-2024", edit.binding.dobEditText.text.toString())
        // The user has no health ID: the link row names none.
        assertTrue(edit.binding.tvLinkRecords.text.toString(), "null" !in edit.binding.tvLinkRecords.text.toString())
        edit.binding.recordTypeAutocomplete.onItemClickListener!!.onItemClick(ListView(edit), View(edit), 1, 0)
        edit.onDateSelected(2024, 2, 7)
        edit.binding.profilesInputAutocomplete.onItemClickListener!!.onItemClick(ListView(edit), View(edit), edit.pendingTags.indexOf("Ravi"), 0)
        edit.binding.btnSave.findViewById<View>(R.id.btn).performClick()
        val doc = api.records.docs[ids[0]]!!
        assertTrue(idleUntil { edit.isFinishing })
        assertEquals(listOf("ps", "07-03-2024", ravi), listOf(doc.type, doc.date, doc.patient))
        assertEquals("ds", api.records.docs[ids[1]]!!.type)
        controller.pause().resume()
        assertTrue(texts(home).toString(), idleUntil { shown(home); "Lab report" !in texts(home) && texts(home).containsAll(listOf("Prescription", "Discharge summary")) })
    }

    /** Back from the details form with an unsaved change asks first: the form stays open until the user confirms leaving. */
    @Test
    fun backWithAnUnsavedChangeAsksBeforeLeavingTheForm() {
        signIn("9811100009")
        val id = runBlocking {
            val part = MultipartBody.Part.createFormData("file", "lr.txt", "Record".toRequestBody("text/plain".toMediaType()))
            VaultClient().uploadFilesVer2("lr", false, "01-02-2024", emptyList(), listOf(part))!!.documentId!!
        }
        val edit = open(EditFileDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EditFileDetailsActivity::class.java)
            .putExtra("fileOpsObj", FileOperationsObj(id, true, true, true, "lr")))
        idleUntil(3)
        edit.onDateSelected(2024, 2, 7)
        edit.onBackPressed()
        assertFalse(edit.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_action_approve).performClick()
        assertTrue(edit.isFinishing)
    }

    /** A PDF picked in the document picker (a document that another app offers) goes through its preview and the details form to a record that the tab lists. */
    @Test
    fun aPickedPdfBecomesARecordThatTheTabLists() {
        val controller = recordsTab("9811100005")
        val home = controller.get()
        val pdf = File(home.cacheDir, "blood-test.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        // The picker hands back a document that a content provider offers: its name and type from
        // the provider, its bytes as a stream (closing a provider's file descriptor needs java.io's
        // internals, which this JVM keeps closed to Robolectric).
        val picked = Intent().setData(FileProvider.getUriForFile(home, "${home.packageName}.fileprovider", pdf))
        shadowOf(home.contentResolver).registerInputStream(picked.data!!, pdf.inputStream())
        val details = addRecord(home, R.id.clFile, picked, 2)
        val held = api.records.docs[details.selectedText]!!
        assertEquals(listOf("blood-test.pdf" to "application/pdf"), held.pages.map { it.name to it.mime })
        assertEquals("%PDF-1.4\n%%EOF\n", String(held.pages.single().bytes))
        controller.pause().resume()
        assertTrue(texts(home).toString(), idleUntil { shown(home); "Discharge summary" in texts(home) })
        // Its row's menu shares it: the record's PDF, fetched from the server, goes to the chooser.
        rowOptions(home, "Discharge summary")
        (home.supportFragmentManager.findFragmentByTag("FILE_OPS_MENU_BOTTOM_SHEET") as FileOpsMenuBottomSheet).binding.clShareFile.performClick()
        var chooser: Intent? = null
        assertTrue(idleUntil { chooser = chooser ?: generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null })
        val sent = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", sent.type)
        assertEquals("%PDF-1.4\n%%EOF\n", home.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.reader().readText())
    }

    /** Launches the launcher again as a tapped notification for [pid] with [params], and opens what it starts first. */
    private fun page(pid: String, params: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", pid).putExtra("params", params)
        // What the screens opened before started is not the notification's.
        while (shadowOf(context).nextStartedActivity != null) continue
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(next.component!!.className) as Class<Activity>, next).also { idleUntil(3) }
    }

    private fun shown(activity: Activity): List<String> {
        fun walk(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return walk(root)
    }

    @Test
    fun privacyInfoListsWhatTheRemoteConfigHolds() {
        signIn("9811100002")
        val info = page("privacy_info", "{}")
        assertEquals(FilesPrivacyInfoActivity::class.java, info.javaClass)
        // Each heading with its text under it.
        assertTrue(shown(info).toString(), shown(info).containsAll(listOf("Only you can see your records\nYour records are kept in your account and shown to nobody unless you share them.",
            "You decide what is shared\nA record is shared with a doctor only when you turn sharing on, and you can turn it off at any time.",
            "Delete whenever you want\nA record that you delete is removed from your account.")))
    }

    /** A PDF of one blank page of [width] by [height] points, as a PDF writer makes it: its objects and the table of where each starts. */
    private fun onePagePdf(width: Int = 300, height: Int = 200): ByteArray {
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $width $height] /Resources << >> >>")
        val out = StringBuilder("%PDF-1.4\n")
        val starts = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val table = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        starts.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$table\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** The pages that a screen's PDF viewer shows, each drawn, once it has shown any. */
    private fun pdfPages(activity: Activity): List<Bitmap?> {
        val pages = { views(activity.window.decorView).filterIsInstance<PhotoView>().filter { it.id == R.id.page }.map { (it.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap }.toList() }
        idleUntil { shown(activity); pages().isNotEmpty() }
        return pages()
    }

    @Test
    fun pdfViewerSharesTheFileItShows() {
        signIn("9811100003")
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(context.filesDir, "report.pdf").apply { writeBytes(onePagePdf()) }
        val viewer = page("pdf_viewer", JSONObject().put("url", pdf.path).toString())
        // Its one page, drawn in the page's proportions (300 by 200 points).
        val drawn = pdfPages(viewer).single()!!
        assertEquals(1.5, drawn.width.toDouble() / drawn.height, 0.01)
        viewer.findViewById<View>(R.id.ivShare).performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", sent.type)
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith("report.pdf"))
    }

    /** A PDF given by its address is downloaded and shown; it is shared only from the share button. */
    @Test
    fun pdfViewerShowsAPdfItDownloads() {
        signIn("9811100011")
        val url = runBlocking {
            val part = MultipartBody.Part.createFormData("file", "rx.pdf", onePagePdf().toRequestBody("application/pdf".toMediaType()))
            VaultClient().uploadFilesVer2("ps", false, "01-02-2024", emptyList(), listOf(part))!!.files!!.single().assetUrl
        }
        val viewer = page("pdf_viewer", JSONObject().put("pdfUrl", url).put("fileName", "downloaded.pdf").toString())
        assertEquals(1, pdfPages(viewer).size)
        // No share sheet opens unasked.
        assertTrue(generateSequence { shadowOf(viewer).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
        viewer.findViewById<View>(R.id.ivShare).performClick()
        val sent = shadowOf(viewer).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().endsWith("downloaded.pdf"))
    }

    /**
     * Two prescriptions (PDFs of other page sizes, the second named in capitals, as scanners name
     * them), each opened in turn in the prescription viewer, in the record viewer and in the
     * records-without-dates' record screen: each shows its own page.
     */
    @Test
    fun twoPrescriptionsEachOpenOnTheirOwnPage() {
        signIn("9811100006")
        for ((name, width, height) in listOf(Triple("rx.pdf", 595, 842), Triple("RX.PDF", 300, 300))) {
            val pdf = onePagePdf(width, height)
            val upload = runBlocking {
                val part = MultipartBody.Part.createFormData("file", name, pdf.toRequestBody("application/pdf".toMediaType()))
                VaultClient().uploadFilesVer2("ps", false, "01-02-2024", emptyList(), listOf(part))!!
            }
            val viewer = page("open_record", JSONObject().put("prescription_id", upload.documentId).put("url", upload.files!!.single().assetUrl).toString())
            // The viewer downloads the prescription's PDF from the record's URL and hands it to its PDF viewer.
            assertTrue(idleUntil { (PrescriptionViewerActivity::class.java.getDeclaredField("pdfFile").apply { isAccessible = true }.get(viewer) as File?)?.takeIf { it.exists() }?.readBytes()?.contentEquals(pdf) == true })
            val record = page("open_record", JSONObject().put("doc_id", upload.documentId).toString())
            val undated = page("record_doc_date", JSONObject().put("document_ids", JSONArray(listOf(upload.documentId))).toString())
            val list = undated.findViewById<RecyclerView>(R.id.rvAddDocDates)
            assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val compared = open(CompareRecordsActivity::class.java, started(undated, CompareRecordsActivity::class.java))
            for (screen in listOf(viewer, record, compared)) {
                val drawn = pdfPages(screen).singleOrNull()
                assertEquals(screen.localClassName, width.toDouble() / height, drawn?.let { it.width.toDouble() / it.height } ?: 0.0, 0.01)
            }
            // The record screen ends its loading dialog 400 ms after it shows the pages.
            idleUntil(1)
            closeAll()
        }
    }

    /** A PDF record opens on its page, and the viewer's loading dialog goes once the PDF is in. */
    @Test
    fun aPdfRecordOpensWithoutItsLoadingDialogLeftOver() {
        signIn("9811100010")
        val id = runBlocking {
            val part = MultipartBody.Part.createFormData("file", "rx.pdf", onePagePdf().toRequestBody("application/pdf".toMediaType()))
            VaultClient().uploadFilesVer2("ps", false, "01-02-2024", emptyList(), listOf(part))!!.documentId!!
        }
        val record = page("open_record", JSONObject().put("doc_id", id).toString()) as androidx.fragment.app.FragmentActivity
        assertEquals(1, pdfPages(record).size)
        assertTrue(idleUntil { record.supportFragmentManager.findFragmentByTag("DOTTED_DIALOG_FRAGMENT") == null })
    }
}
