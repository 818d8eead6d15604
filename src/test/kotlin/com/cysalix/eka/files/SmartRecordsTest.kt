/*
 * Drives the smart-records screens end to end under Robolectric. Each test signs in with its own
 * mobile number and seeds records by uploading through VaultClient as the app does. It then opens
 * a page by its id, with a JSON string of extras, and asserts on the texts the page shows or on
 * the state held in api after the user's taps. reports() is the shared seed: its two reports
 * differ only in date and values, so a trend, a latest reading and one low value can be told
 * apart. Assertions pass the shown texts as their message, so a failure prints what was on screen.
 */
package com.cysalix.eka.files

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.github.chrisbanes.photoview.PhotoView
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.abha.openPage
import app.abha.started
import app.files.api.VaultClient
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import com.cysalix.eka.files.ui.activity.ViewAllReadingsActivity
import com.cysalix.eka.files.model.request.UpdateFileDetailsRequest
import com.cysalix.eka.freshProcess
import com.cysalix.eka.idleUntil
import com.cysalix.eka.launchStart
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.views
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** What the records' reports give (lab parameters, their search) and the link of records to the health ID. */
@RunWith(RobolectricTestRunner::class)
class SmartRecordsTest {
    /**
     * JUnit runs closeAll after every test, whether it passed or failed.
     */
    @After
    fun close() = closeAll()

    /** Two lab reports of the signed-in user, uploaded as the app uploads a record: a text page, one value a line. */
    private fun reports() = runBlocking {
        // Worked values: haemoglobin 14.1 lies in 13-17, 11.2 lies below 13, and glucose 90 and 95
        // both lie in 70-100. So across both reports exactly one reading, the newer haemoglobin,
        // is out of range. Dates go day first: 01-03-2026 is the one the pages show as 01 Mar
        // 2026, the newer report.
        listOf("01-01-2026" to "Haemoglobin: 14.1 g/dL (13-17)\nGlucose: 90 mg/dL (70-100)",
            "01-03-2026" to "Haemoglobin: 11.2 g/dL (13-17)\nGlucose: 95 mg/dL (70-100)").map { (date, text) ->
            val part = MultipartBody.Part.createFormData("file", "report.txt", text.toRequestBody("text/plain".toMediaType()))
            // Each report is one text/plain part named report.txt under the form field file. map
            // keeps the list's order, so the result's last id is the newer report. A null response
            // gives a null id, which the later !! calls turn into a failure.
            VaultClient().uploadFilesVer2("lr", false, date, emptyList(), listOf(part))?.documentId
        }
    }

    /** The texts that an activity's views show. */
    private fun shown(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    @Test
    fun allLabParametersShowTheLatestReadingsOfTheReports() {
        signIn("9000015101")
        // Seeding happens before the page opens, so the page's own loading must find both reports.
        reports()
        val page = openPage("view_all_lab_params")
        // shown(page) is called again inside the lambda, so each check reads the views as they are
        // then, not a list taken before the data arrived.
        assertTrue(shown(page).toString(), idleUntil { "Haemoglobin" in shown(page) && "Glucose" in shown(page) })
        // The newer report's haemoglobin is below its range: the one parameter out of range.
        assertTrue(shown(page).toString(), "Out of range with count 1" in shown(page) && "Low" in shown(page))
    }

    @Test
    fun aParameterTrendShowsTheReadingsOfBothReports() {
        signIn("9000015141")
        reports()
        // The extras travel as one JSON string built from a map; both keys name the same
        // parameter, Haemoglobin.
        val page = openPage("vitals_trend", JSONObject(mapOf("sr_param_name" to "Haemoglobin", "sr_eka_id" to "haemoglobin")).toString())
        // The latest reading's card, and the information card that lists each report's reading.
        assertTrue(shown(page).toString(), idleUntil { "11.2 g/dL" in shown(page) && shown(page).any { "14.1 g/dL on 01 Jan 2026 (Normal)" in it && "11.2 g/dL on 01 Mar 2026 (Low)" in it } })
    }

    @Test
    fun allReadingsOfAParameterOpenFromItsTrend() {
        signIn("9876509101")
        reports()
        val trend = openPage("vitals_trend", JSONObject(mapOf("sr_param_name" to "Haemoglobin", "sr_eka_id" to "haemoglobin")).toString())
        // The view-all row is waited for before the click, since it may still be hidden or absent
        // while the trend loads.
        assertTrue(idleUntil { trend.findViewById<View>(R.id.ll_view_all)?.isShown == true })
        trend.findViewById<View>(R.id.ll_view_all).performClick()
        val page = open(ViewAllReadingsActivity::class.java, started(trend, ViewAllReadingsActivity::class.java))
        // Unlike most checks here, the assertion below is made once, after a plain idleUntil(2),
        // not inside a condition.
        idleUntil(2)
        // Both dated readings must sit in one text: 14.1 on 01 Jan is Normal, within 13-17, and
        // 11.2 on 01 Mar is Low.
        assertTrue(shown(page).toString(), "Haemoglobin" in shown(page) && shown(page).any { "14.1 g/dL on 01 Jan 2026 (Normal)" in it && "11.2 g/dL on 01 Mar 2026 (Low)" in it })
    }

    @Test
    fun aRecordOpensWithTheSmartReportOfItsValues() {
        signIn("9000015108")
        // reports().last() is the id of the 01-03-2026 report; it is uploaded after signing in and
        // before the page opens, and passed as doc_id.
        val page = openPage("open_record", JSONObject(mapOf("doc_id" to reports().last())).toString())
        // The newer report's two values wait for the user's confirmation, each row with its name and value.
        assertTrue(shown(page).toString(), idleUntil { "Needs confirmation (2)" in shown(page) && "Haemoglobin" in shown(page) && "11.2" in shown(page) })
    }

    @Test
    fun aPhotoRecordOpensOnItsPhotos() {
        signIn("9000015112")
        // A record of two photos, as the camera gives them.
        val doc = runBlocking {
            // Two 40×30 bitmaps, filled red and green and compressed as JPEG at quality 90, become
            // the parts page0.jpg and page1.jpg; mapIndexed supplies the 0 and 1.
            val parts = listOf(android.graphics.Color.RED, android.graphics.Color.GREEN).mapIndexed { n, colour ->
                val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                MultipartBody.Part.createFormData("file", "page$n.jpg", jpeg.toByteArray().toRequestBody("image/jpeg".toMediaType()))
            }
            // The !! on the response and on documentId make a failed upload fail the test here
            // rather than later.
            VaultClient().uploadFilesVer2("ps", false, "01-02-2024", emptyList(), parts)!!.documentId!!
        }
        val page = openPage("open_record", JSONObject(mapOf("doc_id" to doc)).toString())
        // Its original file: the pages in a pager, the shown one loaded, not the loading spinner.
        val photos = { views(page.window.decorView).filterIsInstance<PhotoView>().filter { it.isShown } }
        // A drawable that is still a CircularProgressDrawable counts as loading. Only a non-null
        // drawable of another type counts as a loaded page, and any one shown page is enough.
        assertTrue(idleUntil { photos().any { it.drawable != null && it.drawable !is CircularProgressDrawable } })
    }

    @Test
    fun myHealthShowsTheLabParametersOfTheReports() {
        signIn("9000015106")
        reports()
        val page = openPage("medical_vitals")
        // Two parameters, not four readings: the count goes by distinct name, Haemoglobin and
        // Glucose, across both reports.
        assertTrue(shown(page).toString(), idleUntil { "Haemoglobin" in shown(page) && "2 parameters from your reports" in shown(page) })
    }

    @Test
    fun myHealthsLearnMoreFooterOpensTheSmartReportInfo() {
        signIn("9000015114")
        // The cast is needed for supportFragmentManager and throws if the page is not a
        // FragmentActivity.
        val page = openPage("medical_vitals") as FragmentActivity
        // cl_banner is looked up inside the learn_more_smart_health view, so the click reaches
        // that footer's banner and not another view with the same id.
        page.findViewById<View>(R.id.learn_more_smart_health).findViewById<View>(R.id.cl_banner).performClick()
        // Success is judged by the fragment being registered under its tag, not by any text the
        // sheet shows.
        assertTrue(idleUntil { page.supportFragmentManager.findFragmentByTag("SMART_REPORT_INFO_BOTTOM_SHEET") != null })
    }

    @Test
    fun searchFromTheLabParametersFindsAParameterByName() {
        signIn("9000015102")
        reports()
        val page = openPage("view_all_lab_params")
        page.findViewById<View>(R.id.clSearchView).performClick()
        // Shadow's nextStartedActivity takes the search intent off the page's queue, and the
        // search activity is built from it.
        val search = open(FilesSearchActivity::class.java, shadowOf(page).nextStartedActivity)
        idleUntil(2)
        // Two letters search nothing; three do.
        search.findViewById<EditText>(R.id.etFilesSearch).setText("gl")
        // Haemoglobin also contains gl, so a search that ran would list it. The fixed idleUntil(3)
        // comes before the check because a check for absence would otherwise pass at once, before
        // any search could run.
        idleUntil(3)
        assertTrue(shown(search).toString(), "Glucose" !in shown(search))
        // gluc matches Glucose only, so Glucose must appear and Haemoglobin must drop out.
        search.findViewById<EditText>(R.id.etFilesSearch).setText("gluc")
        assertTrue(shown(search).toString(), idleUntil { "Glucose" in shown(search) })
        // This is checked after Glucose shows, so the list has been refreshed for gluc when
        // Haemoglobin's absence is judged.
        assertTrue(shown(search).toString(), "Haemoglobin" !in shown(search))
    }

    @Test
    fun linkAllLinksEachUnlinkedRecordToTheHealthId() {
        signIn("9000015103")
        reports()
        val page = openPage("link_records_abha")
        val list = page.findViewById<RecyclerView>(R.id.rvLinkRecords)
        // Two rows, one for each uploaded report, both unlinked at the start.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        // Link all is the btn inside ctaLinkAll. Nothing is linked until the confirmation dialog's
        // tv_confirm is clicked.
        page.findViewById<View>(R.id.ctaLinkAll).findViewById<View>(R.id.btn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(idleUntil { page.findViewById<View>(R.id.cl_success).isShown })
        // The server's list is read after the success view shows. It must be empty, not null,
        // since a null would not equal emptyList().
        assertEquals(emptyList<String>(), runBlocking { VaultClient().fetchUnlinkedDocs()?.unlinkedDocs })
    }

    @Test
    fun linkingBeforeAnyRecordCameDoesNotCrash() {
        // A user with no records: the batch fetch of their details never runs.
        signIn("9000015115")
        val page = openPage("link_records_abha")
        // With no rows, the link-selected button must still answer with a dialog. If
        // getLatestAlertDialog returned null, the test would fail with a NullPointerException.
        page.findViewById<View>(R.id.ctaLinkSelected).findViewById<View>(R.id.btn).performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun linkSelectedLinksOnlyTheSelectedRecord() {
        signIn("9000015105")
        reports()
        val page = openPage("link_records_abha")
        val list = page.findViewById<RecyclerView>(R.id.rvLinkRecords)
        // Waiting for position 1 ensures both rows are bound before row 0 is selected.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_select).performClick()
        page.findViewById<View>(R.id.ctaLinkSelected).findViewById<View>(R.id.btn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(idleUntil { page.findViewById<View>(R.id.cl_success).isShown })
        // One of the two reports stays unlinked: 2 rows minus the 1 selected.
        assertEquals(1, runBlocking { VaultClient().fetchUnlinkedDocs()?.unlinkedDocs?.size })
    }

    @Test
    fun insightsShowEachParameterOfTheReports() {
        signIn("9000015104")
        reports()
        val page = openPage("insights_landing")
        // startsWith allows more text after the counts. The line joins the name, the latest
        // reading of 01 Mar 2026, its Low flag against 13-17 and 2 readings, one per report.
        assertTrue(shown(page).toString(), idleUntil { shown(page).any { it.startsWith("Haemoglobin\nLatest 11.2 g/dL on 01 Mar 2026: Low (normal 13-17), 2 readings") } })
    }

    @Test
    fun insightsWithoutRecordsOfferAnUpload() {
        signIn("9000015107")
        val page = openPage("insights_landing")
        assertTrue(shown(page).toString(), idleUntil { "Upload medical report" in shown(page) })
    }

    /** The edit sheet of a record's first value to confirm, opened as the user opens it: its row, then "Edit test data". */
    private fun editSheet(doc: String): View {
        val page = openPage("open_record", JSONObject(mapOf("doc_id" to doc)).toString())
        // rv_unverified_fields holds the values awaiting confirmation; the tests below expect its
        // first row to be Haemoglobin.
        val list = page.findViewById<RecyclerView>(R.id.rv_unverified_fields)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = open(EditWelviTixFieldsActivity::class.java, shadowOf(page).nextStartedActivity)
        edit.findViewById<View>(R.id.btnEditTestData).performClick()
        idleUntil(2)
        // The sheet is found by its tag after idleUntil(2). The !! fails the test if the sheet is
        // missing, and requireView throws if it has no view yet.
        return edit.supportFragmentManager.findFragmentByTag("EDIT_SMART_REPORT_BOTTOM_SHEET")!!.requireView()
    }

    @Test
    fun aValueCorrectedInTheSmartReportIsSavedOnTheServer() {
        signIn("9000015109")
        val doc = reports().last()!!
        val sheet = editSheet(doc)
        // Only the shown et_value is taken, since the sheet's tree can hold more than one view
        // with that id.
        val value = views(sheet).filterIsInstance<EditText>().first { it.id == R.id.et_value && it.isShown }
        val confirm = sheet.findViewById<View>(R.id.btn_confirm).findViewById<View>(R.id.btn)
        // An empty value can't be confirmed.
        value.setText("")
        assertFalse(confirm.isEnabled)
        // After the empty check, a valid value is typed so that the same confirm button becomes
        // clickable.
        value.setText("12.5")
        confirm.performClick()
        // The correction is checked on the record held in api, as the number 12.5, not as the text
        // typed.
        assertTrue(idleUntil { api.records.docs[doc]!!.values().any { it.name == "Haemoglobin" && it.value == 12.5 } })
    }

    @Test
    fun aValueDeletedFromTheSmartReportLeavesIt() {
        signIn("9000015110")
        val doc = reports().last()!!
        // Discard is the btn inside btn_discard, and its dialog's tv_yes confirms the deletion.
        editSheet(doc).findViewById<View>(R.id.btn_discard).findViewById<View>(R.id.btn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_yes).performClick()
        // Of the newer report's two values, deleting Haemoglobin must leave exactly the list of
        // Glucose.
        assertTrue(idleUntil { api.records.docs[doc]!!.values().map { it.name } == listOf("Glucose") })
    }

    @Test
    fun aSearchOfTheRecordsShowsOneFileRowForEachRecordFound() {
        signIn("9000015113")
        reports()
        freshProcess()
        val home = open(LaunchpadActivity::class.java, shadowOf(launchStart()).nextStartedActivity)
        idleUntil { "Records" in texts(home) }
        tap(home, "Records")
        assertTrue(idleUntil { "Search" in texts(home) })
        tap(home, "Search")
        val search = open(FilesSearchActivity::class.java, started(home, FilesSearchActivity::class.java))
        idleUntil(2)
        // haem matches Haemoglobin in both reports and Glucose in neither.
        search.findViewById<EditText>(R.id.etFilesSearch).setText("haem")
        // Both reports are found, each labelled by its type; the list's header and footer are no file rows.
        val rows = { views(search.window.decorView).count { it.id == R.id.file_pic && it.isShown } }
        // The test waits for at least two rows, then asserts exactly two, so a third row fails the
        // test instead of being missed.
        assertTrue(idleUntil { rows() >= 2 })
        assertEquals(2, rows())
        assertEquals(shown(search).toString(), 2, shown(search).count { it == "Lab report" })
    }

    @Test
    fun aRecordFoundBySearchStopsBeingSharedWithTheDoctorsFromItsShareScreen() {
        signIn("9000015111")
        val doc = reports().last()!!
        // The user's own doctor, with whom the record is shared (the share screen's own call).
        api.doctors.mine[api.accounts.forMobile("9000015111").uuid] = mutableSetOf("DOC1")
        runBlocking { VaultClient().updateFileDetails(doc, UpdateFileDetailsRequest(unlinkDocIds = listOf("DOC1"))) }
        // The search opens from the home's records tab, on its documents tab.
        freshProcess()
        val home = open(LaunchpadActivity::class.java, shadowOf(launchStart()).nextStartedActivity)
        idleUntil { "Records" in texts(home) }
        tap(home, "Records")
        assertTrue(idleUntil { "Search" in texts(home) })
        tap(home, "Search")
        val search = open(FilesSearchActivity::class.java, started(home, FilesSearchActivity::class.java))
        idleUntil(2)
        search.findViewById<EditText>(R.id.etFilesSearch).setText("haem")
        // The shared record's row, its share status and the row that opens its share screen.
        val row = { views(search.window.decorView).firstOrNull { it.id == R.id.tvShareStatus && it.isShown && (it as TextView).text == "Shared with" }?.parent as View? }
        assertTrue(idleUntil { row() != null })
        row()!!.findViewById<View>(R.id.shareWithDoctorsLayout).performClick()
        val share = open(ShareRecordWithDoctorsActivity::class.java, shadowOf(search).nextStartedActivity)
        val switch = share.findViewById<CompoundButton>(R.id.switchShareWithDoctors)
        // The switch is read at once, before any idle, and must already be on for a shared record.
        assertTrue(switch.isChecked)
        // Its switch, and the doctor that the record is shared with, show on its own screen.
        idleUntil(2)
        // width > 0 checks that the switch was laid out, not only marked visible; a text starting
        // with Dr. stands for the listed doctor.
        assertTrue(shown(share).toString(), switch.isShown && switch.width > 0 && "Share with doctors" in shown(share) && shown(share).any { it.startsWith("Dr. ") })
        switch.performClick()
        // Turning the switch off must empty the record's sharedWith in api; on failure, the
        // message prints the switch state and the remaining set.
        assertTrue("${switch.isChecked} ${api.records.docs[doc]!!.sharedWith}", idleUntil { api.records.docs[doc]!!.sharedWith.isEmpty() })
    }
}
