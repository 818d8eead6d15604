// updateChangedFlags is published only for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.ChatMessage
import app.chat.patients.ChatPatientsRowData
import com.cysalix.eka.user.model.response.BannerCard
import app.components.LayoutWeightedContent
import app.components.TranscriptionButton
import app.disabledoption.DisabledOptionFragment
import app.files.FileCard
import app.pass.paymentoptions.PaymentOptionItem
import app.screens.InitialsAvatar
import app.screens.ListItemCard
import app.sections.ImagesSection
import app.sections.OrderStatusSection
import app.sections.PairContent
import app.ui.compose.RecordingScreen
import app.ui.search.ChatViewModel
import app.vitals.BannerData2
import asr.AsrViewModel
import obvolio.ObvoLioSource
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.OrderStatusModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import zaldelin.domain.ZaldeLinDomain
import app.ui.widget.StandardCardItem
import app.ui.widget.renderDynamicCard
import app.ui.widget.renderPriceCard

// Restart lambda shared by several composables; caseIndex selects which one is recomposed.
class ScreenLambda(val captured: Any?, val param: Any?, val flags: Int, val caseIndex: Int) : (Composer, Int) -> Unit {

    /**
     * Secondary constructor for callers holding a function-typed param; it only reorders the
     * arguments into the primary constructor, so it behaves the same as building the lambda
     * directly.
     */
    constructor(flags: Int, caseIndex: Int, param: Function1<*, *>, captured: Any?) : this(captured, param, flags, caseIndex)

    /**
     * Recomposes the composable chosen by caseIndex, passing captured and param through unchecked
     * casts; a null or wrongly typed value for that case throws at the cast before the composable
     * runs, and the changed argument here is never read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch passes flags with bit 0 set through updateChangedFlags as the last
        // argument, so any change to flag handling has to be made in all branches.
        when (caseIndex) {
            // Cases 0 to 2 all target DisabledOptionFragment; captured is the Context in cases 0
            // and 2 but the ObvoLioSource in case 1, where param is the callback.
            0 -> DisabledOptionFragment.OpenBottomSheetButton(captured as Context, param as (Any?) -> Unit, composer, updateChangedFlags(flags or 1))
            1 -> DisabledOptionFragment.BottomSheetContent(param as (Any?) -> Unit, captured as ObvoLioSource, composer, updateChangedFlags(flags or 1))
            2 -> DisabledOptionFragment.PassButton(captured as Context, param as ObvoLioSource, composer, updateChangedFlags(flags or 1))
            3 -> RecordingScreen(captured as AsrViewModel, param as OnBackPressedDispatcher, composer, updateChangedFlags(flags or 1))
            4 -> BannerCard(param as (Any?) -> Unit, captured as BannerData2, composer, updateChangedFlags(flags or 1))
            // Here captured is the receiver: renderContent is called on the activity instead of
            // receiving the activity as an argument.
            5 -> (captured as ZaldeLinActivity).renderContent(param as ZaldeLinDomain, composer, updateChangedFlags(flags or 1))
            6 -> TranscriptionButton(captured as ChatViewModel, param as (Any?) -> Unit, composer, updateChangedFlags(flags or 1))
            7 -> LayoutWeightedContent(captured as ChatMessage, param as () -> Unit, composer, updateChangedFlags(flags or 1))
            8 -> ListItemCard(captured as ChatPatientsRowData, param as () -> Unit, composer, updateChangedFlags(flags or 1))
            // The cast checks only that param is a Pair, not the types of its elements.
            9 -> InitialsAvatar(captured as ChatPatientsRowData, param as Pair<*, *>, composer, updateChangedFlags(flags or 1))
            10 -> renderDynamicCard(captured as CarouselDynamicModel.DynamicCardModel, param as (Any?) -> Unit, composer, updateChangedFlags(flags or 1))
            11 -> StandardCardItem(captured as CarouselStandardModel.StandardCardModel, param as (Any?) -> Unit, composer, updateChangedFlags(flags or 1))
            12 -> FileCard(captured as FileItem, param as (Any?) -> Unit, composer, updateChangedFlags(flags or 1))
            // Cases 13 to 15 take a Modifier as captured and the section model as param, the
            // reverse of the callback cases, where param is the function.
            13 -> ImagesSection(captured as Modifier, param as ImagesModel, composer, updateChangedFlags(flags or 1))
            14 -> OrderStatusSection(captured as Modifier, param as OrderStatusModel, composer, updateChangedFlags(flags or 1))
            15 -> PairContent(captured as Modifier, param as PairModel, composer, updateChangedFlags(flags or 1))
            16 -> renderPriceCard(captured as CarouselPriceModel.PriceCardModel, param as (Any?) -> Unit, composer, updateChangedFlags(flags or 1))
            else -> {
                // Reached for caseIndex 17 and for any other value outside 0 to 16, including
                // negatives, so an unexpected index renders a PaymentOptionItem if the casts
                // succeed.
                PaymentOptionItem(captured as PaymentOptionsModel.Options, param as () -> Unit, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
