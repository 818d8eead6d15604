/*
 * Dispatches one of several UI callbacks chosen by caseId. Each case reads the three untyped
 * arguments in its own order and casts them to its own types. The cases handle language selection,
 * two date pickers, a pass purchase, a card call to action and a section strip tap. Casts are
 * unchecked, so an argument passed in the wrong slot fails only when the action runs.
 */
package app.ui6

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.draledor.ObvoLioViewModelFactoryState
import app.draledor.SaveJsonCoroutine
import app.health.HealthSection
import app.pass.BuyPassAction
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class ScreenAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseId) {
            // Cases 0, 1, 2 and 8 are in ScreenActionUncalled.kt; they do nothing here.
            0, 1, 2, 8 -> Unit

            // Reports the chosen language first, then closes the menu by clearing the expanded
            // flag.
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
                // The picker closes before the date is read; if no date was chosen, the callback
                // receives an empty string.
                expanded.value = false
                val str: String
                val selectedDateMillis = datePickerState.selectedDateMillis
                if (selectedDateMillis != null) {
                    val instance = Calendar.getInstance()
                    instance.setTimeInMillis(selectedDateMillis)
                    // Remove the local zone and DST offsets so the formatted date is the selected UTC day
                    instance.add(Calendar.MILLISECOND, -(instance.get(Calendar.DST_OFFSET) + instance.get(15)))
                    // With a combined subtracted offset of −5 hours, a selection at 00:00 UTC
                    // moves to 05:00 UTC, which is local midnight, so the same day is formatted as
                    // yyyy-MM-dd.
                    str = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.time)
                } else {
                    str = ""
                }
                onDateSelected.invoke(str)
            }

            5 -> {
                val onDateSelected = this.first as (Long?) -> Unit
                val datePickerState = this.second as DatePickerState
                val onDismiss = this.third as () -> Unit
                // Unlike case 4, the raw millis, which may be null, are passed on unformatted
                // before dismissal.
                onDateSelected.invoke(datePickerState.selectedDateMillis)
                onDismiss()
            }

            6 -> {
                val scope = this.first as CoroutineScope
                val activity = this.second as EkaPassActivity
                val sheetState = this.third as ModalBottomSheetState
                // The purchase runs inside the given scope, so cancelling that scope cancels it.
                scope.launch { BuyPassAction(activity, sheetState).run() }
            }

            7 -> {
                val model = this.third as CardModel
                val onDismiss = this.first as (() -> Unit)?
                val onCta = this.second as ((CTA) -> Unit)?
                onDismiss?.invoke()
                // Dismissal has already happened; the CTA handler runs only when both it and the
                // card's CTA are non-null.
                if (onCta != null) {
                    val cta: CTA? = model.cta
                    if (cta != null) {
                        onCta.invoke(cta)
                    }
                }
            }
            else -> {
                // Any caseId outside 0 to 8 lands here: the first argument is invoked, then the
                // section's source is saved under "Plus Pass Sell Strip" in the view model's
                // scope.
                val viewModel = this.second as ObvoLioViewModelFactoryState
                val source = this.third as HealthSection
                (this.first as () -> Unit).invoke()
                val put = JSONObject().put("source", source.source)
                viewModel.viewModelScope.launch(block = SaveJsonCoroutine(viewModel, "Plus Pass Sell Strip", put, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
