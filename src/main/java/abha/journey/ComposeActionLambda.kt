// updateChangedFlags is @PublishedApi internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package abha.journey

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import com.google.accompanist.systemuicontroller.SystemUiController
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.base.model.Doctor
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Element
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.BannerModel
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import eka.care.records.client.model.RecordModel
import eka.care.records.client.model.SortOrder
import eka.care.uhi.data.remote.model.response.CareContext
import app.assessment.ui2.MultiSelectFragment
import app.assessment.ui2.QuestionFragment3
import app.obvolio.ui.CardOption
import app.obvolio.ui.MultiCardFragment
import app.obvolio.ui.SelfAssessmentFragment
import app.chat.ChatMessage
import app.chat.ui.ChatMessageComposables
import app.zaldelin.ZaldeLinData
import app.zaldelin.page.ZaldeLinPage
import app.health.support.ChatNavComposables
import app.pass.paymentoptions.PaymentOptionsSheet
import app.files.viewmodel.RecordsViewModel
import app.records.sort.SortComposables
import app.records.ui2.RecordTabRow
import app.reminder.ReminderViewModel
import app.ui.banner.BannerComposables
import app.ui.cards.RecordCard
import app.ui.cards.ReminderWeek
import app.cognito.serializers.StoryComposables
import app.ui.compose.ActiveObvoLioScreen
import app.ui.doctor.DoctorComposables
import app.ui.host.AppHelpers
import app.ui.search.ChatViewModel
import app.ui.shared.SharedComposables
import chat.session.SessionMessagesState
import org.json.JSONObject

/**
 * Restart lambda for the composables below: re-invokes the one selected by [kind]
 * with its captured arguments and the original changed flags.
 */
class ComposeActionLambda(
    val changed: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Lets callers pass the callback apart from the other two arguments. It is stored in second,
     * between first and third, so branches that read a callback from second work with objects
     * built this way. Example: with arguments (m, d, cb, 0, 2), kind 2 calls doctorCard(m, d, cb,
     * ...).
     */
    constructor(first: Any?, third: Any?, callback: Function<*>, changed: Int, kind: Int) : this(
        changed,
        kind,
        first,
        callback,
        third,
    )

    /**
     * The casts to function types below cannot check parameter types at runtime, so a mismatch
     * shows up only when the callback is called. Each branch rebuilds the flags from the captured
     * changed value. OR-ing 1 sets the lowest bit, which the Compose runtime reads as forcing the
     * call to run rather than skip. updateChangedFlags then adjusts the result before it is passed
     * on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Each kind picks one composable and fixes which slot holds which argument, so whoever
        // builds this object must use the same layout. A wrong class throws ClassCastException,
        // and a null in a slot cast to a non-null type throws before the composable runs. Any kind
        // outside 0 to 22 falls through to the last branch.
        when (kind) {
            // Kind 0: third may be null because it is cast to String?, while a null first fails
            // the CareContext cast.
            0 -> SharedComposables.careContextCard(
                first as CareContext,
                second as (Any?) -> Unit,
                third as String?,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 1 passes the three slots in order, and a wrong type in any slot throws here
            // rather than at the first call.
            1 -> AppHelpers.appNavHost(
                first as SystemUiController,
                second as Context,
                third as K4.J_2,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 2 reorders the slots: the Doctor comes from third and the callback from second,
            // matching the secondary constructor.
            2 -> DoctorComposables.doctorCard(
                first as Modifier,
                third as Doctor,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 3 calls a member of the SelfAssessmentFragment held in first. Here the flags
            // and composer come before the callback and the text, not after them.
            3 -> (first as SelfAssessmentFragment).renderClickableText(
                updateChangedFlags(changed or 1),
                composer,
                second as () -> Unit,
                third as String,
            )

            // Kind 4: the EkaNativeAd in third is nullable, so a missing ad still reaches
            // renderResponse, but the SAResponse in second must be non-null.
            4 -> (first as SelfAssessmentFragment).renderResponse(
                second as SAResponse,
                third as EkaNativeAd?,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 5 uses the same fragment receiver as kinds 3 and 4, with the TextStyle from
            // second and the Element from third.
            5 -> (first as SelfAssessmentFragment).renderElement(
                second as TextStyle,
                third as Element,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 6 is the only branch whose receiver is a MultiCardFragment, and its no-argument
            // callback sits in third.
            6 -> (first as MultiCardFragment).renderCardOption(
                second as CardOption,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 7 carries two one-argument callbacks, in second and third, so only the slot
            // order tells them apart.
            7 -> RecordCard.recordCard(
                first as RecordModel,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 8 passes third before second, so the view state goes second in the call and the
            // callback goes last.
            8 -> ActiveObvoLioScreen.activeObvoLio(
                first as RecordsViewModel,
                third as ActiveObvoLioViewState,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 9 likewise swaps the slots: the no-argument callback from third comes before
            // the one-argument callback from second.
            9 -> SortComposables.sortSheet(
                first as SortOrder,
                third as () -> Unit,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 10 expects a Compose PagerState in first and a callback taking an Int in
            // second, which is passed after the list from third.
            10 -> RecordTabRow(
                first as androidx.compose.foundation.pager.PagerState,
                third as List<String>,
                second as (Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 11 casts both lists to List<*>, so element types are not checked here and a
            // wrong element fails only where it is used.
            11 -> ReminderWeek.weekView(
                first as List<*>,
                second as ReminderViewModel,
                third as List<*>,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 12 passes the slots in order, and both second and the SAResponse in third must
            // be non-null.
            12 -> StoryComposables.storyPage(
                first as StoryModel,
                second as () -> Unit,
                third as SAResponse,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 13 gives MultiSelectFragment the response from third before the callback from
            // second.
            13 -> (first as MultiSelectFragment).renderSuggestions(
                third as AutoSuggestResponse,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 14 shares the member name with kind 13 but has a QuestionFragment3 receiver and
            // the opposite slot order: the response is in second and the callback in third.
            14 -> (first as QuestionFragment3).renderSuggestions(
                second as AutoSuggestResponse,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kinds 15 to 17 call a screen on the activity held in first, with the other two slots
            // passed in order.
            15 -> (first as ZaldeLinActivity).zaldeLinScreen(
                second as ZaldeLinData,
                third as ScaffoldState,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 16 takes its Context from third, separately from the BrimeVioActivity receiver
            // in first.
            16 -> (first as BrimeVioActivity).botScreen(
                second as ChatViewModel,
                third as Context,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 17 forwards the JSONObject and the List<*> unchanged, with no parsing or
            // element check at this point.
            17 -> (first as EkaPassActivity).passScreen(
                second as JSONObject,
                third as List<*>,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 18 passes all three slots in order, and every one of them must be non-null.
            18 -> ChatMessageComposables.chatMessageItem(
                first as ChatMessage,
                second as ChatViewModel,
                third as SessionMessagesState,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 19 follows the same layout as kind 2: Modifier from first, model from third,
            // callback from second.
            19 -> BannerComposables.bannerCard(
                first as Modifier,
                third as BannerModel,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 20 passes the slots in order: a one-argument callback, then a no-argument one.
            20 -> PaymentOptionsSheet.paymentOptionsSheet(
                first as PaymentOptionsModel,
                second as (Any?) -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 21 has the same callback layout as kind 20, with a ChatViewModel in first.
            21 -> ChatNavComposables.chatHistory(
                first as ChatViewModel,
                second as (Any?) -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            // Kind 22 swaps the slots again: the String from third comes before the callback from
            // second.
            22 -> ZaldeLinPage.zaldeLinPage(
                first as ZaldeLinData,
                third as String,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )

            else -> SharedComposables.tabDetailsContent(
                first as TabDetails,
                second as ((Any?) -> Unit)?,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
