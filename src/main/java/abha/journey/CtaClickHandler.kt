/*
 * Maps a fixed integer branch, set at construction, to the one event that each click passes to
 * onEvent. Most branches emit a CTA carrying a page id, an action string or both. Branches 3 and 8
 * emit null, 16 and 17 emit a DocumentFlowStep, and any branch outside 0 to 23 emits a freshly
 * built string id. Because the class implements Function0, an instance can be passed wherever a
 * no-argument click callback is expected.
 */
package abha.journey

import com.cysalix.eka.base.model.CTA
import chat.session.CtaAction
import app.gartelin.DocumentFlowStep
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

// Click callback whose emitted event is chosen by [branch].
class CtaClickHandler(
    private val branch: Int,
    private val onEvent: (Any?) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        when (branch) {
            0 -> onEvent.invoke(CTA(pageId = "abha"))

            1 -> onEvent.invoke(CTA(pageId = "abha_settings"))

            2 -> onEvent.invoke(CTA(action = "close"))

            3 -> onEvent.invoke(null)

            // The params map is built anew on every click, so a receiver that changes it does not
            // affect later events.
            4 -> onEvent.invoke(
                CTA(
                    pageId = "abha_journey",
                    params = mutableMapOf("abha_journey_intro" to "false")
                )
            )

            5 -> onEvent.invoke(CTA(pageId = "abha_journey_pitch"))

            // Branches 6 and 7 emit the same CTA as branch 0.
            6 -> onEvent.invoke(CTA(pageId = "abha"))

            7 -> onEvent.invoke(CTA(pageId = "abha"))

            8 -> onEvent.invoke(null)

            9 -> onEvent.invoke(CTA(action = "success"))

            10 -> onEvent.invoke(CTA(action = ""))

            11 -> onEvent.invoke(CTA(action = "close"))

            12 -> onEvent.invoke(CTA(action = "bottom_sheet_try_again"))

            13 -> onEvent.invoke(CTA(action = "bottom_sheet_learn_more"))

            14 -> onEvent.invoke(CTA(action = "open_options"))

            15 -> onEvent.invoke(CTA(action = "action_close_sheet"))

            16 -> onEvent.invoke(DocumentFlowStep.DocumentUpload)

            17 -> onEvent.invoke(DocumentFlowStep.DocumentUpload)

            18 -> onEvent.invoke(
                CTA(
                    action = "see_all_data",
                    pageId = "view_all_lab_params"
                )
            )

            // Actions 19 to 23 take their strings from CtaAction; 22 and 23 repeat the actions of
            // 20 and 21.
            19 -> onEvent.invoke(CTA(action = CtaAction.ON_BACK.stringValue))

            20 -> onEvent.invoke(CTA(action = CtaAction.ON_PATIENT_CLICK.stringValue))

            21 -> onEvent.invoke(CTA(action = CtaAction.ON_GALLERY_CLICK.stringValue))

            22 -> onEvent.invoke(CTA(action = CtaAction.ON_PATIENT_CLICK.stringValue))

            23 -> onEvent.invoke(CTA(action = CtaAction.ON_GALLERY_CLICK.stringValue))

            // Chat session id: random UUID plus the current UTC time in millis.
            else -> onEvent.invoke(
                UUID.randomUUID().toString() + "_" + Calendar.getInstance(
                    TimeZone.getTimeZone("UTC")
                ).timeInMillis
            )
        }
    }
}
