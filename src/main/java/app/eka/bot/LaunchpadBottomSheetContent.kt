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
    documentsState.forEach { file ->
        Row {
            Text(file, Modifier.weight(1f))
            TextButton(onClick = { onDeleteAction(file) }) { Text(stringResource(R.string.delete)) }
        }
    }
    // The action-card sheet reads the loaded cards as GetActionCardState, and the announcement sheet
    // the announcement of the home page that the home view model holds.
    val actionCardState = remember { mutableStateOf<Any?>(null) }
    actionCardState.value = (uploadState as? SuccessState)?.let { GetActionCardState.Success(it.results.filterIsInstance<ActionCardModel>()) } ?: GetActionCardState.Loading
    val favoritesState = remember { mutableStateOf<Any?>(null) }
    val favoritesAction = remember { mutableStateOf<Any?>(null) }
    val home by componentHolder.getLaunchpadViewModel().card.collectAsState()
    val announcementState = remember { mutableStateOf<Any?>(null) }
    // A vitals card that takes the home's state after the page keeps the page's announcement.
    (home as? StateSuccess)?.let { announcementState.value = it.data?.data?.section?.announcement }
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
     * Each sheet sits in its own replaceable group with a distinct key. Switching sheets therefore
     * replaces the old sheet's composition state instead of reusing it.
     */
    override fun invoke(p0: ColumnScope, composer: Composer, flags: Int) {
        val c = composer
        val flag = flags
        // When the caller reports no changed inputs and the composer allows skipping, the earlier
        // content is kept.
        if ((flag and 0x51) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val d = activity
            // A null sheet falls through to else. That branch draws nothing but still opens and
            // closes its group.
            val value = d.getLaunchpadViewModel().bottomSheet.value as ActionState?
            when (value) {
                ActionState.PROFILES -> {
                    c.startReplaceableGroup(-19833599)
                    (@Composable { ProfileSheet(d.getDocumentsViewModel(), LaunchpadClickAction(d, 10), LaunchpadClickAction(d, 11), LaunchpadCallback(d, 0)) } as (Composer, Int) -> Unit)(c, 0)
                    c.endReplaceableGroup()
                }
                ActionState.ACTION_CARD -> {
                    c.startReplaceableGroup(-19295625)
                    // This cast assumes the action card has loaded successfully before ACTION_CARD
                    // is selected. Any other state throws ClassCastException.
                    val c1 = actionCardState.value as GetActionCardState.Success
                    val c2 = LaunchpadClickAction(d, 12)
                    c.startReplaceableGroup(-1524633128)
                    // The callback is built on the first composition and reused later, so
                    // recompositions give ActionCardSheet the same instance.
                    var callback = c.rememberedValue()
                    if (callback == Composer.Empty) {
                        callback = StateUpdateCallback(favoritesState, favoritesAction, 2)
                        c.updateRememberedValue(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val k = callback as (Any?) -> Unit
                    c.endReplaceableGroup()
                    (@Composable { ActionCardSheet(c2, k, c1.actionCards) } as (Composer, Int) -> Unit)(c, 560)
                    c.endReplaceableGroup()
                }
                ActionState.FAV_SECTION -> {
                    c.startReplaceableGroup(-18722373)
                    (@Composable { FavSectionSheet(LaunchpadClickAction(d, 13), d.getLaunchpadViewModel(), d.favoritesViewModel) } as (Composer, Int) -> Unit)(c, 576)
                    c.endReplaceableGroup()
                }
                ActionState.ANNOUNCEMENT -> {
                    c.startReplaceableGroup(-18303253)
                    // A null announcement is passed to AnnouncementSection unchanged; its CTA goes to the callback.
                    val announcement = announcementState.value as HomeDto.Data.Section.Announcement?
                    (@Composable { AnnouncementSection(announcement, { LaunchpadCallback(d, 1)(it?.cta) }, { LaunchpadClickAction(d, 14)() }) } as (Composer, Int) -> Unit)(c, 8)
                    c.endReplaceableGroup()
                }
                else -> {
                    c.startReplaceableGroup(-17844825)
                    c.endReplaceableGroup()
                }
            }
        }
    }
}
