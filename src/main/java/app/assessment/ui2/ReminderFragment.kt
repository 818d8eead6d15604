/*
 * Shows a reminder-setup question in Compose, fills a ScheduleViewModel from the question's
 * details and its reminder defaults, and sends the chosen schedule back as JSON. onCreateView
 * reads the "response" argument and sets RemindersView as content; that content reads
 * reminderViewModel, which is assigned only in onViewCreated. onViewCreated then seeds the list
 * items, frequency, times, weekdays, periodic range and end date. onDateSelected writes the picked
 * date into selectedDay as dd-MM-yyyy, the form that submitAnswer parses before calling
 * listener.submitMultiChoice.
 */
package app.assessment.ui2

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import app.sdk.formatTime12h
import app.analytics.Period2
import app.assessment2.ScheduleViewModel
import app.parcel2.IdValuePair
import app.ui4.PermissionUtils
import base.AddTime
import base.DisplayTime
import datepicker.DatePickerListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.ListItem
import com.cysalix.eka.engagement.assessment.model.request.ReminderValue
import com.cysalix.eka.engagement.assessment.model.response.ReminderDefaults
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import java.text.SimpleDateFormat
import java.util.Calendar
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class ReminderFragment : AssessmentBaseFragment(), DatePickerListener, GeneratedComponentManager<Any> {
    // Hilt's generated base is not built here: the fragment's component and its view-model factory.
    private val components by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    val year: Int
    val month: Int
    val day: Int
    var composeView: ComposeView? = null
    lateinit var reminderViewModel: ScheduleViewModel

    /**
     * Captured once at construction: month is Calendar's zero-based month, and day is today's day
     * of month plus one.
     */
    init {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH) + 1
    }

    override fun submitAnswer() {
       // The frequency string depends on the period id: periodic truncates progress (7.9 gives
       // "7"), daily is "1", weekly is the list's toString such as "[1, 0, 0, 1, 0, 0, 0]", and
       // any other id gives null, which is sent as "".
       val frequency = when(reminderViewModel.pendingTime.value.id){
           Period2.PERIODIC.value -> {
               reminderViewModel.progress.value.toInt().toString()
           }
           Period2.DAILY.value -> {
               "1"
           }
           Period2.WEEKLY.value -> {
               reminderViewModel.weekDays.map { if(it.isSelected)1 else 0 }.toString()
           }
           else -> null
       }
        val date = reminderViewModel.selectedDay.value ?: ""
        // selectedDay is dd-MM-yyyy and is sent as yyyy-MM-dd; an empty or unparsable value makes
        // endDate null instead of failing the submit.
        val formattedDate = try {
            val inputFormatter = SimpleDateFormat("dd-MM-yyyy")
            val outputFormatter = SimpleDateFormat("yyyy-MM-dd")
            outputFormatter.format(inputFormatter.parse(date))
        } catch (e: Exception) {
            null
        }
        val valueSend = ReminderValue(
            endDate = formattedDate,
            frequencyId = reminderViewModel.pendingTime.value.id,
            frequency = frequency ?: "",
            time = reminderViewModel.getFormattedTimes())

        // Nothing is submitted when there is no question or its comp path is null; stopInterview
        // defaults to false.
        reminderViewModel.question?.run {
            val questionId = this.id
            val path = reminderViewModel.question?.comp ?: return
            listener?.let { assessmentListener ->
                assessmentListener.submitMultiChoice(questionId, path, emptyList(), Gson().toJson(valueSend), response.stopInterview ?: false)
            }

        }
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        // The cast throws if the "response" argument is absent or of another type.
        response = arguments?.get("response") as SAResponse
        composeView!!.setContent {
            RemindersView(reminderViewModel, this)
        }
        return composeView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android 13 and later, with notifications off, asks for POST_NOTIFICATIONS; the grant
        // callback does nothing, and both dialog actions are built the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(
                requireContext()).areNotificationsEnabled()) {
            requireContext().run {
                PermissionUtils.requestPermission(
                    this,
                    childFragmentManager,
                    Manifest.permission.POST_NOTIFICATIONS,
                    {

                    },
                    ReminderDialogActions(this@ReminderFragment, 1),
                    ReminderDialogActions(this@ReminderFragment, 1)
                )
            }
        }
        reminderViewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        // The add-time item goes in first so that each default time is inserted at size - 1,
        // before it; with two times the list ends as [time1, time2, addTime].
        val addTimeItem = ListItem(TextModel())
        addTimeItem.type = AddTime()
        reminderViewModel.listItems.add(addTimeItem)
        val question = response.questions?.get(0)
        reminderViewModel.question = question
        var defaults: ReminderDefaults? = null
        try {
            // A missing or malformed reminder_default leaves defaults null, so every later step
            // uses its fallback.
            defaults = Gson().fromJson(
                question?.details?.get("reminder_default") as? String,
                ReminderDefaults::class.java
            )
        } catch (_: Exception) {
        }
        // A missing "frequency" entry makes this cast fail; no frequency options are optional.
        reminderViewModel.options =
            (question?.details?.get("frequency") as List<LinkedTreeMap<*, *>>)
        val selectedFrequency = reminderViewModel.options?.find { it["id"] == defaults?.freqId }
        val timesList = defaults?.timeList
        // falls back to the first frequency option when the default one is not found
        reminderViewModel.pendingTime.value = IdValuePair(selectedFrequency?.get("id") as? String ?:
        (reminderViewModel.options?.get(0)?.get("id") as String), selectedFrequency?.get("value") as? String?:
        (reminderViewModel.options?.get(0)?.get("value") as String))
        timesList?.forEach {
            // Each default time is expected as "H:mm"; a value without a colon or with non-numeric
            // parts throws here.
            val (hours, minutes) = it.split(":")
            val formattedTime = formatTime12h(hours.toInt(), minutes.toInt()).uppercase()
            val addedItem = ListItem(TextModel(value = formattedTime))
            addedItem.type = DisplayTime()
            // insert before the trailing add-time item
            reminderViewModel.listItems.add(reminderViewModel.listItems.size - 1, addedItem)
        }
        // extract startDate here
        reminderViewModel.selectedTime.value = defaults?.calendarDisplayRange?.startDate?.let {
            // Parsing and formatting with the same pattern keeps only dates that parse as
            // yyyy-MM-dd; anything else becomes null.
            try {
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
                val outputFormatter = SimpleDateFormat("yyyy-MM-dd")
                outputFormatter.format(inputFormatter.parse(it))
            } catch (e: Exception) {
                null
            }
        }
        // errorMessage receives the range's end date, checked the same way as the start date.
        reminderViewModel.errorMessage.value = defaults?.calendarDisplayRange?.endDate?.let {
            try {
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
                val outputFormatter = SimpleDateFormat("yyyy-MM-dd")
                outputFormatter.format(inputFormatter.parse(it))
            } catch (e: Exception) {
                null
            }
        }
        // freqW is matched to weekDays by position, and 1 marks a day selected; more entries than
        // weekDays throws.
        defaults?.freqW?.forEachIndexed { index, value ->
            reminderViewModel.weekDays[index].isSelected = value == 1
        }
        // loading is driven by freqDisabled and stays false when there are no defaults.
        reminderViewModel.loading.value = defaults?.freqDisabled ?: false

        // set periodic vales
        try {
            // If any cast here fails, range and progress keep their previous values; progress uses
            // freqP when present, else the range's "start" value.
            val lookup = question?.details?.get("periodic_values") as? LinkedTreeMap<String, Any>
            reminderViewModel.range = lookup?.get("periodic_range") as LinkedTreeMap<*, *>
            reminderViewModel.progress.value = defaults?.freqP?.toDouble() ?: (reminderViewModel.range["start"] as Double)
        } catch (_: Exception) {
        }

        // get end date here
        reminderViewModel.selectedDay.value = (question?.details?.get("end_date") as? String)?.let {
            // end_date arrives as yyyy-MM-dd and is stored as dd-MM-yyyy, matching what
            // onDateSelected writes and submitAnswer parses.
            try {
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
                val outputFormatter = SimpleDateFormat("dd-MM-yyyy")
                outputFormatter.format(inputFormatter.parse(it))
            } catch (e: Exception) {
                null
            }
        }
    }


    /**
     * month is zero-based, so it is shifted by one and zero-padded; (month 2, day 5) gives
     * "05-03-" followed by the year.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val monthInString = if (month + 1 < 10) "0${month + 1}" else {
            (month + 1).toString()
        }
        val dayInString = if (day < 10) "0$day" else {
            day.toString()
        }
        reminderViewModel.selectedDay.value = "$dayInString-$monthInString-${year}"
    }
}
