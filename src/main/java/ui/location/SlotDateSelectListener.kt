/*
 * Turns a picked LocalDate into epoch seconds at the start of that day under the current system
 * offset. It stores that value in the view model's selectedDateEpoch, then loads slots for that
 * moment and slotId.
 */
package ui.location

import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import java.time.LocalDate
import java.time.OffsetDateTime
import viewmodel.SlotsViewModel

class SlotDateSelectListener(
    val activity: SlotsActivity,
    val slotId: Long,
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        // Any argument other than a LocalDate throws ClassCastException here.
        val localDate = param as LocalDate
        val viewModel: SlotsViewModel = activity.viewModel
        // start of the selected day in epoch seconds, using the current UTC offset
        val startOfDay: Long = localDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().offset)
        viewModel.selectedDateEpoch.value = startOfDay
        activity.viewModel.loadSlots(
            localDate.atStartOfDay().toEpochSecond(OffsetDateTime.now().offset),
            slotId
        )
        return Unit
    }
}
