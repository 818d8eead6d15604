/*
 * Re-runs one of eleven composables, or a card fallback, when Compose restarts a group. Up to four
 * captured arguments and two flag values are passed along. Each constructor puts its arguments
 * into the untyped slots first to fourth in the order invoke will read them, and either sets kind
 * itself or takes it from the caller. invoke casts each slot to the type the chosen composable
 * expects. A slot that does not match its kind therefore fails with ClassCastException during
 * recomposition, not during construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support.AppUtils
import androidx.util.logging.ProfileUi
import app.account.ProfileViewModel
import app.checkout2.AutoSuggestState
import app.files.viewmodel.RecordsViewModel
import app.abha.state.LocalImage
import app.home.ActionCardsKt
import app.health.support.ActionIconRowKt
import app.cognito.serializers.ReferralSectionKt
import app.ui.photos.PhotoPickerScreen
import app.ui.compose.LanguageDropdownKt
import login.ui.LoginMethodsKt
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.user.model.LoginMethods
import eka.care.uhi.presentation.ui.state.ReferralState
import editor.connection.EditorWebSocket
import files.navigation.AddRecordPreviewNavModel
import org.json.JSONObject

/*
 * Recomposition callback that re-invokes one of several composables with up to four captured
 * arguments, selected by [kind].
 */
class ScreenContentRenderer : Function2<Composer, Int, Unit> {
    /**
     * This selects the composable in invoke. Values without a branch of their own reach the
     * zaldeLinCard branch.
     */
    val kind: Int
    /**
     * This is usually a Modifier. In kinds 2, 4, 6 and 8 it holds a view model, a login method, a
     * referral state or a navigation model instead.
     */
    val first: Any?
    val changedFlags: Int
    /**
     * For every kind except 0, this is passed unchanged as the last argument. In kind 0 it becomes
     * the changed flags, with the low bit set.
     */
    val forcedFlags: Int
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(first: Modifier, changedFlags: Int, second: String, third: String, fourth: JSONObject, forcedFlags: Int) {
        // This constructor always builds kind 0, the ContactSupportButton form that takes two
        // Strings and a JSONObject.
        kind = 0
        this.first = first
        this.changedFlags = changedFlags
        this.second = second
        this.third = third
        this.fourth = fourth
        this.forcedFlags = forcedFlags
    }

    /**
     * The parameter order first, third, second, fourth matches the argument order of the kind 5
     * and kind 9 calls: a Modifier, then the third slot, then a String.
     */
    constructor(first: Modifier, third: Any?, second: String, fourth: Any?, changedFlags: Int, forcedFlags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changedFlags = changedFlags
        this.forcedFlags = forcedFlags
    }

    /**
     * This constructor always builds kind 10. The order second, third, fourth, first matches
     * LanguageDropdown, which takes the Modifier after the other three.
     */
    constructor(second: ASRLanguagesItem, third: List<*>?, fourth: Function1<*, *>?, first: Modifier, changedFlags: Int, forcedFlags: Int) {
        kind = 10
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
        this.changedFlags = changedFlags
        this.forcedFlags = forcedFlags
    }

    /**
     * Putting a Modifier in first suits kinds 1 and 7. In those kinds second holds the object
     * whose member composable is called, and first is its Modifier.
     */
    constructor(second: Any?, first: Modifier, third: Any?, fourth: Any?, changedFlags: Int, forcedFlags: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
        this.forcedFlags = forcedFlags
    }

    /**
     * This fully untyped form can build any kind. Nothing is checked until invoke casts the slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, forcedFlags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
        this.forcedFlags = forcedFlags
    }

    /**
     * The incoming flags are ignored. Every branch uses the captured changedFlags and forcedFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        val h = changedFlags
        when (kind) {
            // Kind 0 forces the flags given at construction and passes changedFlags through as a value.
            0 -> {
                // For example, with changedFlags 4 and forcedFlags 2, this passes 4 as a plain
                // argument and updateChangedFlags(3) as the flags.
                AppUtils.ContactSupportButton(first as Modifier, h, second as String, third as String, fourth as JSONObject,
                    composer, updateChangedFlags(forcedFlags or 1))
            }
            // SearchContent is called on the SearchPlaceActivity stored in second, so that
            // instance is the receiver. Kind 7 does the same with PhotoPickerScreen.
            1 -> {
                val x1 = third as AutoSuggestState
                val x2 = fourth as v0.x1_2
                (second as SearchPlaceActivity).SearchContent(first as Modifier?, x1, x2, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            2 -> {
                ProfileUi.FamilySelectionScreen(
                    first as ProfileViewModel?, second as () -> Unit, third as () -> Unit,
                    fourth as (Any?) -> Unit, composer, updateChangedFlags(h or 1), forcedFlags
                )
            }
            3 -> {
                val x1 = third as List<*>
                val x2 = fourth as () -> Unit
                ActionCardsKt.actionCardList(first as Modifier?, second as (() -> Unit)?, x1, x2, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            4 -> {
                val x1 = third as () -> Unit
                LoginMethodsKt.loginMethodButton(
                    first as LoginMethods.WorkspaceMethod, second as () -> Unit, x1,
                    fourth as ((Any?) -> Unit)?, composer, updateChangedFlags(h or 1), forcedFlags
                )
            }
            5 -> {
                ActionIconRowKt.ActionIconButtonRow(first as Modifier, third as LocalImage?, second as String,
                    fourth as (Any?) -> Unit, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            6 -> {
                ReferralSectionKt.ReferralCodeSection(first as ReferralState, second as (Any?) -> Unit, third as (Any?) -> Unit,
                    fourth as W0.r_2?, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            7 -> {
                val photoPicker = second as PhotoPickerScreen
                photoPicker.PhotoPickerSection(first as Modifier?, third as List<String>?, fourth as () -> Unit, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            8 -> {
                val x1 = third as () -> Unit
                val x2 = fourth as () -> Unit
                ProfileUi.FamilyMemberItem(first as AddRecordPreviewNavModel, second as RecordsViewModel?, x1, x2, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            9 -> {
                LanguageDropdownKt.ZaldeLinText(first as Modifier?, third as () -> Unit, second as String,
                    fourth as d1.c_2?,
                    composer, updateChangedFlags(h or 1), forcedFlags)
            }
            10 -> {
                // Only the List type is checked here, not the element type. A list holding other
                // items passes this cast and fails later, when an element is read.
                val x1 = third as List<ASRLanguagesItem>
                val x2 = fourth as (Any?) -> Unit
                LanguageDropdownKt.LanguageDropdown(second as ASRLanguagesItem, x1, x2, first as Modifier?, composer, updateChangedFlags(h or 1), forcedFlags)
            }
            else -> {
                // Both lambda slots may be null, but second must be a CardModel. Every unmatched
                // kind reaches this branch.
                val x1 = third as ((Any?) -> Unit)?
                val x2 = fourth as (() -> Unit)?
                EditorWebSocket.zaldeLinCard(first as Modifier, second as CardModel, x1, x2, composer, updateChangedFlags(h or 1), forcedFlags)
            }
        }
    }
}
