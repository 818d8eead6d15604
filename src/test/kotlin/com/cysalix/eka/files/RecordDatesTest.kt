package com.cysalix.eka.files

import android.app.Activity
import android.widget.TextView
import app.abha.openPage
import app.abha.started
import com.cysalix.eka.api
import com.cysalix.eka.files.model.request.ResolveDuplicatesRequest
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.open
import org.robolectric.shadows.ShadowAlertDialog
import app.files.api.VaultClient
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import com.cysalix.eka.views
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Records without dates getting the user's dates, and duplicate records resolved as the user picks. */
@RunWith(RobolectricTestRunner::class)
class RecordDatesTest {
    @After
    fun close() = closeAll()

    /** Two records of the signed-in user, uploaded as the app uploads one, with [date] (empty: none); their ids. */
    private fun records(date: String) = runBlocking {
        (1..2).map { n ->
            val part = MultipartBody.Part.createFormData("file", "r$n.txt", "Record $n".toRequestBody("text/plain".toMediaType()))
            VaultClient().uploadFilesVer2("lr", false, date, emptyList(), listOf(part))!!.documentId!!
        }
    }

    private fun shown(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** The page of records without dates lists them; a tapped one opens to be viewed and dated. */
    @Test
    fun recordsWithoutDatesAreListedAndOpenToBeDated() {
        signIn("9000015201")
        val ids = records("")
        val page = openPage("record_doc_date", JSONObject().put("document_ids", JSONArray(ids)).toString())
        val list = page.findViewById<RecyclerView>(R.id.rvAddDocDates)
        assertTrue(shown(page).toString(), idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(CompareRecordsActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("addDocDateFlow", false))
        val id = intent.getStringArrayListExtra("document_ids")!!.single()
        assertTrue(id in ids)
        // The record shows, and "Add date" opens its details in the add-date flow: no date is refused, a picked one is saved.
        val record = open(CompareRecordsActivity::class.java, intent)
        assertTrue(idleUntil { record.binding.actionButton.isShown })
        record.binding.actionButton.findViewById<android.view.View>(R.id.btn).performClick()
        val edit = open(EditFileDetailsActivity::class.java, started(record, EditFileDetailsActivity::class.java))
        idleUntil(3)
        val save = edit.binding.btnSave.findViewById<android.view.View>(R.id.btn)
        save.performClick()
        assertEquals(edit.getString(R.string.enter_document_date), edit.binding.dobInput.error)
        edit.onDateSelected(2024, 2, 7)
        idleUntil(2)
        save.performClick()
        assertTrue(idleUntil { api.records.docs[id]!!.date == "07-03-2024" })
        assertEquals(null, api.records.docs[ids.first { it != id }]!!.date)
    }

    /** Of two copies of a record the user keeps the selected one; the other is deleted. Deleting every copy is refused. */
    @Test
    fun duplicatesKeepTheSelectedCopy() {
        signIn("9000015202")
        val ids = records("01-02-2024")
        val page = openPage("record_duplicates", JSONObject().put("document_ids", JSONArray(ids)).toString())
        val list = page.findViewById<RecyclerView>(R.id.rvFileDuplicates)
        assertTrue(shown(page).toString(), idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.btn_select).performClick()
        page.findViewById<android.view.View>(R.id.ctaKeepSelected).findViewById<android.view.View>(R.id.btn).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        assertTrue(idleUntil { !api.records.docs.containsKey(ids[1]) })
        assertTrue(api.records.docs.containsKey(ids[0]))
        assertEquals(400, runBlocking { VaultClient().resolveDuplicates(ResolveDuplicatesRequest(listOf(ids[0]), listOf(ids[0]))) })
        assertTrue(api.records.docs.containsKey(ids[0]))
    }
}
