/*
 * Builds the launchpad's modal sheet in two stages. The composable function lists the documents
 * and derives remembered state holders from the upload state and from the launchpad view model's
 * card flow. It then passes those holders to the class, which draws one of four sheets chosen by
 * the view model's bottomSheet value. Each sheet is drawn in its own keyed group. The holders are
 * created with remember, so they persist across recompositions and the class shares them by
 * reference. Clicks and values from the sheets go back to the activity through
 * LaunchpadClickAction and LaunchpadCallback, selected by index.
 */
package app.eka.bot

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.state.ActionCardState
import app.state.StateSuccess
import app.state.SuccessState
import com.cysalix.eka.ui.state.ActionCardModel
import com.cysalix.eka.R
import app.cart.ui.StateUpdateCallback
import com.cysalix.eka.data.remote.dto.response.HomeDto
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.ui.state.GetActionCardState
import profiles.ProfileSheet
import sheets.ActionCardSheet
import app.home.AnnouncementSection
import sheets.FavSectionSheet

/**
 * The launchpad's sheet: the sheet's documents, each with a delete button, above the sheet that
 * the home view model has chosen, given the loaded action cards and the home page's announcement.
 */
@Composable
fun ColumnScope.LaunchpadBottomSheetContent(
    componentHolder: LaunchpadActivity,
    uploadState: ActionCardState,
    documentsState: List<String>,
    onDeleteAction: (String) -> Unit
) {
    // Each row shows one document name, and its button passes that same string to onDeleteAction;
    // duplicate names give duplicate rows that delete by the same value.
    documentsState.forEach { file ->
        Row {
            Text(file, Modifier.weight(1f))
            TextButton(onClick = { onDeleteAction(file) }) { Text(stringResource(R.string.delete)) }
        }
    }
    // The action-card sheet reads the loaded cards as GetActionCardState, and the announcement sheet
    // the announcement of the home page that the home view model holds.
    val actionCardState = remember { mutableStateOf<Any?>(null) }
    // This is rewritten on every recomposition. A SuccessState keeps only the ActionCardModel
    // entries of its results, so results of three items holding two cards give a two-card Success;
    // any other state gives Loading.
    actionCardState.value = (uploadState as? SuccessState)?.let { GetActionCardState.Success(it.results.filterIsInstance<ActionCardModel>()) } ?: GetActionCardState.Loading
    // Both favorites holders start as null and are passed to the StateUpdateCallback built in the
    // ACTION_CARD branch; nothing in this function writes them.
    val favoritesState = remember { mutableStateOf<Any?>(null) }
    val favoritesAction = remember { mutableStateOf<Any?>(null) }
    // collectAsState subscribes to the card flow, and every new value recomposes this function.
    val home by componentHolder.getLaunchpadViewModel().card.collectAsState()
    val announcementState = remember { mutableStateOf<Any?>(null) }
    // A vitals card that takes the home's state after the page keeps the page's announcement.
    (home as? StateSuccess)?.let { announcementState.value = it.data?.data?.section?.announcement }
    // A new class instance is built on each recomposition, but it receives the same remembered
    // holders. Passing flags of 0 means it never takes its skip path from this call.
    LaunchpadBottomSheetContent(componentHolder, actionCardState, favoritesState, favoritesAction, announcementState)(this, currentComposer, 0)
}

// Content of the launchpad's modal bottom sheet, chosen by the home view model's current sheet.
class LaunchpadBottomSheetContent(
    private val activity: LaunchpadActivity,
    private val actionCardState: MutableState<*>,
    private val favoritesState: MutableState<Any?>,
    private val favoritesAction: MutableState<Any?>,
    private val announcementState: MutableState<*>
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Compose calls this with the column scope, the composer and the change flags; the scope
     * itself is not used.
     */
    override fun invoke(p0: ColumnScope, composer: Composer, flags: Int) {
        // Skipping needs the bits under 0x51 to equal exactly 16 and the composer to report no
        // changes. Flags of 0 fail the first test, because 0 and 0x51 is 0.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null value passes the cast and falls to the else branch, which draws nothing; a
            // value of any other type throws ClassCastException.
            val value = activity.getLaunchpadViewModel().bottomSheet.value as ActionState?
            when (value) {
                ActionState.PROFILES -> {
                    // Each branch opens a group with its own key and closes it before leaving, so
                    // the composer can tell which sheet held this slot in the previous
                    // composition.
                    composer.startReplaceableGroup(-19833599)
                    (@Composable { ProfileSheet(activity.getDocumentsViewModel(), LaunchpadClickAction(activity, 10), LaunchpadClickAction(activity, 11), LaunchpadCallback(activity, 0)) } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endReplaceableGroup()
                }
                ActionState.ACTION_CARD -> {
                    composer.startReplaceableGroup(-19295625)
                    // This branch expects actionCardState to hold Success, which requires
                    // uploadState to be a SuccessState; a Loading value does not pass this cast.
                    val successState = actionCardState.value as GetActionCardState.Success
                    val cardAction = LaunchpadClickAction(activity, 12)
                    composer.startReplaceableGroup(-1524633128)
                    // The callback is created once per slot. On the first composition the
                    // remembered value is Composer.Empty, so a StateUpdateCallback over the two
                    // favorites holders is stored and then reused on later recompositions.
                    var callback = composer.rememberedValue()
                    if (callback == Composer.Empty) {
                        callback = StateUpdateCallback(favoritesState, favoritesAction, 2)
                        composer.updateRememberedValue(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val favoritesCallback = callback as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    (@Composable { ActionCardSheet(cardAction, favoritesCallback, successState.actionCards) } as (Composer, Int) -> Unit)(composer, 560)
                    composer.endReplaceableGroup()
                }
                ActionState.FAV_SECTION -> {
                    composer.startReplaceableGroup(-18722373)
                    (@Composable { FavSectionSheet(LaunchpadClickAction(activity, 13), activity.getLaunchpadViewModel(), activity.favoritesViewModel) } as (Composer, Int) -> Unit)(composer, 576)
                    composer.endReplaceableGroup()
                }
                ActionState.ANNOUNCEMENT -> {
                    composer.startReplaceableGroup(-18303253)
                    // A null announcement is passed to AnnouncementSection unchanged; its CTA goes to the callback.
                    val announcement = announcementState.value as HomeDto.Data.Section.Announcement?
                    (@Composable { AnnouncementSection(announcement, { LaunchpadCallback(activity, 1)(it?.cta) }, { LaunchpadClickAction(activity, 14)() }) } as (Composer, Int) -> Unit)(composer, 8)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // The empty group keeps the group structure in step when no sheet is selected.
                    composer.startReplaceableGroup(-17844825)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
