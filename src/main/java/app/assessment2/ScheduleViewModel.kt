/*
 * Keeps Compose state for a scheduling question: a fixed Monday-to-Sunday list of WeekDetail
 * entries, the time entries the user has added, and the chosen day and time. The question's
 * options and range are Gson LinkedTreeMap objects, so reads from them are untyped.
 * getFormattedTimes turns the time entries into 24-hour strings.
 */
package app.assessment2

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.parcel2.IdValuePair
import app.resources7.ResourceIds
import base.AddTime
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.ListItem
import com.cysalix.eka.engagement.assessment.model.WeekDetail
import com.cysalix.eka.engagement.assessment.model.response.Question
import java.text.SimpleDateFormat

class ScheduleViewModel(app: Application) : ViewModel() {
    /**
     * Snapshot lists, so Compose recomposes when entries are added or removed.
     */
    val weekDays = SnapshotStateList<WeekDetail>()
    val listItems = SnapshotStateList<ListItem>()
    var question: Question? = null
    private var answers: LinkedTreeMap<*, *>? = null
    var options: List<LinkedTreeMap<*, *>>? = null
    /** The periodic frequency's slider bounds ("start" ...), from the question's details. */
    var range: LinkedTreeMap<*, *> = LinkedTreeMap<Any, Any>()
    val progress = mutableStateOf(0.0)
    val selectedDay = mutableStateOf<String?>(null)
    val selectedTime = mutableStateOf<Any?>(null)
    val errorMessage = mutableStateOf<Any?>(null)
    val loading = mutableStateOf<Boolean>(false)
    val pendingTime = mutableStateOf<IdValuePair>(IdValuePair("", ""))

    init {
        // Ids run 1 to 7 from Monday; the short labels repeat (T, S), so the id, not the label,
        // tells the days apart.
        weekDays.add(WeekDetail("1", app.getString(ResourceIds.monday), "M"))
        weekDays.add(WeekDetail("2", app.getString(ResourceIds.tuesday), "T"))
        weekDays.add(WeekDetail("3", app.getString(ResourceIds.wednesday), "W"))
        weekDays.add(WeekDetail("4", app.getString(ResourceIds.thursday), "T"))
        weekDays.add(WeekDetail("5", app.getString(ResourceIds.friday), "F"))
        weekDays.add(WeekDetail("6", app.getString(ResourceIds.saturday), "S"))
        weekDays.add(WeekDetail("7", app.getString(ResourceIds.sunday), "S"))
    }

    fun isLoading(): Boolean {
        return loading.value
    }

    /**
     * Converts the 12-hour times of listItems into HH:mm strings; entries that cannot be parsed become empty strings.
     */
    fun getFormattedTimes(): ArrayList<String> {
        val times = ArrayList<String>()
        // Parses with the default locale, so the AM/PM marker must match it; for example "02:30
        // PM" becomes "14:30".
        val inputFormat = SimpleDateFormat("hh:mm a")
        val outputFormat = SimpleDateFormat("HH:mm")

        listItems.forEach { item ->
            if (item.type !is AddTime) {
                val timeStr = item.text.value.toString().trim()
                try {
                    val date = inputFormat.parse(timeStr)
                    // parse reads from the start of the text and need not consume all of it, so
                    // trailing characters after a valid time are ignored.
                    times.add(outputFormat.format(date))
                } catch (e: Exception) {
                    times.add("")
                }
            }
        }
        return times
    }
}
