package com.cysalix.eka.files

import android.app.Activity
import android.widget.TextView
import app.abha.openPage
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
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
        assertTrue(intent.getStringArrayListExtra("document_ids")!!.single() in ids)
    }
}
