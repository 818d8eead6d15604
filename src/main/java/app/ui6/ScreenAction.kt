package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat2.ShowBottomSheetCoroutine
import app.draledor.ObvoLioViewModelFactoryState
import app.draledor.SaveJsonCoroutine
import app.files.viewmodel.DeleteRecordsJob
import app.files.viewmodel.RecordsViewModel
import app.health.HealthSection
import app.pass.BuyPassAction
import app.records.ui2.RecordsUiKt
import app.ui.search.ChatViewModel
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import eka.care.records.client.model.RecordModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Each case reads first, second and third with unchecked casts. A caseId paired with values of
 * other types throws ClassCastException when invoked.
 */
class ScreenAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : () -> Unit {

    override fun invoke() {
        // Any caseId outside 0..8 falls through to the else branch.
        when (caseId) {
            0 -> {
                val scope = this.first as CoroutineScope
                val listState = this.second as LazyListState
                val firstVisibleItemIndex = this.third as MutableIntState
                scope.launch(block = CarouselStandardRowCoroutine(listState, firstVisibleItemIndex, null))
            }

            1 -> {
                val context = this.second as Context
                val showDeleteDialog = this.third as MutableState<Boolean>
                val viewModel = this.first as RecordsViewModel
                val value = viewModel.selectedRecord.value as RecordModel?
                if (value != null) {
                    val id = value.id
                    viewModel.viewModelScope.launch(block = DeleteRecordsJob(viewModel, id, null))
                    // Sync starts as soon as the delete is launched, without waiting for the
                    // delete job to finish.
                    RecordsUiKt.syncRecords(context)
                }
                // The dialog closes even when no record was selected and nothing was deleted.
                showDeleteDialog.value = false
            }

            2 -> {
                val scope = this.first as CoroutineScope
                val context = this.third as Context
                val viewModel = this.second as RecordsViewModel
                scope.launch(block = FindingsBinding(null, context, viewModel))
            }

            3 -> {
                val onLanguageSelected = this.first as (ASRLanguagesItem) -> Unit
                val asrLanguageItem = this.second as ASRLanguagesItem
                val expanded = this.third as MutableState<Boolean>
                onLanguageSelected.invoke(asrLanguageItem)
                expanded.value = false
            }

            4 -> {
                val expanded = this.first as MutableState<Boolean>
                val onDateSelected = this.second as (String) -> Unit
                val datePickerState = this.third as DatePickerState
                // The picker collapses before the callback runs, whether or not a date was picked.
                expanded.value = false
                val str: String
                val selectedDateMillis = datePickerState.selectedDateMillis
                if (selectedDateMillis != null) {
                    val instance = Calendar.getInstance()
                    instance.setTimeInMillis(selectedDateMillis)
                    // Remove the local zone and DST offsets so the formatted date is the selected UTC day
                    instance.add(Calendar.MILLISECOND, -(instance.get(Calendar.DST_OFFSET) + instance.get(15)))
                    // Example: at UTC+5:30 the picked UTC midnight reads 05:30 local, and shifting
                    // back 5h30 gives local midnight on the same day.
                    str = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.time)
                } else {
                    // With no selection the callback still runs, receiving an empty string.
                    str = ""
                }
                onDateSelected.invoke(str)
            }

            5 -> {
                val onDateSelected = this.first as (Long?) -> Unit
                val datePickerState = this.second as DatePickerState
                val onDismiss = this.third as () -> Unit
                // The callback may receive null millis; dismiss always follows it.
                onDateSelected.invoke(datePickerState.selectedDateMillis)
                onDismiss()
            }

            6 -> {
                val scope = this.first as CoroutineScope
                val activity = this.second as EkaPassActivity
                val sheetState = this.third as v0.x1_2
                scope.launch(block = BuyPassAction(activity, sheetState, null))
            }

            7 -> {
                val model = this.third as CardModel
                val onDismiss = this.first as (() -> Unit)?
                val onCta = this.second as ((CTA) -> Unit)?
                onDismiss?.invoke()
                if (onCta != null) {
                    val cta: CTA? = model.cta
                    if (cta != null) {
                        onCta.invoke(cta)
                    }
                }
            }
            8 -> {
                val scope = this.first as CoroutineScope
                val viewModel = this.second as ChatViewModel
                val showBottomSheet = this.third as MutableState<Boolean>
                scope.launch(block = ShowBottomSheetCoroutine(viewModel, showBottomSheet, null))
            }

            else -> {
                val viewModel = this.second as ObvoLioViewModelFactoryState
                val source = this.third as HealthSection
                (this.first as () -> Unit).invoke()
                val put = JSONObject().put("source", source.source)
                // The event is logged under a fixed name with only the section's source as
                // payload.
                viewModel.viewModelScope.launch(block = SaveJsonCoroutine(viewModel, "Plus Pass Sell Strip", put, null))
            }
        }
    }
}
