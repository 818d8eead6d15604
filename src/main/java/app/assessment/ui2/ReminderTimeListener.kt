package app.assessment.ui2

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.sdk.formatTime12h
import base.DisplayTime
import com.cysalix.eka.engagement.assessment.model.ListItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel

/** Adds the picked time to the reminder's times, in 12-hour text, just before the trailing add-time item. */
class ReminderTimeListener(private val owner: ReminderFragment, private val kind: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val item = ListItem(TextModel(value = formatTime12h(hourOfDay, minute).uppercase()))
        item.type = DisplayTime()
        val items = owner.reminderViewModel.listItems
        items.add(items.size - 1, item)
    }
}
