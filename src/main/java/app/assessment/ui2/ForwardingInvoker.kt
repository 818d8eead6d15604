/*
 * Rebuilds a call to one composable from a stored receiver. The function object keeps a receiver,
 * a changed-flags value and a kind. When invoked with a Composer as its first argument, it casts
 * the receiver to the type that kind expects and calls the matching composable. The second
 * argument is never read, and every branch passes the stored flags, with the low bit set, through
 * updateChangedFlags.
 */
package app.assessment.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.f_2
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import com.cysalix.eka.ui.activity.SplashActivity
import sdk.DayOfWeekLabel
import java.time.LocalDate

class ForwardingInvoker(
    val receiver: Any,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val localComposer = p1 as Composer
        // Any kind other than 0 to 4 falls to the last branch, so the receiver must then be a
        // SplashActivity or the cast throws ClassCastException.
        when (kind) {
            1 -> {
                val fragment = receiver as QuestionFragment3
                fragment.renderWeightedSpacer(localComposer, updateChangedFlags(changed or 1))
            }


            0 -> {
                val fragment = receiver as MultiSelectFragment
                fragment.WeightedSpacer(localComposer, updateChangedFlags(changed or 1))
            }
            2 -> {
                val activity = receiver as BrimeVioActivity
                activity.RenderSessionScreen(localComposer, updateChangedFlags(changed or 1))
            }

            3 -> {
                val list = receiver as List<*>
                f_2.f(list, localComposer, updateChangedFlags(changed or 1))
            }

            4 -> {
                val date = receiver as LocalDate
                DayOfWeekLabel(date, localComposer, updateChangedFlags(changed or 1))
            }

            else -> {
                val activity = receiver as SplashActivity
                activity.SplashContent(localComposer, updateChangedFlags(changed or 1))
            }
        }
        // The result is always Unit, whatever the composable does.
        return Unit
    }
}
