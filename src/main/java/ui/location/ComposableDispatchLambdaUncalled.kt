// Parts that R8 merged into ComposableDispatchLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 16, 17, else: no constructor call in the tree builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.account.ActionCardViewModel
import app.ai.ui.modelCard
import app.assessment.ui2.QuestionItem
import app.assessment.ui2.StepItem
import app.ui.location.BalanceUiState
import app.bpm.summary.BpmFailure
import app.coins.ZallaTroScreen
import app.coins.ConfirmDialogHost
import app.common.AppUtils.Companion.GenuineBadge
import app.common.AppUtils.Companion.PairItem
import app.compose.list.ItemList
import app.home.AppNavHost
import app.navigation.NavigationController
import app.settings.SettingsCard
import app.ui.components.BalanceSection
import app.ui.components.ClickableLabel
import app.cognito.serializers.UiUtils.Companion.RemoteIconImage
import app.ui.support.AskDocAssistCard
import app.ui.widget.DatesList
import app.upsell.AdFreeUpsellSection
import app.vitals.LanguageChipModel
import com.bumptech.glide.showFragmentHostContent
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.IconModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity

/**
 * Holds the arguments of one composable call in untyped fields and replays that call when invoked
 * with a Composer; caseIndex picks the call, and each case casts owner and payload to the types it
 * needs, so an argument of another type throws ClassCastException.
 */
class ComposableDispatchLambdaUncalled : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; 12, 15 and any value not listed fall to else, which calls
     * AdFreeUpsellSection.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its role depends on the case, whatever the name: in 0, 5, 6, 8 to 11, 13, 16, 17 and else it
     * is OR-ed with 1 and passed through updateChangedFlags; in 1, 3, 4 and 7 it goes on unchanged
     * as an ordinary argument; in 14 it goes to DatesList as is.
     */
    @JvmField
    val changedFlags: Int

    /**
     * The first captured value, whose type differs by case: for example SlotsActivity in case 0, a
     * String in cases 1 and 3, and a Function1 in case 13.
     */
    @JvmField
    val owner: Any

    /**
     * The second captured value, often a Modifier; in cases 3, 4, 7, 8, 11, 14 and else it is a
     * function, in case 5 a String and in case 2 a BpmFailure.
     */
    @JvmField
    val payload: Any

    /**
     * The mirror of changedFlags: OR-ed with 1 and passed through updateChangedFlags only in cases
     * 1, 3, 4 and 7, passed as is in the other cases that use it, and unused in cases 2 and 14.
     */
    @JvmField
    val stateBits: Int

    /**
     * The four constructors store the same five fields and differ only in parameter order and
     * payload's declared type, so the overload a call binds to decides which argument lands in
     * which field.
     */
    constructor(changedFlags: Int, owner: Any, payload: Function<*>, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.changedFlags = changedFlags
        this.owner = owner
        this.payload = payload
        this.stateBits = stateBits
    }

    constructor(payload: Modifier, owner: Any, changedFlags: Int, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.owner = owner
        this.changedFlags = changedFlags
        this.stateBits = stateBits
    }

    constructor(owner: Any, changedFlags: Int, payload: Function1<Any?, Unit>, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.changedFlags = changedFlags
        this.payload = payload
        this.stateBits = stateBits
    }

    constructor(owner: Any, payload: Any, changedFlags: Int, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.payload = payload
        this.changedFlags = changedFlags
        this.stateBits = stateBits
    }

    // Each case restarts one composable with the arguments captured for it.
    override fun invoke(composer: Composer, changed: Int) {
        // Except in cases 2 and 14, the stored flags are passed on and the changed argument of
        // invoke is not read; cases 2 and 14 wrap the call in a composable lambda and run it with
        // 0.
        when (this.caseIndex) {
            // The or 1 sets the lowest bit of the mask before updateChangedFlags, and with that
            // bit set the called function runs its body instead of skipping.
            0 -> (this.owner as SlotsActivity).ContentSlot(updateChangedFlags(this.changedFlags or 1), this.stateBits, composer, this.payload as Modifier)
            1 -> GenuineBadge(this.payload as Modifier, this.owner as String, this.changedFlags, composer, updateChangedFlags(this.stateBits or 1))
            // Case 2 uses only owner and payload; the renderFailure call is wrapped in a
            // composable lambda run with changed 0.
            2 -> (@Composable { (this.owner as BpmResultActivity).renderFailure(this.payload as BpmFailure) } as (Composer, Int) -> Unit)(composer, 0)
            3 -> ClickableLabel(this.changedFlags, updateChangedFlags(this.stateBits or 1), composer, this.payload as Function0<Unit>, this.owner as String)
            4 -> BalanceSection(this.changedFlags, this.owner as BalanceUiState, this.payload as Function1<Any?, Unit>, composer, updateChangedFlags(this.stateBits or 1))
            5 -> showFragmentHostContent(this.owner as FragmentManager, this.payload as String, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            6 -> AppNavHost(this.payload as Modifier, this.owner as NavigationController, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            7 -> {
                ZallaTroScreen(this.owner as ActionCardViewModel, this.changedFlags, this.payload as Function1<Any?, Unit>, composer, updateChangedFlags(this.stateBits or 1))
            }
            8 -> (this.owner as LanguageChipModel).SettingsCard(this.payload as Function1<Any?, Unit>, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            9 -> (this.owner as QuestionItem).QuestionContent(updateChangedFlags(this.changedFlags or 1), this.stateBits, composer, this.payload as Modifier)
            10 -> (this.owner as StepItem).StepContent(updateChangedFlags(this.changedFlags or 1), this.stateBits, composer, this.payload as Modifier)
            11 -> ConfirmDialogHost(this.owner as MutableState<*>, this.payload as Function1<Any?, Unit>, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            13 -> {
                // Case 13 swaps the usual roles: owner holds the Function1 callback and payload
                // the Modifier.
                AskDocAssistCard(updateChangedFlags(this.changedFlags or 1), this.stateBits, composer, this.owner as Function1<Any?, Unit>, this.payload as Modifier)
            }
            // Case 14 hands changedFlags to DatesList as an ordinary argument, with the owner list
            // as the weekdays and the payload as the Int callback.
            14 -> {
                (@Composable { DatesList(this.owner as List<Weekday>, this.changedFlags, this.payload as (Int) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
            }
            16 -> {
                modelCard(this.payload as Modifier, this.owner as CardModel, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            }
            17 -> PairItem(this.payload as Modifier, this.owner as PairModel, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            else -> AdFreeUpsellSection(this.owner as Function0<Unit>, this.payload as Function0<Unit>, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
        }
    }
}
